package com.tencent.tinker.lib.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;

/**
 * Stand-in for Tinker's result service: a started service whose intent carries the PatchResult
 * (extra "result"), handed to onPatchResult.
 */
public abstract class DefaultTinkerResultService extends Service {
    public static final String RESULT_EXTRA = "result";

    public abstract void onPatchResult(PatchResult result);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onPatchResult(intent == null ? null : (PatchResult) intent.getSerializableExtra(RESULT_EXTRA));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void deleteRawPatchFile(File rawFile) {
        if (rawFile != null && rawFile.isFile()) rawFile.delete();
    }

    /** A newly patched version needs a restart unless it is the one already loaded (none here). */
    public boolean checkIfNeedKill(PatchResult result) {
        return result != null && result.isSuccess;
    }
}
