// Stand-in for the video engine's default HTTP data source factory: connects nowhere.
package com.mirevio.exoplayer2.core.j;

public class HttpDataSourceFactory implements q.b {

    public HttpDataSourceFactory(String userAgent, k bandwidthMeter) {
    }
}
