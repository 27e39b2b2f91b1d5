// Stand-in for the video engine's default DRM session manager: opens no session.
package com.mirevio.exoplayer2.core.c;

import android.os.Handler;

import java.util.UUID;

public class a<T> implements d<T> {

    public a(UUID uuid, h mediaDrm, i callback, Object optionalKeyRequestParameters,
             Handler eventHandler, DrmListener eventListener) {
    }
}
