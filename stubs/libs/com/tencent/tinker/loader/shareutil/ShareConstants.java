package com.tencent.tinker.loader.shareutil;

/** Stand-in for Tinker's shared constants the app reads. */
public class ShareConstants {
    public static final int ERROR_PATCH_OK = 0;
    public static final int ERROR_PATCH_NOTEXIST = -2;
    public static final String TINKER_SHARE_PREFERENCE_CONFIG = "tinker_share_config";
}
