/*
 * Gives one shared instance that reads boolean preferences, such as NIGHT_MODE, from the
 * "prim_picker" SPUtils file.
 */
package cn.oblemex.core.primpicker_core.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * @file: SharePreferenceUtil.java
 * @description: 选择器的偏好设置（夜间模式等）
 */
public class SharePreferenceUtil {
    public static final String NIGHT_MODE = "NIGHT_MODE";

    private static final SharePreferenceUtil INSTANCE = new SharePreferenceUtil();
    /**
     * This file is opened when the class first initialises INSTANCE.
     */
    private final SPUtils sp = SPUtils.getInstance("prim_picker");

    public static SharePreferenceUtil getInstance() {
        return INSTANCE;
    }

    public boolean getBooleanData(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
