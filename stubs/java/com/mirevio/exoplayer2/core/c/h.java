// Stand-in for the video engine's framework media DRM.
package com.mirevio.exoplayer2.core.c;

import java.util.UUID;

public final class h {

    public static h a(UUID uuid) {
        return new h();
    }
}
