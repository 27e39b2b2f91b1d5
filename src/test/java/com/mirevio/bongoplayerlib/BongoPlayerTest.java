/*
 * Robolectric tests that build a BongoPlayer on a BongoPlayerView set as an activity's content,
 * then drive the `w` instance taken from the view's controller. The first test loads one URL per
 * extension, reports an error, retries, toggles full screen, pauses and resumes, and destroys the
 * player. The second test checks how each reported cause becomes the text passed to the error
 * listener and shown in the view. The shared errors list collects whatever the error listener
 * receives, and report clears it before each error.
 */
package com.mirevio.bongoplayerlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirevio.exoplayer2.core.e_2;
import com.mirevio.exoplayer2.core.w;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BongoPlayerTest {

    private final List<String> errors = new ArrayList<>();
    private Activity activity;
    private BongoPlayerView view;
    private BongoPlayer bongoPlayer;
    private w player;

    @Before
    public void buildOnAView() {
        // setup takes the activity through create, start and resume, so it is ready to take a
        // content view.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new BongoPlayerView(activity, null);
        // Attaching the view gives it layout params, which setFullScreen needs.
        activity.setContentView(view);
        bongoPlayer = new BongoPlayerBuilder(activity).setBongoPlayerView(view)
                .addOnErrorListener(errors::add).setAutoPlay(true).build();
        // The builder returns the BongoPlayer, so the object it drives is read back from the
        // controller.
        player = view.getController().getPlayer();
    }

    private String shownError() {
        // Child 2 is the third view added in the constructor, the message layout, and its child 0
        // is the TextView; null means the layout is hidden.
        View message = ((ViewGroup) view.getChildAt(2)).getChildAt(0);
        return ((View) message.getParent()).getVisibility() == View.VISIBLE
                ? ((TextView) message).getText().toString() : null;
    }

    private void report(int type, Throwable cause) {
        // Clearing first means each assertion sees only what this one report produced.
        errors.clear();
        player.reportError(new e_2(type, cause));
    }

    @Test
    public void loadsByTypeShowsErrorsRetriesAndReleases() throws Exception {
        assertTrue(bongoPlayer.isPlaying());
        // Each pair is a file name and the source class name expected after loading it; for
        // example "d.mp4" must give com.mirevio.exoplayer2.core.g.g.
        String[][] types = {{"a.mpd", "com.mirevio.exoplayer2.a.c"}, {"b.ism", "com.mirevio.exoplayer2.c.d"},
                {"c.m3u8", "com.mirevio.exoplayer2.b.h"}, {"d.mp4", "com.mirevio.exoplayer2.core.g.g"}};
        for (String[] type : types) {
            bongoPlayer.load("http://media-api.example/video/" + type[0]);
            // The file name is the assertion message, so a failure names the URL that loaded the
            // wrong class.
            assertEquals(type[0], type[1], player.getSource().getClass().getName());
        }

        // Seeking to 5000 before the error lets the retry below be checked for keeping the
        // position.
        player.seekTo(0, 5000);
        report(0, new IOException("Stream ended"));
        // A plain IOException message with no mapping is both shown and sent to the listener
        // unchanged.
        assertEquals("Stream ended", shownError());
        assertEquals(List.of("Stream ended"), errors);
        // The controller's private "listener" field is read by reflection, because the retry is
        // reached through it.
        com.mirevio.exoplayer2.ui.b controls = ReflectionHelpers.getField(view.getController(), "listener");
        assertTrue(controls.e());
        Object failed = player.getSource();
        // After a(), e() turns false and the source is a new object of the last loaded (mp4)
        // class, still at position 5000.
        controls.a();
        assertFalse(controls.e());
        assertNotSame(failed, player.getSource());
        assertEquals(com.mirevio.exoplayer2.core.g.g.class, player.getSource().getClass());
        assertEquals(5000, bongoPlayer.getCurrentPosition());
        bongoPlayer.load("http://media-api.example/video/e.mp4");
        // Loading a new URL hides the error message.
        assertNull(shownError());

        bongoPlayer.setFullScreen(true);
        // isFullScreen returns an int: 1 after setFullScreen(true) and 0 after
        // setFullScreen(false).
        assertEquals(1, bongoPlayer.isFullScreen());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().height);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        bongoPlayer.setFullScreen(false);
        assertEquals(0, bongoPlayer.isFullScreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        bongoPlayer.onPause();
        assertFalse(bongoPlayer.isPlaying());
        bongoPlayer.onResume();
        assertTrue(bongoPlayer.isPlaying());

        // Destroying clears the controller's player and leaves the engine with no source.
        bongoPlayer.onDestroy();
        assertNull(view.getController().getPlayer());
        assertNull(player.getSource());
    }

    @Test
    public void errorMessagesAreMappedAndBehindLiveWindowIsRetriedSilently() throws Exception {
        // A connect failure maps to "No connection" and a 404 response to "Content not found.",
        // and each text goes to both the view and the listener.
        report(0, new IOException("Unable to connect to http://media-api.example/video/a.mp4"));
        assertEquals("No connection", shownError());
        assertEquals(List.of("No connection"), errors);
        report(0, new IOException("Response code: 404"));
        assertEquals("Content not found.", shownError());
        assertEquals(List.of("Content not found."), errors);

        // Each report of this object checks one mapping: with c set the text is
        // error_instantiating_decoder plus c; with c null it is "No decoder on this device for "
        // plus a; with b true it is error_no_secure_decoder plus a.
        com.mirevio.exoplayer2.core.e.b.a decoder = new com.mirevio.exoplayer2.core.e.b.a();
        decoder.a = "video/avc";
        decoder.c = "c2.decoder";
        report(1, decoder);
        assertEquals(List.of(activity.getString(R.string.error_instantiating_decoder) + "c2.decoder"), errors);
        decoder.c = null;
        report(1, decoder);
        assertEquals(List.of("No decoder on this device for video/avc"), errors);
        decoder.b = true;
        report(1, decoder);
        assertEquals(List.of(activity.getString(R.string.error_no_secure_decoder) + "video/avc"), errors);
        // A cause of type com.mirevio.exoplayer2.core.e.d.b switches the shown text to
        // error_querying_decoders.
        decoder.initCause(new com.mirevio.exoplayer2.core.e.d.b());
        report(1, decoder);
        assertEquals(activity.getString(R.string.error_querying_decoders), shownError());

        bongoPlayer.load("http://media-api.example/video/live.m3u8");
        Object behind = player.getSource();
        player.seekTo(0, 5000);
        // With a com.mirevio.exoplayer2.core.g.b cause, nothing reaches the listener or the view.
        // The source is replaced by a new object of the same class and the position restarts at 0,
        // not the 5000 seeked to.
        report(0, new IOException(new com.mirevio.exoplayer2.core.g.b()));
        assertTrue(errors.isEmpty());
        assertNull(shownError());
        assertNotSame(behind, player.getSource());
        assertEquals(com.mirevio.exoplayer2.b.h.class, player.getSource().getClass());
        assertEquals(0, bongoPlayer.getCurrentPosition());
    }
}
