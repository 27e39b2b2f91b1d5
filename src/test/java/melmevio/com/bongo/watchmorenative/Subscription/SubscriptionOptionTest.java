/*
 * Walks the SubscriptionOption screen through number entry, SMS PIN entry, the trial confirmation,
 * the already-subscribed path, input rejections, the pack and close buttons, and unsubscribe. The
 * helpers drive the screen's AlertDialogs: submit types into the dialog's EditText, and click
 * presses the positive button and runs the main looper. enterNumberAndPin chains the number
 * dialog, the PIN SMS read from the servers, and the PIN dialog. Outcomes are read from started
 * intents, toasts, shared preferences and the static fields of Splash and SubscriptionWebView.
 */
package melmevio.com.bongo.watchmorenative.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import melmevio.com.bongo.watchmorenative.AppTestCase;
import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;
import melmevio.com.bongo.watchmorenative.home.view.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class SubscriptionOptionTest extends AppTestCase {

    private static final String NUMBER = "8801812345678";

    private Application app;

    /**
     * SubscriptionWebView.MSISDN and productID are static, so they are cleared before each test so
     * values from an earlier test cannot satisfy later asserts. A connected Wi-Fi network is
     * registered so the screen's connectivity check passes.
     */
    @Before
    public void onWifi() {
        app = RuntimeEnvironment.getApplication();
        SubscriptionWebView.MSISDN = "";
        SubscriptionWebView.productID = "";
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void numberAndPinLeadToTrialAlertThatOpensConsent() throws Exception {
        enterNumberAndPin("01812345678");

        waitFor(() -> servers.requests().stream().anyMatch(
                url -> url.endsWith("CheckSubscription?msisdn=" + NUMBER + "&keyword=watchmore")));
        // After the check reply, the screen shows its next dialog or toast with a delay. Advancing
        // the main looper by five seconds runs that delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Subscription!!", shadowOf(alert).getTitle().toString());
        assertEquals("Are you sure want to Subscribe For 7 days Free Trial?", shadowOf(alert).getMessage().toString());
        click(alert);

        // Accepting the trial alert opens the consent web view with the entered number, widened to
        // NUMBER, and the fixed product ID stored in the statics.
        assertEquals(SubscriptionWebView.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(NUMBER, SubscriptionWebView.MSISDN);
        assertEquals("0300410844", SubscriptionWebView.productID);
    }

    @Test
    public void alreadySubscribedNumberIsSavedAndGoesHome() throws Exception {
        servers.subscribe(NUMBER);
        SubscriptionOption screen = enterNumberAndPin("01812345678");

        waitFor(() -> Splash.issubscribed == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // An already-subscribed number is stored under subscriptionMSISDN in
        // subscriptionSharedPrefference, and the screen finishes on its way home.
        assertEquals("You Are Already Subscribed to this Service", ShadowToast.getTextOfLatestToast());
        SharedPreferences saved = app.getSharedPreferences("subscriptionSharedPrefference", Context.MODE_PRIVATE);
        assertEquals(NUMBER, saved.getString("subscriptionMSISDN", null));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void numberAndPinChecksAndPackButtons() throws Exception {
        // Setting receivedMsisdn and MSISDN makes the screen start with a known number. The pack
        // button can then open the web view without any dialog input.
        Splash.receivedMsisdn = NUMBER;
        Splash.MSISDN = NUMBER;
        SubscriptionOption screen = Robolectric.buildActivity(SubscriptionOption.class).setup().get();
        // A 10-digit entry is rejected with a toast before any request is sent, and the screen
        // stays open.
        submit("0181234567");
        assertEquals("Please Enter A valid Mobile Number", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(apiRequests().isEmpty());
        screen.findViewById(R.id.subscriptionWeeklyPack).performClick();
        assertEquals(SubscriptionWebView.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(NUMBER, SubscriptionWebView.MSISDN);
        screen.findViewById(R.id.subscriptionCrossButton).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());

        // With an empty receivedMsisdn, a number starting 017 is turned away with the Airtel toast
        // and the screen finishes towards HomeActivity.
        Splash.receivedMsisdn = "";
        screen = Robolectric.buildActivity(SubscriptionOption.class).setup().get();
        submit("01712345678");
        assertEquals("Please Use Airtel Number", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // A wrong PIN finishes the screen without ever sending CheckSubscription.
        screen = enterNumberAndPin("01612345678", "x");
        assertTrue(screen.isFinishing());
        assertTrue(servers.requests().stream().noneMatch(url -> url.contains("CheckSubscription")));
    }

    @Test
    public void unsubscribeSendsRequestErasesNumberAndGoesHome() throws Exception {
        servers.subscribe(NUMBER);
        Splash.issubscribed = 1;
        Splash.receivedMsisdn = NUMBER;
        Splash.keyWord = "watchmore";
        SharedPreferences saved = app.getSharedPreferences("subscriptionSharedPrefference", Context.MODE_PRIVATE);
        // commit writes synchronously, so the screen sees the saved number and keyword as soon as
        // it is built.
        saved.edit().putString("subscriptionMSISDN", NUMBER).putString("subscriptionKeyword", "watchmore").commit();
        SubscriptionOption screen = Robolectric.buildActivity(SubscriptionOption.class).setup().get();

        screen.findViewById(R.id.unsubscriptionButton).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unsubscribe!!", shadowOf(alert).getTitle().toString());
        click(alert);

        // The UnSubscription call runs in the background and sets issubscribed to 0 when done,
        // after which the toast, the cleared preference and the home intent are checked.
        waitFor(() -> Splash.issubscribed == 0);
        assertTrue(servers.requests().contains(
                "http://api.streamapp.example/api/SubUnsub/UnSubscription?msisdn=" + NUMBER + "&keyword=watchmore&channel=1"));
        assertEquals("Successfully Un-Subscribed", ShadowToast.getTextOfLatestToast());
        // The stored number is overwritten with an empty string, not removed, so the default null
        // is never returned.
        assertEquals("", saved.getString("subscriptionMSISDN", null));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private SubscriptionOption enterNumberAndPin(String number) throws Exception {
        return enterNumberAndPin(number, null);
    }

    /** Goes through the number dialog and the PIN dialog; a null pin enters the one sent by SMS. */
    private SubscriptionOption enterNumberAndPin(String number, String pin) throws Exception {
        SubscriptionOption screen = Robolectric.buildActivity(SubscriptionOption.class).setup().get();
        AlertDialog numberDialog = submit(number);
        // The PIN dialog appears only after the SMS request completes, so the test waits until the
        // latest dialog is no longer the number dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != numberDialog);
        assertEquals("Submit PIN", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The servers record each SMS as "<recipient>: <text>". The recipient is the entered
        // number with "88" in front, for example "8801812345678" for "01812345678".
        String sms = servers.sentSms().get(servers.sentSms().size() - 1);
        assertTrue(sms, sms.startsWith("88" + number + ": ") && sms.endsWith(" is Your Watchmore Pin Verification Code"));
        // The PIN is the second space-separated token of the SMS. In "8801812345678: 1234 is Your
        // Watchmore Pin Verification Code", split(" ")[1] is "1234".
        submit(pin != null ? pin : sms.split(" ")[1]);
        return screen;
    }

    /**
     * Assumes the latest AlertDialog's custom view is a single EditText, which holds for both the
     * number and the PIN dialogs.
     */
    private static AlertDialog submit(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        click(dialog);
        return dialog;
    }

    /**
     * Idling the main looper after the click runs whatever the click handler posted, such as the
     * next dialog or an activity start.
     */
    private static void click(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }
}
