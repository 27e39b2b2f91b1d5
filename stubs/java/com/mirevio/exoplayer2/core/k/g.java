// Stand-in for the video engine's video renderer event listener.
package com.mirevio.exoplayer2.core.k;

public interface g {
}
