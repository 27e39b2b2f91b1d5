/*
 * Fills the three view fields of a ContentViewHolder from its item view and nulls them again on
 * unbind, in the shape of a ButterKnife binding class.
 */
package melmevio.com.bongo.watchmorenative.home.view.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import melmevio.com.bongo.watchmorenative.R;

public class ContentViewHolder_ViewBinding implements Unbinder {
  private ContentViewHolder target;

  @UiThread
  public ContentViewHolder_ViewBinding(ContentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the view or the view has another type, so a
    // layout lacking any of these views fails when the holder is built.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentViewHolder target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
  }
}
