// Stand-in for the video engine's DASH chunk source and its factory.
package com.mirevio.exoplayer2.a;

public final class f {

    public static class a {

        public a(com.mirevio.exoplayer2.core.j.f.a dataSourceFactory) {
        }
    }
}
