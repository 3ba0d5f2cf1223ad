/*
 * Creates title bar parts for code outside this package, since every part constructor is
 * protected. Image and text parts come from small builders that collect a drawable or text,
 * optional styling, a listener and a click flag. create() copies these into a new part, while
 * title parts are returned ready-made. Each call yields a new part that is not yet bound to any
 * view.
 */
package com.zalvodex.lib_common.widget.titlebar.part;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;

import com.zalvodex.lib_common.widget.titlebar.OnPartClickListener;

public class PartFactory {

    public static ImagePartBuilder image(@DrawableRes int drawable) {
        return new ImagePartBuilder(drawable);
    }

    public static TextPartBuilder text(String text) {
        return new TextPartBuilder(text);
    }

    public static DefTitlePart title(String title) {
        return new DefTitlePart(title);
    }

    /**
     * The overload chosen decides what the number means. title("Home", 18) binds to this int color
     * overload, while title("Home", 18f) goes to the float size one.
     */
    public static DefTitlePart title(String title, @ColorInt int color) {
        return new DefTitlePart(title, color);
    }

    public static DefTitlePart title(String title, float size) {
        return new DefTitlePart(title, size);
    }

    public static DefTitlePart title(String title, @ColorInt int color, float size) {
        return new DefTitlePart(title, color, size);
    }

    public static CustomTitlePart customTitle(View customTitleView) {
        return new CustomTitlePart(customTitleView);
    }

    public static class ImagePartBuilder {

        @DrawableRes
        private int mDrawable;

        private OnPartClickListener mListener;
        /**
         * Clicks stay enabled and no listener is set unless the builder methods change that.
         */
        private boolean isClickEnable = true;

        public ImagePartBuilder(@DrawableRes int drawable) {
            this.mDrawable = drawable;
        }

        public ImagePartBuilder listener(OnPartClickListener listener) {
            this.mListener = listener;
            return this;
        }

        public ImagePartBuilder isClickEnable(boolean isClickEnable) {
            this.isClickEnable = isClickEnable;
            return this;
        }

        public ImagePart create() {
            // create can be called more than once, and each call builds a separate part from the
            // current builder values.
            ImagePart imagePart = new ImagePart(mDrawable);
            imagePart.setOnPartClickListener(mListener);
            imagePart.setClickEnable(isClickEnable);
            return imagePart;
        }
    }

    public static class TextPartBuilder {

        private String mText;
        // -1 means "not set", matching TextPart's checks
        @ColorInt
        private int mColor = -1;
        @Dimension
        private int mSize = -1;

        private OnPartClickListener mListener;
        private boolean isClickEnable = true;

        public TextPartBuilder(String text) {
            this.mText = text;
        }

        public TextPartBuilder color(@ColorInt int color) {
            this.mColor = color;
            return this;
        }

        public TextPartBuilder size(@Dimension int size) {
            this.mSize = size;
            return this;
        }

        public TextPartBuilder listener(OnPartClickListener listener) {
            this.mListener = listener;
            return this;
        }

        public TextPartBuilder isClickEnable(boolean isClickEnable) {
            this.isClickEnable = isClickEnable;
            return this;
        }

        public TextPart create() {
            // Values left unset stay -1 and are skipped by TextPart when it updates its view.
            // setClickEnable and setOnPartClickListener only store values, so their order does not
            // matter.
            TextPart textPart = new TextPart(mText, mColor, mSize);
            textPart.setClickEnable(isClickEnable);
            textPart.setOnPartClickListener(mListener);
            return textPart;
        }
    }
}
