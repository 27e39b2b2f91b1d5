// Stand-in for the video engine's track selection array.
package com.mirevio.exoplayer2.core.i;

public final class h {
}
