/*
 * Base screen that implements the shared view callbacks: a main-thread handler for delayed
 * navigation, a single progress dialog, toasts for errors and messages, and a network check. Error
 * and message methods pass through showMessage to showToast, with a string resource fallback for a
 * null error. Several callbacks only log their argument. The handler is created in onCreate and
 * cleared in onDestroy, so delayed navigation works only between those two calls.
 */
package melmevio.com.bongo.watchmorenative.base.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.base.BaseView;
import melmevio.com.bongo.watchmorenative.base.OnClickBaseDialogListener;
import melmevio.com.bongo.watchmorenative.utils.CommonUtils;
import melmevio.com.bongo.watchmorenative.utils.NetworkUtils;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    private static final String TAG = "BaseActivity";
    /**
     * Bound to the main looper so delayed runnables run on the UI thread; it is null until
     * onCreate runs, so calling startActivityWithDelay before that throws.
     */
    private Handler handler;
    /**
     * The latest dialog from showLoading; the reference is kept after cancel and replaced on the
     * next showLoading.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handler = new Handler(Looper.getMainLooper());

    }

    @Override
    public void startActivityWithDelay(final Intent intent, long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(intent);
            }
        }, delay);
    }

    @Override
    public void showLoading() {
        // Cancels any dialog still showing first, so repeated calls do not leave an earlier dialog
        // on screen with no reference to it.
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(this);
        Log.d(TAG, "showLoading() called");
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
        Log.d(TAG, "hideLoading() called");
    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
        Log.d(TAG, "onError() called with: resId = [" + resId + "]");
    }

    @Override
    public void onError(String message) {
        // A null message shows the generic some_error string, unlike showMessage, which shows
        // nothing for null.
        if (message != null) {
            showMessage(message);
        } else {
            showMessage(getString(R.string.some_error));
        }
        Log.d(TAG, "onError() called with: message = [" + message + "]");
    }

    @Override
    public void showMessage(String message) {
        if (message != null) {
            showToast(message);
        }
        Log.d(TAG, "showMessage() called with: message = [" + message + "]");
    }

    @Override
    public void showMessage(int resId) {
        showMessage(getString(resId));
        Log.d(TAG, "showMessage() called with: resId = [" + resId + "]");
    }

    @Override
    public void refreshToken() {
        // Ends this activity and the ones below it in the task with the same affinity, rather than
        // refreshing anything itself.
        finishAffinity();
        Log.d(TAG, "refreshToken() called");
    }

    @Override
    public void onGetCountryCode(String countryCode) {
        Log.d(TAG, "onGetCountryCode() called with: countryCode = [" + countryCode + "]");
    }

    @Override
    public void onGetIp(String requesterIp) {
        Log.d(TAG, "onGetIp() called with: requesterIp = [" + requesterIp + "]");
    }

    @Override
    public void onGetMsisdn(String msisdn) {
        Log.d(TAG, "onGetMsisdn() called with: msisdn = [" + msisdn + "]");
    }

    @Override
    public void onFailedUserDetect(String error) {
        Log.d(TAG, "onFailedUserDetect() called with: error = [" + error + "]");
    }

    @Override
    public boolean isNetworkIsConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    @Override
    public void showNetworkErrorDialog(OnClickBaseDialogListener onClickBaseDialogListener) {
        Log.d(TAG, "showNetworkErrorDialog() called with: onClickBaseDialogListener = [" + onClickBaseDialogListener + "]");
    }

    private void showToast(String msg) {
        // Uses the application context so the toast does not hold a reference to this activity.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        Log.d(TAG, "showToast() called with: msg = [" + msg + "]");
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Drops pending delayed starts so an intent posted by startActivityWithDelay is not
            // launched after this activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }
}
