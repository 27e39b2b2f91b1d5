// Stand-in for the video engine's adaptive track selection factory.
package com.mirevio.exoplayer2.core.i.a;

import com.mirevio.exoplayer2.core.j.k;

public class a_2 {

    public a_2(k bandwidthMeter) {
    }
}
