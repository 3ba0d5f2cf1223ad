package com.tencent.tinker.lib.tinker;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.util.TinkerLog;

import java.io.File;

/** Stand-in for Tinker's application helper: no patch is ever loaded here. */
public class TinkerApplicationHelper {
    /**
     * Always false here, unlike Tinker, which reports whether a patch was loaded at startup.
     */
    public static boolean isTinkerLoadSuccess(ApplicationLike applicationLike) {
        return false;
    }

    public static String getCurrentVersion(ApplicationLike applicationLike) {
        return null;
    }

    /** Deletes the patch directory, as Tinker does. */
    public static void cleanPatch(ApplicationLike applicationLike) {
        if (applicationLike == null || applicationLike.getApplication() == null) return;
        File dir = new File(applicationLike.getApplication().getFilesDir(), "tinker");
        delete(dir);
        TinkerLog.i("Tinker.TinkerApplicationHelper", "patch directory cleaned: %s", dir);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
