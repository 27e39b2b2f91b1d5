// Stand-in for the video engine's default bandwidth meter: measures nothing.
package com.mirevio.exoplayer2.core.j;

public class k {
}
