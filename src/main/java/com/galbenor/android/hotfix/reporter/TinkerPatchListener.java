/*
 * Runs before tinker merges a received patch and decides whether it may be applied, returning
 * tinker's OK code or an error code. The checks are chained so each one runs only while the result
 * is still OK, and the first failure is the code returned. They run in this order: the library's
 * own checks, disk space and memory, the crash counter written by UncaughtExceptionHandler, and
 * the platform stored in the patch meta. The final outcome is reported to TinkerReport before
 * returning.
 */
package com.galbenor.android.hotfix.reporter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.galbenor.android.hotfix.BuildInfo;
import com.galbenor.android.hotfix.crash.UncaughtExceptionHandler;
import com.galbenor.android.hotfix.util.HotFixUtils;
import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.util.Properties;

/**
 * 补丁合成（tinker patch）监听器，在补丁合成前对补丁进行检查。
 */
public class TinkerPatchListener extends DefaultPatchListener {
    /**
     * The app's memory class in megabytes, read once from ActivityManager in the constructor and
     * passed to the recovery check.
     */
    private final int maxMemory;
    private static final String TAG = "Tinker.SamplePatchListener";

    /**
     *小于某个大小则进行补丁合成[这个值应该是合成所需空间的大小而不是整个补丁文件的大小]，防止磁盘空间不足导致补丁合成失败。
     */
    protected static final long NEW_PATCH_RESTRICTION_SPACE_SIZE_MIN = 60 * 1024 * 1024;

    /**
     * 构造方法
     * @param context
     */
    public TinkerPatchListener(Context context) {
        super(context);
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        maxMemory = am.getMemoryClass();
        TinkerLog.i(TAG, "application maxMemory:" + maxMemory);
    }

    /**
     * 补丁的监测方法，若补丁包巨大，这里的检测时间会很久。
     * @param path
     * @param patchMd5
     * @return
     */
    @Override
    public int patchCheck(String path, String patchMd5) {
        final File patchFile = new File(path);
        TinkerLog.i(TAG, "receive a patch file: %s, file size:%d", path, SharePatchFileUtil.getFileOrDirectorySize(patchFile));

        int returnCode = super.patchCheck(path, patchMd5);
        if (returnCode == ShareConstants.ERROR_PATCH_OK) {
            // 检查磁盘空间及内存是否满足补丁合成的要求
            returnCode = HotFixUtils.checkForPatchRecover(NEW_PATCH_RESTRICTION_SPACE_SIZE_MIN, maxMemory);
        }
        //若该补丁已导致多次快速崩溃则不再应用。返回的错误码 -23
        if (returnCode == ShareConstants.ERROR_PATCH_OK) {
            SharedPreferences sp = context.getSharedPreferences(ShareConstants.TINKER_SHARE_PREFERENCE_CONFIG, Context.MODE_MULTI_PROCESS);

            // Reads the fast-crash counter from the same multi-process preferences file, keyed by
            // this patch's md5. A stored 3 meets MAX_CRASH_COUNT and yields -23, while a stored 2
            // lets the patch continue.
            int tinkerClean = sp.getInt(patchMd5, 0);
            if (tinkerClean >= UncaughtExceptionHandler.MAX_CRASH_COUNT) {
                returnCode = -23;
            }
        }

        //检测平台，不满足条件时返回的错误码 -24
        if (returnCode == ShareConstants.ERROR_PATCH_OK) {
            // Reads the patch package meta properties; a missing meta, or a platform that is
            // absent or differs from BuildInfo.PLATFORM, gives -24.
            Properties properties = ShareTinkerInternals.fastGetPatchPackageMeta(patchFile);
            if (properties != null) {
                String platform = properties.getProperty("platform");
                TinkerLog.i(TAG, "get platform:" + platform);
                if (platform == null || !platform.equals(BuildInfo.PLATFORM)) {
                    returnCode = -24;
                }
            } else {
                returnCode = -24;
            }
        }

        // Reports only whether the final code is OK, not which check failed.
        TinkerReport.onTryApply(returnCode == ShareConstants.ERROR_PATCH_OK);

        return returnCode;
    }
}
