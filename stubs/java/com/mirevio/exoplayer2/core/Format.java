// Stand-in for the video engine's media format: width j and height k, 0 as nothing is decoded.
package com.mirevio.exoplayer2.core;

public final class Format {

    public int j;
    public int k;
}
