/*
 * Reports whether a network is currently usable, counting a connection that is still being set up
 * as connected.
 */
package melmevio.com.bongo.watchmorenative.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null with no default network, which gives false.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
