package com.galbenor.android.hotfix.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.StatFs;

import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.zalvodex.lib_common.runtime.ApplicationRunStateManager;

/**
 * 热修复工具：the checks before a patch is applied and the moments a patched process may restart.
 */
public class HotFixUtils {
    /** 磁盘空间不足 */
    public static final int ERROR_PATCH_ROM_SPACE = -21;
    /** 内存不足 */
    public static final int ERROR_PATCH_MEMORY_LIMIT = -22;
    /** Smallest heap, in megabytes, that a patch can be merged in. */
    private static final int MIN_MEMORY_HEAP_SIZE = 45;

    /**
     * ERROR_PATCH_OK when the data partition has more than roomSize bytes free and the heap limit is
     * at least MIN_MEMORY_HEAP_SIZE megabytes.
     */
    public static int checkForPatchRecover(long roomSize, int maxMemory) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        if (stat.getAvailableBytes() <= roomSize) {
            return ERROR_PATCH_ROM_SPACE;
        }
        if (maxMemory < MIN_MEMORY_HEAP_SIZE) {
            return ERROR_PATCH_MEMORY_LIMIT;
        }
        return ShareConstants.ERROR_PATCH_OK;
    }

    public static boolean isBackground() {
        return ApplicationRunStateManager.getInstance().isAppBackGround();
    }

    /**
     * Whether an Xposed frame is on the throwable's stack.
     */
    public static boolean isXposedExists(Throwable thr) {
        for (StackTraceElement element : thr.getStackTrace()) {
            if (element.getClassName().startsWith("de.robv.android.xposed")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls onScreenOff once, the next time the screen goes off.
     */
    public static class ScreenState {
        public interface IOnScreenOff {
            void onScreenOff();
        }

        public ScreenState(Context context, final IOnScreenOff onScreenOffInterface) {
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    context.unregisterReceiver(this);
                    onScreenOffInterface.onScreenOff();
                }
            }, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }
    }
}
