// Stand-in for the video engine's smooth streaming media source: loads nothing.
package com.mirevio.exoplayer2.c;

import android.net.Uri;
import android.os.Handler;

import com.mirevio.exoplayer2.core.g.SourceListener;
import com.mirevio.exoplayer2.core.g.i;
import com.mirevio.exoplayer2.core.j.f;

public class d extends i {

    public d(Uri manifestUri, f.a manifestDataSourceFactory, a_2.a chunkSourceFactory,
             Handler eventHandler, SourceListener eventListener) {
        super(manifestUri);
    }
}
