// Stand-in for the video engine's behind-live-window exception.
package com.mirevio.exoplayer2.core.g;

import java.io.IOException;

public class b extends IOException {
}
