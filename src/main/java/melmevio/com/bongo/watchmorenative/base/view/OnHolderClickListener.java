/*
 * Callback for a click in a view holder, passing the id of the clicked view.
 */
package melmevio.com.bongo.watchmorenative.base.view;

public interface OnHolderClickListener {

    void onHolderClick(int viewId);
}
