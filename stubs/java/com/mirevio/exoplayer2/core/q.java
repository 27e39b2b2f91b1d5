// Stand-in for the video engine's playback parameters.
package com.mirevio.exoplayer2.core;

public final class q {
}
