/*
 * Connects BaseDialog's annotated fields and click methods to the views under a given root. The
 * constructor looks up each required view by id and type, keeps the two button views so their
 * listeners can be removed later, and sets debouncing click listeners that call the dialog's
 * handlers. unbind reverses all of this, and only once.
 */
package melmevio.com.bongo.watchmorenative.base.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import melmevio.com.bongo.watchmorenative.R;

public class BaseDialog_ViewBinding implements Unbinder {
  private BaseDialog target;

  /**
   * The positive button view, kept only to clear its listener in unbind.
   */
  private View view7f0801cb;

  /**
   * The negative button view, kept for the same reason.
   */
  private View view7f0801ca;

  @UiThread
  public BaseDialog_ViewBinding(BaseDialog target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes the lookup throw, naming the field in the
    // message.
    target.lLayoutDailogWrapper = Utils.findRequiredViewAsType(source, R.id.lLayoutDailogWrapper, "field 'lLayoutDailogWrapper'", LinearLayout.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tvDialogMessage, "field 'tvDialogMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDialogPositiveButton, "field 'tvDialogPositiveButton' and method 'onClickPositiveButton'");
    target.tvDialogPositiveButton = Utils.castView(view, R.id.tvDialogPositiveButton, "field 'tvDialogPositiveButton'", TextView.class);
    view7f0801cb = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onClickPositiveButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPositiveButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogNegativeButton, "field 'tvDialogNegativeButton' and method 'onClickNegativeButton'");
    target.tvDialogNegativeButton = Utils.castView(view, R.id.tvDialogNegativeButton, "field 'tvDialogNegativeButton'", TextView.class);
    view7f0801ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNegativeButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDialog target = this.target;
    // A second unbind throws instead of clearing again; target is nulled just after so that this
    // check catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lLayoutDailogWrapper = null;
    target.tvDialogTitle = null;
    target.tvDialogMessage = null;
    target.tvDialogPositiveButton = null;
    target.tvDialogNegativeButton = null;

    view7f0801cb.setOnClickListener(null);
    view7f0801cb = null;
    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
  }
}
