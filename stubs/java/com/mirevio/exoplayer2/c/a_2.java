// Stand-in for the video engine's smooth streaming chunk source and its factory.
package com.mirevio.exoplayer2.c;

import com.mirevio.exoplayer2.core.j.f;

public final class a_2 {

    public static class a {

        public a(f.a dataSourceFactory) {
        }
    }
}
