/*
 * Null-tolerant length check for any CharSequence.
 */
package com.zalvodex.lib_common.utils;

public class StringUtils {

    /**
     * null 或长度为 0 时为空；只含空格的字符串不算空。
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
