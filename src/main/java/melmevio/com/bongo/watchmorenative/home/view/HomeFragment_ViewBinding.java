/*
 * The constructor looks up rvHome and bannerImage in the source view and assigns them to the
 * target's fields. unbind nulls those fields and drops the target, so a second unbind throws.
 */
package melmevio.com.bongo.watchmorenative.home.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import melmevio.com.bongo.watchmorenative.R;

/**
 * Does the view lookups ButterKnife.bind performs for HomeFragment.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the given type, and
    // names the field in the message.
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rvHome, "field 'rvHome'", RecyclerView.class);
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.bannerImage, "field 'bannerImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the throw above.
    this.target = null;

    target.rvHome = null;
    target.bannerImage = null;
  }
}
