// Stand-in for the video engine's audio renderer event listener.
package com.mirevio.exoplayer2.core.a;

public interface e {
}
