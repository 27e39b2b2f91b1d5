// Stand-in for the video engine's DRM session event listener.
package com.mirevio.exoplayer2.core.c;

public interface DrmListener {
}
