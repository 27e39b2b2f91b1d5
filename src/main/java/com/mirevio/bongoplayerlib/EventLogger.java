/*
 * Logs player events to logcat under the tag "EventLogger". Each callback writes one line at debug
 * level, and onPlayerError writes at error level with the throwable attached, so its stack trace
 * is printed too. The loading, state and repeat-mode callbacks include their raw argument values,
 * while the timeline, tracks and playback-parameter callbacks log just an event name. The
 * constructor takes a track selector but stores nothing.
 */
package com.mirevio.bongoplayerlib;

import android.util.Log;

import com.mirevio.exoplayer2.core.e_2;
import com.mirevio.exoplayer2.core.g.p;
import com.mirevio.exoplayer2.core.i.h;
import com.mirevio.exoplayer2.core.q;
import com.mirevio.exoplayer2.core.r;
import com.mirevio.exoplayer2.core.x;

public class EventLogger implements
        r.a,
        com.mirevio.exoplayer2.core.f.f.a,
        com.mirevio.exoplayer2.core.a.e,
        com.mirevio.exoplayer2.core.k.g,
        com.mirevio.exoplayer2.core.g.SourceListener,
        com.mirevio.exoplayer2.core.c.DrmListener {
    private static final String TAG = "EventLogger";

    public EventLogger(com.mirevio.exoplayer2.core.i.c trackSelector) {
    }

    @Override
    public void onTimelineChanged(x timeline, Object manifest) {
        Log.d(TAG, "timelineChanged");
    }

    @Override
    public void onTracksChanged(p trackGroups, h trackSelections) {
        Log.d(TAG, "tracksChanged");
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.d(TAG, "loading [" + isLoading + "]");
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // playbackState is logged as its raw int, for example "state [true, 3]".
        Log.d(TAG, "state [" + playWhenReady + ", " + playbackState + "]");
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.d(TAG, "repeatMode [" + repeatMode + "]");
    }

    @Override
    public void onPlayerError(e_2 error) {
        Log.e(TAG, "playerFailed", error);
    }

    @Override
    public void onPositionDiscontinuity() {
        Log.d(TAG, "positionDiscontinuity");
    }

    @Override
    public void onPlaybackParametersChanged(q playbackParameters) {
        Log.d(TAG, "playbackParameters");
    }

    @Override
    public void onSeekProcessed() {
        Log.d(TAG, "seekProcessed");
    }
}
