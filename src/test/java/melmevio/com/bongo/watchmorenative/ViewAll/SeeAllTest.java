/*
 * Tests the grid fragment SeeAllActivity hosted inside a plain FragmentActivity. It loads contents
 * for a category ten at a time, using contentSelectCount as the offset. It requests the next batch
 * only when the last visible item is reached. A tap opens SubscriptionOption unless
 * Splash.issubscribed is 1, in which case it opens ContentPlayerActivity with the content id. Also
 * covers closing the loading dialog on a failed answer and the VideoSeeAllAdapter placeholder for
 * an empty preview.
 */
package melmevio.com.bongo.watchmorenative.ViewAll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import melmevio.com.bongo.watchmorenative.AppTestCase;
import melmevio.com.bongo.watchmorenative.Player.VideoSeeAllAdapter;
import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;
import melmevio.com.bongo.watchmorenative.Subscription.SubscriptionOption;
import melmevio.com.bongo.watchmorenative.api.ApiClient;
import melmevio.com.bongo.watchmorenative.content_player.view.ContentPlayerActivity;
import melmevio.com.bongo.watchmorenative.home.model.content.DataItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import stubserver.AppServers;

public class SeeAllTest extends AppTestCase {

    @Test
    public void gridLoadsNextTenAtTheEndAndTapOpensPlayerOnlyWhenSubscribed() throws Exception {
        servers.shutdown();
        // Builds twelve contents with ids 4001 to 4012 in category 400, so a first page of ten
        // leaves exactly two for the second page.
        StringBuilder json = new StringBuilder("{\"contents\":[");
        for (int i = 1; i <= 12; i++) {
            json.append(i > 1 ? "," : "").append("{\"content_id\":\"").append(4000 + i)
                    .append("\",\"category_id\":\"400\",\"name_en\":\"Clip ").append(i).append("\"}");
        }
        servers = AppServers.start(null, new StringReader(json.append("]}").toString()));
        // SeeAllActivity is a fragment, so it is added to a blank FragmentActivity's content view
        // with commitNow so its views exist at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SeeAllActivity("400")).commitNow();
        GridView grid = host.findViewById(R.id.videoSeeAllListView);

        // Waiting for child views too ensures the grid has laid out its first ten items before
        // scrolling. The offset-10 request must not have been sent yet.
        waitFor(() -> grid.getCount() == 10 && grid.getChildCount() > 0);
        assertTrue(apiRequests().get(0).contains("contentSelectCount=0&wap_category=400"));
        assertFalse(servers.requests().toString().contains("contentSelectCount=10"));

        // Selecting position 9, the tenth and last loaded item, triggers the next page. The
        // request at offset 10 returns the remaining two, bringing the count to 12.
        grid.setSelection(9);
        waitFor(() -> grid.getCount() == 12);
        assertTrue(apiRequests().get(1).contains("contentSelectCount=10&wap_category=400"));

        // Position 11 is the twelfth item, content 4012. Unless issubscribed is 1, the tap leads
        // to SubscriptionOption.
        shadowOf(grid).performItemClick(11);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SubscriptionOption.class.getName(), next.getComponent().getClassName());

        // Once issubscribed is 1, the same tap opens the player. The content id is passed inside
        // the KEY_BUNDLE bundle.
        Splash.issubscribed = 1;
        shadowOf(grid).performItemClick(11);
        next = shadowOf(host).getNextStartedActivity();
        assertEquals(ContentPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4012", next.getBundleExtra(ContentPlayerActivity.KEY_BUNDLE)
                .getString(ContentPlayerActivity.KEY_CONTENT_ID));
    }

    @Test
    public void errorAnswerClosesTheLoadingDialog() throws Exception {
        serversAnswer(500);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SeeAllActivity("400")).commitNow();

        // The loading dialog is showing as soon as the fragment is added. The test then waits for
        // the 500 answer to dismiss it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void gridItemWithoutPreviewShowsThePlaceholder() {
        // An item with an empty content_preview must still get a drawable on its thumbnail, while
        // its title is taken from name_en.
        DataItem item = ApiClient.getGson().fromJson("{\"name_en\":\"Clip\",\"content_preview\":\"\"}", DataItem.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new VideoSeeAllAdapter(new ArrayList<>(List.of(item)), host).getView(0, null, null);

        assertEquals("Clip", ((TextView) view.findViewById(R.id.videoSeeAllTitle)).getText().toString());
        assertNotNull(((ImageView) view.findViewById(R.id.videoSeeAllThumbnail)).getDrawable());
    }
}
