package melmevio.com.bongo.watchmorenative.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import melmevio.com.bongo.watchmorenative.AppTestCase;
import melmevio.com.bongo.watchmorenative.home.view.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class LaunchTest extends AppTestCase {

    private static final String NUMBER = "8801812345678";

    @Override
    protected String detectedMsisdn() {
        return NUMBER;
    }

    @Test
    public void detectedNumberIsCheckedThenHomeOpens() throws Exception {
        servers.subscribe(NUMBER);
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class, launcher).setup();

        waitFor(() -> Splash.issubscribed == 1);
        assertEquals(NUMBER, Splash.receivedMsisdn);
        waitFor(() -> splash.get().isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(servers.requests().get(1).contains("CheckSubscription?msisdn=" + NUMBER));
    }
}
