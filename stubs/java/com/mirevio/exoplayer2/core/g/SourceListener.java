// Stand-in for the video engine's media source event listener.
package com.mirevio.exoplayer2.core.g;

public interface SourceListener {
}
