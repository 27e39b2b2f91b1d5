// Stand-in for the video engine's default data source factory: opens nothing.
package com.mirevio.exoplayer2.core.j;

import android.content.Context;

public class DataSourceFactory implements f.a {

    public DataSourceFactory(Context context, k bandwidthMeter, q.b httpDataSourceFactory) {
    }
}
