/*
 * Each method writes one line to Tinker's log under a fixed tag and does nothing else: the apply
 * outcome at info level, the two crash cases at error level.
 */
package com.galbenor.android.hotfix.reporter;

import com.tencent.tinker.lib.util.TinkerLog;

/**
 * 补丁事件上报：records what happened to a patch in the log.
 */
public class TinkerReport {
    private static final String TAG = "Tinker.TinkerReport";

    public static void onTryApply(boolean success) {
        TinkerLog.i(TAG, "try to apply patch: %b", success);
    }

    public static void onXposedCrash() {
        TinkerLog.e(TAG, "crash caused by xposed, patch cleaned");
    }

    public static void onFastCrashProtect() {
        TinkerLog.e(TAG, "fast crash protect, patch cleaned");
    }
}
