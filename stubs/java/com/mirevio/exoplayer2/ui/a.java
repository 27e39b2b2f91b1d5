// Stand-in for the video engine's debug text view helper.
package com.mirevio.exoplayer2.ui;

public final class a {
}
