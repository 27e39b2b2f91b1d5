// Stand-in for the video engine's playback exception.
package com.mirevio.exoplayer2.core;

public class e_2 extends Exception {

    /**
     * The error type: 0 source, 1 renderer.
     */
    public final int a;

    public e_2(int type, Throwable cause) {
        super(cause);
        this.a = type;
    }

    public Exception b() {
        return (Exception) getCause();
    }

    public Throwable a() {
        return getCause();
    }
}
