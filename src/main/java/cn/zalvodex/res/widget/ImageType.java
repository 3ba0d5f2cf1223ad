/*
 * Int codes for image corner shapes, with the IntDef letting lint hold annotated ints to these
 * three values.
 */
package cn.zalvodex.res.widget;

import androidx.annotation.IntDef;

@IntDef({
        ImageType.MODE_NONE,
        ImageType.MODE_ROUND_RECT,
        ImageType.MODE_CIRCLE
})
public @interface ImageType {
    /**
     * 直角,无圆角还是正方形;
     */
    int MODE_NONE = 0;
    /**
     * 圆角矩形
     */
    int MODE_ROUND_RECT = 1;
    /**
     * 圆形
     */
    int MODE_CIRCLE = 2;
}
