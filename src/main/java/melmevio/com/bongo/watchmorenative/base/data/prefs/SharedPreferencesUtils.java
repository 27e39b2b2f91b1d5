/*
 * Wraps the private preferences file watchmore_preferences, which is opened once in the
 * constructor. Both getters return the given default when a key is absent, and editStringValue
 * saves through apply.
 */
package melmevio.com.bongo.watchmorenative.base.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's own SharedPreferences file.
 */
public class SharedPreferencesUtils {

    private static final String PREF_NAME = "watchmore_preferences";
    private final SharedPreferences sharedPreferences;

    public SharedPreferencesUtils(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * If the key holds a non-string value, SharedPreferences throws ClassCastException rather than
     * returning the default.
     */
    public String getStringValue(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void editStringValue(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }
}
