/*
 * Reports, through one shared instance, whether the active network can reach the internet.
 */
package selteza;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * 网络状态：是否有可用网络
 */
public class NetChangeManager {
    private static final NetChangeManager INSTANCE = new NetChangeManager();

    public static NetChangeManager getInstance() {
        return INSTANCE;
    }

    public boolean hasNet(Context context) {
        // A null context, a missing service or no capabilities for the active network all give
        // false. Only an active network with the internet capability gives true.
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
