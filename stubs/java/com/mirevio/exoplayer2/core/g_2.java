// Stand-in for the video engine's player factory.
package com.mirevio.exoplayer2.core;

import com.mirevio.exoplayer2.core.i.c;

public final class g_2 {

    public static w a(d_2 renderersFactory, c trackSelector) {
        return new w();
    }
}
