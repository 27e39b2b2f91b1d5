// Stand-in for the video engine's track group array.
package com.mirevio.exoplayer2.core.g;

public final class p {
}
