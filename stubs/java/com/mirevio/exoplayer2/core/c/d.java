// Stand-in for the video engine's DRM session manager.
package com.mirevio.exoplayer2.core.c;

public interface d<T> {
}
