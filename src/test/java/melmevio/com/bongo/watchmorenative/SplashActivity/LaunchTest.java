/*
 * Drives the Splash screen through its three launch outcomes. With a detected number, the screen
 * checks the subscription and then opens HomeActivity. Without a network, a dialog offers Settings
 * or closes the app, and the network is checked again when Settings returns. With no detected
 * number or a failing server, it goes straight home. The static Splash fields issubscribed and
 * receivedMsisdn are where the tests read results that the screen's background calls produce.
 */
package melmevio.com.bongo.watchmorenative.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import melmevio.com.bongo.watchmorenative.AppTestCase;
import melmevio.com.bongo.watchmorenative.home.view.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.AppServers;

public class LaunchTest extends AppTestCase {

    private static final String NUMBER = "8801812345678";

    /**
     * Whatever this returns is what the Splash later reports as receivedMsisdn, as the first test
     * asserts. The third test restarts the servers with null and gets "na" instead.
     */
    @Override
    protected String detectedMsisdn() {
        return NUMBER;
    }

    @Test
    public void detectedNumberIsCheckedThenHomeOpens() throws Exception {
        servers.subscribe(NUMBER);
        Application app = RuntimeEnvironment.getApplication();
        // The screen is launched with the package's real launcher intent, so the path runs as if
        // started from the home screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class, launcher).setup();

        // issubscribed becomes 1 only after the CheckSubscription reply arrives on a background
        // call, so a plain assert here would race it.
        waitFor(() -> Splash.issubscribed == 1);
        assertEquals(NUMBER, Splash.receivedMsisdn);
        waitFor(() -> splash.get().isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Index 1 is used because one API request comes before CheckSubscription.
        assertTrue(apiRequests().get(1).contains("CheckSubscription?msisdn=" + NUMBER));
    }

    @Test
    public void withoutNetworkTheDialogOffersSettingsOrClosesAndTheNetworkIsCheckedOnReturn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original mobile NetworkInfo is kept so it can be restored later. Clearing it is what
        // makes the Splash show the No Internet dialog.
        NetworkInfo mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);

        Splash first = Robolectric.buildActivity(Splash.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        // The positive button opens system Settings, and the first Splash must stay alive so it
        // can get the result back.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(first).getNextStartedActivity();
        assertEquals(Settings.ACTION_SETTINGS, settings.getAction());
        assertFalse(first.isFinishing());

        // A second Splash is needed because the first one stays open waiting for Settings. Its
        // negative button must finish it without any API call.
        Splash second = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isFinishing());
        assertTrue(apiRequests().isEmpty());

        // The servers are restarted and the network restored before the Settings result is
        // delivered. The first Splash then re-checks connectivity on return and continues to
        // HomeActivity.
        servers.shutdown();
        servers = AppServers.start(null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(first).receiveResult(settings, Activity.RESULT_CANCELED, null);
        waitFor(first::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void undetectedNumberOrAnErrorAnswerGoesHomeAtOnce() throws Exception {
        servers.shutdown();
        servers = AppServers.start(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        // With no detected number, the screen skips CheckSubscription and finishes right away. It
        // starts HomeActivity with only FLAG_ACTIVITY_CLEAR_TOP set, so exactly one API request is
        // recorded.
        waitFor(splash::isFinishing);
        assertEquals("na", Splash.receivedMsisdn);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertEquals(1, apiRequests().size());

        // A 500 answer from the servers must still end on HomeActivity rather than leave the
        // Splash open.
        serversAnswer(500);
        Splash failed = Robolectric.buildActivity(Splash.class).setup().get();
        waitFor(failed::isFinishing);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
