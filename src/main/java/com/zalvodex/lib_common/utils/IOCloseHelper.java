/*
 * Closes a Closeable and swallows IOException, so it can run in finally blocks without hiding an
 * earlier exception.
 */
package com.zalvodex.lib_common.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOCloseHelper {

    /**
     * 关闭并忽略异常，null 时什么也不做。
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
