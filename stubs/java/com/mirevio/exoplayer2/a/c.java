// Stand-in for the video engine's DASH media source: loads nothing.
package com.mirevio.exoplayer2.a;

import android.net.Uri;
import android.os.Handler;

import com.mirevio.exoplayer2.core.g.SourceListener;
import com.mirevio.exoplayer2.core.g.i;

public class c extends i {

    public c(Uri manifestUri, com.mirevio.exoplayer2.core.j.f.a manifestDataSourceFactory,
             f.a chunkSourceFactory, Handler eventHandler, SourceListener eventListener) {
        super(manifestUri);
    }
}
