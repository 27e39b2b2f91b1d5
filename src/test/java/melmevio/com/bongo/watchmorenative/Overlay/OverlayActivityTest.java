/*
 * Checks that the overlay screen first asks the backend for its background image and then fetches
 * the image it names. It also checks that both its login and join buttons start SubscriptionOption
 * and leave the overlay finishing. The first API request must be the BackgroundImage call, and the
 * image URL must be requested afterwards.
 */
package melmevio.com.bongo.watchmorenative.Overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import melmevio.com.bongo.watchmorenative.AppTestCase;
import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.Subscription.SubscriptionOption;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class OverlayActivityTest extends AppTestCase {

    @Test
    public void backgroundImageIsFetchedAndLoginAndJoinOpenSubscription() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OverlayActivity overlay = Robolectric.buildActivity(OverlayActivity.class).setup().get();

        // The image download only starts after the BackgroundImage reply arrives, so the test
        // waits for that URL before checking which API call came first.
        waitFor(() -> servers.requests().contains("http://backend.example/img/landing_app.jpg"));
        assertEquals("http://backend.example/api/Portal/BackgroundImage/?operationType=1&wapID=22", apiRequests().get(0));

        // getNextStartedActivity removes the intent it returns, so each pass of the loop checks
        // only the intent started by that button's click.
        for (int button : new int[] {R.id.loginButton, R.id.joinforFreeButton}) {
            overlay.findViewById(button).performClick();
            assertEquals(SubscriptionOption.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(overlay.isFinishing());
    }
}
