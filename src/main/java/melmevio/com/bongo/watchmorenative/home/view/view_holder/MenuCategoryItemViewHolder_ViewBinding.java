/*
 * The constructor finds ivThumb and tvTitle in the view holder's source view and assigns them to
 * its fields. unbind nulls both fields and forgets the holder, and calling it twice throws
 * IllegalStateException.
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

/**
 * Does the view lookups ButterKnife.bind performs for MenuCategoryItemViewHolder.
 */
public class MenuCategoryItemViewHolder_ViewBinding implements Unbinder {
  private MenuCategoryItemViewHolder target;

  @UiThread
  public MenuCategoryItemViewHolder_ViewBinding(MenuCategoryItemViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, not later when the field is used.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuCategoryItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivThumb = null;
    target.tvTitle = null;
  }
}
