/*
 * Calls SubscriptionCheck.isSubscribed for several numbers and reads the result from the static
 * Splash fields. A subscribed number gives issubscribed 1 with keyword "watchmore", and an unknown
 * number gives 0. A "notrial" reply gives 2 with the reply's keyword, and an HTTP 500 gives 0.
 */
package melmevio.com.bongo.watchmorenative.Subscription;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import melmevio.com.bongo.watchmorenative.AppTestCase;
import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

public class SubscriptionCheckTest extends AppTestCase {

    @Test
    public void replyDecidesTheSubscriptionState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SubscriptionCheck check = new SubscriptionCheck();
        servers.subscribe("8801811111111");
        check.isSubscribed(context, "8801811111111");
        // isSubscribed returns before its reply arrives and writes the outcome into
        // Splash.issubscribed and Splash.keyWord, so the test waits on those statics.
        waitFor(() -> Splash.issubscribed == 1);
        assertEquals("watchmore", Splash.keyWord);
        check.isSubscribed(context, "8801822222222");
        waitFor(() -> Splash.issubscribed == 0);

        try (MockWebServer billing = new MockWebServer()) {
            billing.enqueue(new MockResponse().setBody("{\"reply\":\"notrial\",\"keyword\":\"watchmore_charged\"}"));
            billing.enqueue(new MockResponse().setResponseCode(500));
            billing.start();
            // The JVM proxy properties send the next plain-HTTP checks through the billing
            // MockWebServer. That server answers them in the order its responses were queued:
            // first the notrial body, then the 500. The request count of 2 confirms that both
            // checks reached it.
            System.setProperty("http.proxyHost", billing.getHostName());
            System.setProperty("http.proxyPort", String.valueOf(billing.getPort()));
            check.isSubscribed(context, "8801833333333");
            waitFor(() -> Splash.issubscribed == 2);
            assertEquals("watchmore_charged", Splash.keyWord);
            check.isSubscribed(context, "8801844444444");
            waitFor(() -> Splash.issubscribed == 0);
            assertEquals(2, billing.getRequestCount());
        }
    }
}
