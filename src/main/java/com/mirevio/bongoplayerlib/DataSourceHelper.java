/*
 * Builds the data source factories: buildDataSourceFactory wraps a fresh HTTP factory from
 * buildHttpDataSourceFactory, both get the same bandwidth meter, and the HTTP one carries the user
 * agent kept from the constructor.
 */
package com.mirevio.bongoplayerlib;

import android.content.Context;

import com.mirevio.exoplayer2.core.j.DataSourceFactory;
import com.mirevio.exoplayer2.core.j.HttpDataSourceFactory;
import com.mirevio.exoplayer2.core.j.f;
import com.mirevio.exoplayer2.core.j.k;
import com.mirevio.exoplayer2.core.j.q;

public class DataSourceHelper {

    private final String userAgent;

    /**
     * The context is not kept; buildDataSourceFactory takes its own.
     */
    public DataSourceHelper(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Whether decoder extension renderers are used; none are bundled.
     */
    public boolean useExtensionRenderers() {
        return false;
    }

    public f.a buildDataSourceFactory(k bandwidthMeter, Context context) {
        return new DataSourceFactory(context, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    public q.b buildHttpDataSourceFactory(k bandwidthMeter) {
        return new HttpDataSourceFactory(userAgent, bandwidthMeter);
    }
}
