// Stand-in for the video engine's timeline.
package com.mirevio.exoplayer2.core;

public final class x {
}
