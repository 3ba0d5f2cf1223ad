package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Stand-in for JCore's JCollectionAuth: records whether the user allowed the push SDK to collect
 * device data (privacy consent).
 */
public class JCollectionAuth {
    private static final String PREFS = "jpush_stand_in";

    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("collection_auth", auth).apply();
    }

    public static boolean getAuth(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("collection_auth", true);
    }
}
