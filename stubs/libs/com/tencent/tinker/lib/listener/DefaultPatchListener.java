package com.tencent.tinker.lib.listener;

import android.content.Context;

import com.tencent.tinker.loader.shareutil.ShareConstants;

import java.io.File;

/** Stand-in for Tinker's default patch listener: the base check is that the patch file exists. */
public class DefaultPatchListener {
    protected final Context context;

    public DefaultPatchListener(Context context) {
        this.context = context;
    }

    public int patchCheck(String path, String patchMd5) {
        File file = new File(path);
        return file.isFile() && file.length() > 0 ? ShareConstants.ERROR_PATCH_OK : ShareConstants.ERROR_PATCH_NOTEXIST;
    }
}
