/*
 * Assigns the title, inner RecyclerView and tvSeeAll fields of a MenuCategoryItmesViewHolder from
 * its row view, and nulls them on unbind.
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

public class MenuCategoryItmesViewHolder_ViewBinding implements Unbinder {
  private MenuCategoryItmesViewHolder target;

  @UiThread
  public MenuCategoryItmesViewHolder_ViewBinding(MenuCategoryItmesViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if rvMenuItems, tvTitle or tvSeeAll is missing or of another type. The
    // holder's constructor calls methods on recyclerView right after binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvMenuItems, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.tvSeeAll, "field 'tvSeeAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuCategoryItmesViewHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.tvSeeAll = null;
  }
}
