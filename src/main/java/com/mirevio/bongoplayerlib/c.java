package com.mirevio.bongoplayerlib;

import android.util.Log;
import android.view.View;

import com.mirevio.exoplayer2.core.i.e;

public class c {
    private static final String TAG = "TrackSelectionHelper";

    /**
     * The current selection index; -1 means none was chosen.
     */
    public static int a = -1;

    private final com.mirevio.exoplayer2.core.i.c trackSelector;
    private final com.mirevio.exoplayer2.core.i.a.a_2 trackSelectionFactory;
    private e.a mappedTrackInfo;
    private int rendererIndex;

    public c(com.mirevio.exoplayer2.core.i.c trackSelector,
             com.mirevio.exoplayer2.core.i.a.a_2 trackSelectionFactory) {
        this.trackSelector = trackSelector;
        this.trackSelectionFactory = trackSelectionFactory;
    }

    public void a(View anchor, e.a mappedTrackInfo, int rendererIndex) {
        this.mappedTrackInfo = mappedTrackInfo;
        this.rendererIndex = rendererIndex;
        Log.d(TAG, "a() called with: rendererIndex = [" + rendererIndex + "], selection = [" + a + "]");
    }
}
