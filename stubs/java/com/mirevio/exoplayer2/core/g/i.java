// Stand-in for the video engine's media source: keeps the address it would play from.
package com.mirevio.exoplayer2.core.g;

import android.net.Uri;

public abstract class i {

    private final Uri uri;

    protected i(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
