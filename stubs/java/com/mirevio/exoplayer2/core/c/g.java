// Stand-in for the video engine's framework media crypto.
package com.mirevio.exoplayer2.core.c;

public final class g {
}
