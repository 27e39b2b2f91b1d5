// Stand-in for the video engine's default track selector: maps no tracks, as nothing is loaded.
package com.mirevio.exoplayer2.core.i;

import com.mirevio.exoplayer2.core.i.a.a_2;

public class c {

    public c(a_2 trackSelectionFactory) {
    }

    public e.a a() {
        return null;
    }
}
