package com.mirevio.bongoplayerlib;

import android.content.Context;

import com.mirevio.exoplayer2.core.j.DataSourceFactory;
import com.mirevio.exoplayer2.core.j.HttpDataSourceFactory;
import com.mirevio.exoplayer2.core.j.f;
import com.mirevio.exoplayer2.core.j.k;
import com.mirevio.exoplayer2.core.j.q;

public class a_2 {

    private final String userAgent;

    public a_2(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Whether decoder extension renderers are used; none are bundled.
     */
    public boolean a() {
        return false;
    }

    public f.a a(k bandwidthMeter, Context context) {
        return new DataSourceFactory(context, bandwidthMeter, a(bandwidthMeter));
    }

    public q.b a(k bandwidthMeter) {
        return new HttpDataSourceFactory(userAgent, bandwidthMeter);
    }
}
