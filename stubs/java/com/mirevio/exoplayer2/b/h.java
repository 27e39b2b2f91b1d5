// Stand-in for the video engine's HLS media source: loads nothing.
package com.mirevio.exoplayer2.b;

import android.net.Uri;
import android.os.Handler;

import com.mirevio.exoplayer2.core.g.SourceListener;
import com.mirevio.exoplayer2.core.g.i;
import com.mirevio.exoplayer2.core.j.f;

public class h extends i {

    public h(Uri manifestUri, f.a dataSourceFactory, Handler eventHandler, SourceListener eventListener) {
        super(manifestUri);
    }
}
