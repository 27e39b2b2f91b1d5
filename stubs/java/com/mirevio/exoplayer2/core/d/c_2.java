// Stand-in for the video engine's default extractors factory.
package com.mirevio.exoplayer2.core.d;

public final class c_2 {
}
