// Stand-in for the video engine's HTTP DRM license callback: requests nothing.
package com.mirevio.exoplayer2.core.c;

import com.mirevio.exoplayer2.core.j.q;

import java.util.HashMap;
import java.util.Map;

public class i {

    private final Map<String, String> keyRequestProperties = new HashMap<>();

    public i(String licenseUrl, q.b dataSourceFactory) {
    }

    public void a(String name, String value) {
        keyRequestProperties.put(name, value);
    }
}
