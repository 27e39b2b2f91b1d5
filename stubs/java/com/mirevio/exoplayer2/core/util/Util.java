// Stand-in for the video engine's utilities.
package com.mirevio.exoplayer2.core.util;

import android.net.Uri;

public final class Util {

    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    public static int inferContentType(Uri uri) {
        String path = uri.getPath();
        return path == null ? 3 : inferContentType(path);
    }

    /**
     * 0 dash, 1 smooth streaming, 2 hls, 3 other.
     */
    public static int inferContentType(String fileName) {
        // Matching here is case-sensitive, so a path ending ".MPD" gives 3; the engine lowercases
        // the name before matching.
        if (fileName.endsWith(".mpd")) {
            return 0;
        } else if (fileName.endsWith(".ism") || fileName.endsWith(".isml") || fileName.contains(".ism/")) {
            return 1;
        } else if (fileName.endsWith(".m3u8")) {
            return 2;
        }
        return 3;
    }
}
