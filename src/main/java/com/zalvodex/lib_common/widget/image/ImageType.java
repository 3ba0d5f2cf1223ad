/*
 * Source-only int annotation restricting values to the three image display modes: none (0),
 * rounded rectangle (1) or circle (2).
 */
package com.zalvodex.lib_common.widget.image;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 图片类型
 */
@IntDef({ImageType.MODE_NONE, ImageType.MODE_ROUND_RECT, ImageType.MODE_CIRCLE})
@Retention(RetentionPolicy.SOURCE)
public @interface ImageType {
    int MODE_NONE = 0;
    int MODE_ROUND_RECT = 1;
    int MODE_CIRCLE = 2;
}
