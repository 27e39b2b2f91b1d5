package melmevio.com.bongo.watchmorenative.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class CommonUtils {

    /**
     * Shows a loading dialog and returns it, so the caller can hide it later.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }
}
