/*
 * Stores integer audio playback settings in the preference file selteza_audio, through one shared
 * instance.
 */
package selteza;

import com.blankj.utilcode.util.SPUtils;

/**
 * 音频播放的偏好设置（循环模式等）
 */
public class SharePreferenceUtil {
    private static final SharePreferenceUtil INSTANCE = new SharePreferenceUtil();
    private final SPUtils sp = SPUtils.getInstance("selteza_audio");

    public static SharePreferenceUtil getInstance() {
        return INSTANCE;
    }

    /**
     * A second write to the same key replaces the earlier value.
     */
    public void saveIntData(String key, int value) {
        sp.put(key, value);
    }
}
