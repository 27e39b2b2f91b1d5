/*
 * Checks PreferencesHelperImpl's defaults on a fresh install: the token is TOKEN_NOT_SET, so no
 * token exists, the locale is "en", the pin is "aaaa", and the user is not logged in. It also
 * checks that token, locale and pin written through one instance are read back by a new instance
 * on the same context.
 */
package melmevio.com.bongo.watchmorenative.base.data.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesHelperImplTest {

    @Test
    public void settingsHaveDefaultsAndAreKeptAcrossInstances() {
        Context context = RuntimeEnvironment.getApplication();
        PreferencesHelper fresh = new PreferencesHelperImpl(context);
        assertEquals(PreferencesHelperImpl.TOKEN_NOT_SET, fresh.getUserAccessToken());
        assertFalse(fresh.isUserAccessTokenExist());
        assertEquals("en", fresh.getLocale());
        assertEquals("aaaa", fresh.getPin());
        assertFalse(fresh.isUserLoggedIn());

        fresh.setUserAccessToken("token-1");
        fresh.setLocale("bn");
        fresh.setPin("1234");
        // A second instance built from the same context reads the saved values, so they are kept
        // in storage rather than in the object. Once a real token is set, isUserAccessTokenExist
        // turns true.
        PreferencesHelper reopened = new PreferencesHelperImpl(context);
        assertEquals("token-1", reopened.getUserAccessToken());
        assertTrue(reopened.isUserAccessTokenExist());
        assertEquals("bn", reopened.getLocale());
        assertEquals("1234", reopened.getPin());
    }
}
