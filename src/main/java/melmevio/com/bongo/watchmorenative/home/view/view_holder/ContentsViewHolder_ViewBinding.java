/*
 * Assigns the title, inner RecyclerView and tvSeeAll fields of a ContentsViewHolder from its row
 * view, and nulls them on unbind so the holder no longer refers to the views.
 */
package melmevio.com.bongo.watchmorenative.home.view.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import melmevio.com.bongo.watchmorenative.R;

public class ContentsViewHolder_ViewBinding implements Unbinder {
  private ContentsViewHolder target;

  @UiThread
  public ContentsViewHolder_ViewBinding(ContentsViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or of another type. The holder's constructor
    // uses recyclerView and tvSeeAll right after binding, so all of them must resolve.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvContents, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.tvSeeAll, "field 'tvSeeAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentsViewHolder target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.tvSeeAll = null;
  }
}
