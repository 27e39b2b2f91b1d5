// Stand-in for the video engine's metadata renderer and its output listener.
package com.mirevio.exoplayer2.core.f;

public final class f {

    public interface a {
    }
}
