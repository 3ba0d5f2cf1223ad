package com.tencent.tinker.loader.shareutil;

import java.io.File;

/** Stand-in for Tinker's patch file helper. */
public class SharePatchFileUtil {
    public static long getFileOrDirectorySize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += getFileOrDirectorySize(child);
        return size;
    }
}
