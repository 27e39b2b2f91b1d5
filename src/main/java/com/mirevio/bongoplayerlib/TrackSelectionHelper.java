package com.mirevio.bongoplayerlib;

import android.util.Log;
import android.view.View;

import com.mirevio.exoplayer2.core.i.e;

public class TrackSelectionHelper {
    private static final String TAG = "TrackSelectionHelper";

    /**
     * The current selection index; -1 means none was chosen.
     */
    public static int selectedIndex = -1;

    public TrackSelectionHelper(com.mirevio.exoplayer2.core.i.c trackSelector,
                                com.mirevio.exoplayer2.core.i.a.a_2 trackSelectionFactory) {
    }

    /**
     * The engine maps no tracks, so there is no choice to offer.
     */
    public void showSelectionDialog(View anchor, e.a mappedTrackInfo, int rendererIndex) {
        Log.d(TAG, "showSelectionDialog() called with: rendererIndex = [" + rendererIndex + "], selection = [" + selectedIndex + "]");
    }
}
