/*
 * Base for simple dialogs built from one shared layout: subclasses supply the title, message,
 * button labels, cancelability and click listener through abstract getters. onCreate sets a
 * title-less Holo light style; onCreateView inflates the layout, binds its views and fills them,
 * hiding any element whose getter returns null. Button clicks go to the listener when one is
 * given.
 */
package melmevio.com.bongo.watchmorenative.base.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.base.OnClickBaseDialogListener;

public abstract class BaseDialog extends DialogFragment {

    @BindView(R.id.lLayoutDailogWrapper)
    LinearLayout lLayoutDailogWrapper;
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.tvDialogMessage)
    TextView tvDialogMessage;
    @BindView(R.id.tvDialogPositiveButton)
    TextView tvDialogPositiveButton;
    @BindView(R.id.tvDialogNegativeButton)
    TextView tvDialogNegativeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be fixed before the dialog and its view are
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_dialog_layout, container, false);
        // Binding must come before setData, which writes to the bound text views.
        ButterKnife.bind(this, view);
        setData();
        setCancelable(getCancelAble());

        return view;
    }

    /**
     * Each getter is called twice, once for the null check and once for the text, so it should
     * return the same value both times. Example: getNegativeButtonText returning null while the
     * other getters return text leaves only the positive button visible.
     */
    private void setData() {
        if (getTitle() != null) {
            tvDialogTitle.setText(getTitle());
        } else {
            tvDialogTitle.setVisibility(View.GONE);
        }
        if (getMessage() != null) {
            tvDialogMessage.setText(getMessage());
        } else {
            tvDialogMessage.setVisibility(View.GONE);
        }
        if (getPositiveButtonText() != null) {
            tvDialogPositiveButton.setText(getPositiveButtonText());
        } else {
            tvDialogPositiveButton.setVisibility(View.GONE);
        }
        if (getNegativeButtonText() != null) {
            tvDialogNegativeButton.setText(getNegativeButtonText());
        } else {
            tvDialogNegativeButton.setVisibility(View.GONE);
        }
    }

    public abstract boolean getCancelAble();

    public abstract String getTitle();

    public abstract String getMessage();

    public abstract String getPositiveButtonText();

    public abstract String getNegativeButtonText();

    public abstract OnClickBaseDialogListener getOnClickDialogListener();

    @OnClick(R.id.tvDialogPositiveButton)
    public void onClickPositiveButton(View view) {
        // A null listener makes the click do nothing, and this method does not dismiss the dialog
        // for either button.
        if (getOnClickDialogListener() != null) {
            getOnClickDialogListener().onClickedPositiveButton();
        }
    }

    @OnClick(R.id.tvDialogNegativeButton)
    public void onClickNegativeButton(View view) {
        if (getOnClickDialogListener() != null) {
            getOnClickDialogListener().onClickedNegativeButton();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
