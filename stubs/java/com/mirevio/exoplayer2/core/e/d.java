// Stand-in for the video engine's media codec utilities and their decoder query exception.
package com.mirevio.exoplayer2.core.e;

public final class d {

    public static class b extends Exception {
    }
}
