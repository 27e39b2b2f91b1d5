// Stand-in for the video engine's unsupported DRM exception.
package com.mirevio.exoplayer2.core.c;

public class l extends Exception {
}
