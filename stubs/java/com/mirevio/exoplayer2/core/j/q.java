// Stand-in for the video engine's HTTP data source and its factory.
package com.mirevio.exoplayer2.core.j;

public interface q {

    interface b {
    }
}
