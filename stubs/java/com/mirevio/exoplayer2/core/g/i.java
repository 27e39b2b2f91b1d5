// Stand-in for the video engine's media source.
package com.mirevio.exoplayer2.core.g;

public interface i {
}
