package melmevio.com.bongo.watchmorenative;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;
import melmevio.com.bongo.watchmorenative.Subscription.SubscriptionOption;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import stubserver.AppServers;

/**
 * Runs a test under Robolectric against the stand-in servers, with the app's static state as at a
 * fresh start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected AppServers servers;

    @Before
    public void startServers() throws Exception {
        Splash.MSISDN = "";
        Splash.receivedMsisdn = "";
        Splash.issubscribed = 0;
        Splash.keyWord = "";
        SubscriptionOption.receivedMsisdn = "";
        servers = AppServers.start(detectedMsisdn());
    }

    @After
    public void stopServers() throws Exception {
        servers.shutdown();
    }

    /** The number the number detection answers; null answers "na". */
    protected String detectedMsisdn() {
        return null;
    }

    /** The API requests received, in order; image fetches left over from earlier tests may come any time. */
    protected List<String> apiRequests() {
        return servers.requests().stream().filter(url -> url.contains("/api/")).collect(Collectors.toList());
    }

    /** Runs the main looper until the condition holds: answers arrive from other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
