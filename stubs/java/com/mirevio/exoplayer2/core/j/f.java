// Stand-in for the video engine's data source and its factory.
package com.mirevio.exoplayer2.core.j;

public interface f {

    interface a {
    }
}
