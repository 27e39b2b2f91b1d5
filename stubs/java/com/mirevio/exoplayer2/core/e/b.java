// Stand-in for the video engine's media codec renderer and its decoder initialization exception.
package com.mirevio.exoplayer2.core.e;

public final class b {

    public static class a extends Exception {

        public String a;
        public boolean b;
        public String c;
    }
}
