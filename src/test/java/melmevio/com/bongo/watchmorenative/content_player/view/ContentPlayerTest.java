/*
 * Robolectric tests that drive ContentPlayerActivity against the servers held by AppTestCase. play
 * opens the player the way the app does and waits until the related grid has been filled. The
 * tests then read what the player shows: its detail texts, the source URI held by the player
 * view's controller, and the related grid. related lays the grid out first, so that relatedTitle
 * and the tap tests can reach its rows as child views. The tests cover tapping a related item,
 * leaving full screen with back, recording the watch when the activity closes, and moving on to
 * the next related item when playback reaches its end.
 */
package melmevio.com.bongo.watchmorenative.content_player.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirevio.bongoplayerlib.BongoPlayerView;
import com.mirevio.exoplayer2.core.w;

import melmevio.com.bongo.watchmorenative.AppTestCase;
import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ContentPlayerTest extends AppTestCase {

    /**
     * Builds the intent through ContentPlayerActivity.start from a plain host activity, so the
     * extras are the ones the app itself sends, then captures that intent and builds the player
     * from it. The related list is not filled when setup returns, so callers get the player only
     * after it has items.
     */
    private ActivityController<ContentPlayerActivity> play(String contentId) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ContentPlayerActivity.start(from, contentId);
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<ContentPlayerActivity> player =
                Robolectric.buildActivity(ContentPlayerActivity.class, intent).setup();
        waitFor(() -> related(player.get()).getAdapter().getItemCount() > 0);
        return player;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView related(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.rvRecommended);
        // Measures with spec 0 (unspecified) and lays the grid out at 1000x2000, so the adapter's
        // rows exist as children before getChildAt reads them.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        return grid;
    }

    private static String relatedTitle(Activity activity, int position) {
        // position is a child index, so it matches an adapter position only while every row fits
        // in the 2000-pixel-high layout.
        return ((TextView) related(activity).getChildAt(position).findViewById(R.id.tvTitle)).getText().toString();
    }

    private static w engine(Activity activity) {
        return ((BongoPlayerView) activity.findViewById(R.id.playerView)).getController().getPlayer();
    }

    @Test
    public void showsDetailsStreamAndRelatedByCategory() throws Exception {
        // Content 1201 has no director, and its related list holds one entry: the content itself.
        ContentPlayerActivity activity = play("1201").get();

        assertEquals("Monsoon Song", text(activity, R.id.playerContentTitle));
        assertEquals("2023-07-01", text(activity, R.id.playerContentRelease));
        assertEquals(View.GONE, activity.findViewById(R.id.directorContainar).getVisibility());
        assertEquals("Mitu Roy", text(activity, R.id.playerCastName));
        assertEquals("A music video.", text(activity, R.id.playerContentDescription));
        assertEquals("http://media-api.example/video/1201_480.mp4", engine(activity).getSource().getUri().toString());
        assertEquals(1, related(activity).getAdapter().getItemCount());
        assertEquals("Monsoon Song", relatedTitle(activity, 0));
    }

    @Test
    public void tappedRelatedOnePlaysBackLeavesFullScreenAndClosingRecordsTheWatch() throws Exception {
        // The expected watch-record URL below carries this msisdn.
        Splash.receivedMsisdn = "8801812345678";
        ActivityController<ContentPlayerActivity> controller = play("1101");
        ContentPlayerActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.directorContainar).getVisibility());
        assertEquals("Imran Chowdhury", text(activity, R.id.playerDirectorName));
        assertEquals(2, related(activity).getAdapter().getItemCount());
        assertEquals("City Lights Ep 2", relatedTitle(activity, 0));
        assertEquals("City Lights Ep 3", relatedTitle(activity, 1));
        // Kept so the test can check that the tap swaps in a new source object rather than reusing
        // this one.
        Object firstSource = engine(activity).getSource();

        // Child 1 is "City Lights Ep 3". The title changes after the tap, not on it, hence the
        // wait.
        related(activity).getChildAt(1).performClick();
        waitFor(() -> text(activity, R.id.playerContentTitle).equals("City Lights Ep 3"));
        assertEquals("A letter from home.", text(activity, R.id.playerContentDescription));
        assertNotSame(firstSource, engine(activity).getSource());

        BongoPlayerView view = activity.findViewById(R.id.playerView);
        // Copies the current configuration and changes only the orientation, so
        // configurationChange delivers a landscape switch and nothing else.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        assertTrue(view.getFullScreen());
        // The first back only leaves full screen, and the activity keeps running. The second back
        // finishes it.
        activity.onBackPressed();
        assertFalse(view.getFullScreen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        controller.pause().stop().destroy();
        // contentID is 1103, the episode playing when the player closed, not 1101, the one it was
        // opened with.
        waitFor(() -> servers.requests().contains("https://api.example/api/Content/ContentDownloadInsert"
                + "?wapid=22&msisdn=8801812345678&contentID=1103&consumeID=2"));
    }

    @Test
    public void completionPlaysTheNextRelatedOneOfTheContentPlaying() throws Exception {
        ContentPlayerActivity activity = play("1101").get();
        BongoPlayerView view = activity.findViewById(R.id.playerView);
        view.setFullScreen(activity, true);

        // Expected to leave full screen and to play the first related item of Ep 1, which is Ep 2.
        engine(activity).setPlaybackState(4);

        assertFalse(view.getFullScreen());
        waitFor(() -> !text(activity, R.id.playerContentTitle).equals("City Lights Ep 1"));
        assertEquals("City Lights Ep 2", text(activity, R.id.playerContentTitle));

        // Waits until the related list has been rebuilt for Ep 2, which puts Ep 1 first and Ep 3
        // at index 1. Tapping earlier would hit Ep 1's old list.
        waitFor(() -> relatedTitle(activity, 0).equals("City Lights Ep 1"));
        related(activity).getChildAt(1).performClick();
        waitFor(() -> relatedTitle(activity, 1).equals("City Lights Ep 2"));
        assertEquals("City Lights Ep 3", text(activity, R.id.playerContentTitle));
        engine(activity).setPlaybackState(4);
        waitFor(() -> !text(activity, R.id.playerContentTitle).equals("City Lights Ep 3"));
        // After Ep 3 ends, the next item is taken from Ep 3's related list, whose first entry is
        // Ep 1, rather than from the list of the content first opened.
        assertEquals("City Lights Ep 1", text(activity, R.id.playerContentTitle));
    }
}
