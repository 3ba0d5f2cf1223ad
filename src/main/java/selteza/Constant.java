/*
 * Shared static state: the debug switch MLog checks, and a Context.
 */
package selteza;

import android.content.Context;

public class Constant {
    public static boolean DEBUG_MODE = true;

    public static Context context = null;
}
