/*
 * Base for clickable title bar parts. A subclass keeps a target view set by assemble, writes its
 * values to it in updatePart and releases it in recycle. Clicks reach the listener through
 * onClick, because bindListener registers the part itself on the view. They are forwarded only
 * while clicks are enabled and a listener is set. The helpers below treat -1 as the "not set"
 * value for color, size and drawable.
 */
package com.zalvodex.lib_common.widget.titlebar.part;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;

import com.zalvodex.lib_common.utils.ObjectUtil;
import com.zalvodex.lib_common.widget.titlebar.OnPartClickListener;

/**
 *
 * 抽象 part 对象，可基于该抽象类实现各种类型的part
 *
 */
public abstract class IPart<T extends View> implements View.OnClickListener{

    private boolean isClickEnable = true;
    private OnPartClickListener onPartClickListener;

    /**
     * 组装标题栏控件
     * @param targetView
     * @return
     */
    public abstract IPart assemble(T targetView);

    /**
     * 更新标题栏控件
     */
    public abstract void updatePart();

    /**
     * 回收标题栏控件
     */
    public abstract void recycle();

    @Override
    public void onClick(View v) {
        // Both checks run at click time, so a later setClickEnable call takes effect without
        // rebinding the view.
        if (isClickEnable() && hasListener()) {
            listener().clickPart(this);
        }
    }

    /**
     * 标题栏控件点击事件
     * @param onPartClickListener
     */
    public void setOnPartClickListener(OnPartClickListener onPartClickListener) {
        this.onPartClickListener = onPartClickListener;
    }

    public void setClickEnable(boolean clickEnable) {
        isClickEnable = clickEnable;
    }

    public boolean isImagePart(){
        return this instanceof ImagePart;
    }

    public boolean isTextPart(){
        return this instanceof TextPart;
    }

    protected void setText(TextView view, String text) {
        view.setText(text);
    }

    protected void setTextColor(TextView view, @ColorInt int color) {
        view.setTextColor(color);
    }

    /**
     * TextView.setTextSize with one argument reads the value as sp.
     */
    protected void setTextSize(TextView view, @Dimension int size) {
        view.setTextSize(size);
    }

    protected void setImageResource(ImageView view, @DrawableRes int drawable) {
        view.setImageResource(drawable);
    }

    protected void bindListener(View view) {
        view.setOnClickListener(this);
    }

    protected boolean hasText(String text) {
        return !TextUtils.isEmpty(text);
    }

    protected boolean hasColor(@ColorInt int color) {
        // -1 is also the ARGB value of opaque white (0xFFFFFFFF), so white counts as unset here.
        return color != -1;
    }

    protected boolean hasSize(@Dimension int size) {
        return size != -1;
    }

    protected boolean hasImage(@DrawableRes int drawable) {
        return drawable != -1;
    }
    protected boolean hasListener() {
        return ObjectUtil.isNotNull(onPartClickListener);
    }

    protected void releaseListener() {
        onPartClickListener = null;
    }

    protected void setVisible(View view, boolean visible){
        // false maps to GONE, so a hidden part also gives up its space in the layout. The view is
        // only touched when its visibility actually changes.
        int ivisible;
        if (visible) {
            ivisible = View.VISIBLE;
        } else {
            ivisible = View.GONE;
        }

        if (view.getVisibility() != ivisible) {
            view.setVisibility(ivisible);
        }
    }

    private boolean isClickEnable() {
        return isClickEnable;
    }

    private OnPartClickListener listener() {
        return onPartClickListener;
    }

    public abstract void visible(boolean visible);
}
