// Stand-in for the video engine's player: keeps state, decodes nothing.
package com.mirevio.exoplayer2.core;

import com.mirevio.exoplayer2.core.g.i;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class w {

    // Copy-on-write, as listeners may prepare or release the player while being told of a change.
    private final List<r.a> listeners = new CopyOnWriteArrayList<>();
    private final Format videoFormat = new Format();
    private i source;
    private boolean playWhenReady;
    private int windowIndex;
    private long position;

    public void addListener(r.a listener) {
        listeners.add(listener);
    }

    public void a(com.mirevio.exoplayer2.core.f.f.a output) {
    }

    public void a(com.mirevio.exoplayer2.core.a.e listener) {
    }

    public void a(com.mirevio.exoplayer2.core.k.g listener) {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.position = positionMs;
    }

    public void stop() {
        setPlaybackState(1);
    }

    public void release() {
        listeners.clear();
        source = null;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getContentPosition() {
        return position;
    }

    /**
     * Nothing is loaded, so the duration is the engine's unset time.
     */
    public long getDuration() {
        return -9223372036854775807L;
    }

    /**
     * Fixed at the last seek or prepare; the engine's position advances during playback.
     */
    public long getCurrentPosition() {
        return position;
    }

    public Format a() {
        return videoFormat;
    }

    public void a(i source) {
        a(source, true, true);
    }

    public void a(i source, boolean resetPosition, boolean resetState) {
        this.source = source;
        if (resetPosition) {
            windowIndex = 0;
            position = 0;
        }
        // Listeners get state 3 at once on the calling thread; the engine reports states later,
        // from its playback thread via a handler.
        setPlaybackState(3);
    }

    public i getSource() {
        return source;
    }

    public void setPlaybackState(int state) {
        for (r.a listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    public void reportError(e_2 error) {
        for (r.a listener : listeners) {
            listener.onPlayerError(error);
        }
    }
}
