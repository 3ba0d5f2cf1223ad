/*
 * Handles the outcome of a patch merge once tinker delivers it to this result service. It first
 * kills the separate patch process and records statistics, and on success deletes the raw patch
 * file. If checkIfNeedKill asks for it, the current process is killed at once when the app is in
 * the background, or otherwise when the screen goes off. Failed results get only the kill and
 * statistics steps.
 */
package com.galbenor.android.hotfix.service;

import com.galbenor.android.hotfix.util.HotFixUtils;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.TinkerServiceInternals;

import java.io.File;

/**
 * 结果处理服务，在合成、修复完成后会调用。<br/>
 * 建议在此完成结果的上报及热更新后若需重启应用的逻辑处理。
 */
public class TinkerResultService extends DefaultTinkerResultService {
    private static final String TAG = "onlike";

    /**
     * 热修复的结果处理的回调方法。
     * @param result
     */
    @Override
    public void onPatchResult(final PatchResult result) {
        // A null result ends handling before the patch process is killed.
        if (result == null) {
            TinkerLog.e(TAG, "SampleResultService received null result!!!!");
            return;
        }
        TinkerLog.i(TAG, "SampleResultService receive result: %s", result.toString());

        //first, we want to kill the recover process
        TinkerServiceInternals.killTinkerPatchServiceProcess(getApplicationContext());
        // 统计补丁合成结果
        statisticsPatchResult( result);
        if (result.isSuccess) {
            // Only successful results delete the raw patch file.
            deleteRawPatchFile(new File(result.rawPatchFilePath));
            //检测是否需要重启进程
            boolean checkIfNeedKill = checkIfNeedKill( result);
            if (checkIfNeedKill) {
                // Killing while the app is in the foreground would close it in front of the user,
                // so in that case the kill waits for a screen-off callback.
                if (HotFixUtils.isBackground()) {
                    TinkerLog.i(TAG, "it is in background, just restart process");
                    restartProcess();
                } else {
                    //we can restart when the screen off
                    TinkerLog.i(TAG, "tinker wait screen to restart process");
                    new HotFixUtils.ScreenState(getApplicationContext(), new HotFixUtils.ScreenState.IOnScreenOff() {
                        @Override
                        public void onScreenOff() {
                            restartProcess();
                        }
                    });
                }
            } else {
                TinkerLog.i(TAG, "I have already install the newly patch version!");
            }
        }
    }

    /**
     * 重启进程
     */
    private void restartProcess() {
        TinkerLog.i(TAG, "app is background now, i can kill quietly");
        // Kills only the current process by its pid.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    //针对于结果进行统计，目前未实现
    private void statisticsPatchResult(PatchResult result) {
        if (result == null){
            return;
        }
    }
}
