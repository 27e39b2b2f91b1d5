package melmevio.com.bongo.watchmorenative;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;
import melmevio.com.bongo.watchmorenative.Subscription.SubscriptionOption;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import stubserver.AppServers;

/**
 * Runs a test under Robolectric against the stand-in servers, with the app's static state as at a
 * fresh start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected AppServers servers;
    private final MockWebServer failing = new MockWebServer();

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
        failing.shutdown();
    }

    /** From now on the app's plain-http requests get this error status, as from a failing server. */
    protected void serversAnswer(int status) throws IOException {
        serversAnswer(new MockResponse().setResponseCode(status), new CountDownLatch(0));
    }

    /** From now on the app's plain-http requests get this answer, each once {@code open} is open. */
    protected void serversAnswer(MockResponse answer, CountDownLatch open) throws IOException {
        failing.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                open.await();
                return answer;
            }
        });
        failing.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("http.proxyPort", String.valueOf(failing.getPort()));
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
