// Stand-in for the video engine's mapping track selector and its mapped track info.
package com.mirevio.exoplayer2.core.i;

public class e {

    public static final class a {

        /**
         * 0: the renderers of this track type have no tracks.
         */
        public int c(int trackType) {
            return 0;
        }
    }
}
