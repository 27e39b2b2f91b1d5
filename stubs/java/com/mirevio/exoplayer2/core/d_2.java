// Stand-in for the video engine's renderers factory: renders nothing.
package com.mirevio.exoplayer2.core;

import android.content.Context;

public class d_2 {

    public d_2(Context context, Object drmSessionManager, int extensionRendererMode) {
    }
}
