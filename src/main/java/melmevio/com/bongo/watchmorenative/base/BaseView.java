/*
 * Contract a screen implements so callers can drive its loading state, messages and errors. It
 * also receives detected msisdn, country code and IP values. Through showNetworkErrorDialog, the
 * listener argument receives the dialog's button choice.
 */
package melmevio.com.bongo.watchmorenative.base;

import android.content.Intent;

import androidx.annotation.StringRes;

public interface BaseView {
  void showLoading();

  void hideLoading();

  void refreshToken();

  void showMessage(String message);

  void showMessage(@StringRes int resId);

  void onError(String message);


  void onError(@StringRes int resId);

  void onFailedUserDetect(String message);

  boolean isNetworkIsConnected();

  void onGetMsisdn(String msisdn);

  void onGetCountryCode(String countryCode);

  void onGetIp(String ip);

  void startActivityWithDelay(Intent intent,long time);

  void showNetworkErrorDialog(OnClickBaseDialogListener onClickBaseClickBaseDialogListener);


}
