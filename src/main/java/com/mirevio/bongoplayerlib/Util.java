package com.mirevio.bongoplayerlib;

import android.content.Context;
import android.util.DisplayMetrics;

public class Util {

    /**
     * 16:9 of the portrait screen width; the shorter side is used so the result is the same while
     * the screen is still in landscape.
     */
    public static int getPlayerHeightInPx(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels) * 9 / 16;
    }
}
