/*
 * Contract for persisted user settings: login status, access token, locale, PIN, auth type and
 * channel.
 */
package melmevio.com.bongo.watchmorenative.base.data.prefs;

public interface PreferencesHelper {

    boolean isUserLoggedIn();

    boolean isUserAccessTokenExist();

    String getUserAccessToken();

    void setUserAccessToken(String accessToken);

    String getLocale();

    void setLocale(String langCode);

    String getPin();

    String getAuthType();

    String getChannel();

    void setPin(String pin);

}
