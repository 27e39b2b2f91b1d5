/*
 * Checks that SubscriptionWebView loads a consent URL built from Splash.receivedMsisdn. Its
 * WebViewClient lets ordinary pages load inside the view. For each callback URL, it turns the
 * resultCode into a toast, starts HomeActivity and sets Splash.issubscribed. Only resultCode 0
 * sets it to 1.
 */
package melmevio.com.bongo.watchmorenative.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import melmevio.com.bongo.watchmorenative.AppTestCase;
import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;
import melmevio.com.bongo.watchmorenative.home.view.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SubscriptionWebViewTest extends AppTestCase {

    private static final String NUMBER = "8801812345678";

    @Test
    public void consentPageLoadedAndEachResultCodeGivesItsMessageAndGoesHome() {
        Application app = RuntimeEnvironment.getApplication();
        Splash.receivedMsisdn = NUMBER;
        WebView webView = Robolectric.buildActivity(SubscriptionWebView.class).setup().get().findViewById(R.id.webview);
        String consent = shadowOf(webView).getLastLoadedUrl();
        // The consent URL carries the number and a productID and ends with the callback URL the
        // page returns to.
        assertTrue(consent, consent.startsWith("http://consent.example/robiConsent.aspx?msisdn=" + NUMBER + "&productID="));
        assertTrue(consent, consent.endsWith("&callBackUrl=http://callback.example/"));

        String page = "http://consent.example/confirm.aspx?msisdn=" + NUMBER;
        // A non-callback page is loaded by the client itself into the same view and returns false,
        // with no activity start and no toast.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, page));
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());

        String[][] results = {
                {"-1", "You Didn't Agreed to Subscribed"},
                {"4", "You Don't Have Sufficient Balance"},
                {"99", "Please Use Robi/Airtel Internet"},
                {"6", "Something is Wrong. Please try Again Later"},
                {"0", "You Are Successfully  Subscribed"}};
        // Each callback is fed in turn and checked against the toast it leaves. Because
        // getNextStartedActivity removes what it returns, every pass sees only its own home
        // intent. The last entry, "0", is also the only one expected to leave issubscribed at 1.
        for (String[] result : results) {
            String callback = "http://callback.example/?msisdn=" + NUMBER + "&resultCode=" + result[0];
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, callback);
            assertEquals(result[1], ShadowToast.getTextOfLatestToast());
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(result[0].equals("0") ? 1 : 0, Splash.issubscribed);
        }
    }
}
