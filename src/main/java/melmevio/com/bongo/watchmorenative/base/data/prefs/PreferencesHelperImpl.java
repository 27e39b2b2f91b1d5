/*
 * Implements PreferencesHelper over SharedPreferencesUtils. Each setting uses a fixed key and
 * returns a default when unset. A missing access token is signalled by the TOKEN_NOT_SET sentinel
 * rather than null.
 */
package melmevio.com.bongo.watchmorenative.base.data.prefs;

import android.content.Context;

public class PreferencesHelperImpl implements PreferencesHelper {

    private static final String NORMAL_UPDATE = "Normal Update";
    private static final String USER_LOGIN_STATUS = "key_user_login_status";
    private static final String KEY_TOKEN = "user_access_token";
    private static final String KEY_SELECTED_LOCALE = "key_selectedLang";
    private SharedPreferencesUtils sharedPreferencesUtils;
    private static final String KEY_MSISDN_PIN = "key_msisdn_pin";
    public static final String TOKEN_NOT_SET = "token_not_set";

    public PreferencesHelperImpl(Context context) {
        sharedPreferencesUtils = new SharedPreferencesUtils(context);
    }

    @Override
    public boolean isUserLoggedIn() {
        return sharedPreferencesUtils.getBooleanValue(USER_LOGIN_STATUS, false);
    }

    @Override
    public boolean isUserAccessTokenExist() {
        // With no stored token the default sentinel comes back and this returns false. A stored
        // value equal to the sentinel string also reads as absent.
        return !TOKEN_NOT_SET.equals(sharedPreferencesUtils.getStringValue(KEY_TOKEN, TOKEN_NOT_SET));
    }

    @Override
    public String getUserAccessToken() {
        // Returns the sentinel, not null, when unset, so callers should check
        // isUserAccessTokenExist before using the value as a real token.
        return sharedPreferencesUtils.getStringValue(KEY_TOKEN, TOKEN_NOT_SET);
    }

    @Override
    public void setUserAccessToken(String accessToken) {
        sharedPreferencesUtils.editStringValue(KEY_TOKEN, accessToken);
    }

    @Override
    public String getLocale() {
        // Falls back to "en" until setLocale stores another code.
        return sharedPreferencesUtils.getStringValue(KEY_SELECTED_LOCALE, "en");
    }

    @Override
    public void setLocale(String langCode) {
        if (sharedPreferencesUtils != null) {
            sharedPreferencesUtils.editStringValue(KEY_SELECTED_LOCALE, langCode);

        }
    }


    @Override
    public String getPin() {
        // Returns a fixed default string when no PIN has been stored.
        return sharedPreferencesUtils.getStringValue(KEY_MSISDN_PIN, "aaaa");
    }

    @Override
    public String getAuthType() {
        return null;
    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public void setPin(String pin) {
        sharedPreferencesUtils.editStringValue(KEY_MSISDN_PIN, pin);
    }
}
