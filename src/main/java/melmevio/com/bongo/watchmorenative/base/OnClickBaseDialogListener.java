/*
 * Callbacks for a dialog's two buttons, as passed to BaseView.showNetworkErrorDialog.
 */
package melmevio.com.bongo.watchmorenative.base;

public interface OnClickBaseDialogListener {

   void onClickedNegativeButton();

   void onClickedPositiveButton();

}
