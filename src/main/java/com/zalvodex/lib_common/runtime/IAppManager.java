package com.zalvodex.lib_common.runtime;

import android.util.Log;

public interface IAppManager {

    /**
     * Logs msg at error level, tagged with the implementing class's simple name.
     */
    default void TODO(String msg) {
        Log.e(getClass().getSimpleName(), msg);
    }

    /**
     * Does nothing by default.
     */
    default void recycle() {
    }
}
