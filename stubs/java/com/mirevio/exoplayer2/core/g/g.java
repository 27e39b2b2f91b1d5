// Stand-in for the video engine's progressive media source: loads nothing.
package com.mirevio.exoplayer2.core.g;

import android.net.Uri;
import android.os.Handler;

import com.mirevio.exoplayer2.core.d.c_2;
import com.mirevio.exoplayer2.core.j.f;

public class g extends i {

    public g(Uri uri, f.a dataSourceFactory, c_2 extractorsFactory, Handler eventHandler,
             SourceListener eventListener) {
        super(uri);
    }
}
