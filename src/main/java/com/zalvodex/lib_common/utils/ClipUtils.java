/*
 * Copies plain text, labelled "text", to the system clipboard and replaces the current primary
 * clip.
 */
package com.zalvodex.lib_common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipUtils {

    /**
     * 把文字放进系统剪贴板。
     */
    public static void putTextIntoClip(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
