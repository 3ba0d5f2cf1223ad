/*
 * Holds the values a content helper reads to fill a dialog body: title, text, image resource or
 * path, asset paths, a click listener, an extra map, a word count and a callback. Unset strings
 * default to empty and the image resource defaults to -1, and the has methods test against those
 * defaults.
 */
package com.zalvodex.lib_common.widget.dialog.factory.config;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;

import java.util.Map;

public class ContentConfig {

    private String mTitle = "";
    private String mContent = "";
    private String mImagePath = "";
    private String mAssetsJsonPath = "";
    private String mAssetsJsonPath2 = "";
    /**
     * -1 marks "no image" and hasImageRes compares against it, so a real resource id of -1 cannot
     * be expressed.
     */
    @DrawableRes
    private int mImageRes = -1;
    private View.OnClickListener mListener;
    private Map<String, Object> extra;
    /**
     * getNumberWords returns 50 until setNumberWords replaces it.
     */
    private int num = 50;
    private CharSequence mSequence;

    private OnContentListener mOnContentListener;

    public OnContentListener getOnContentListener() {
        return mOnContentListener;
    }

    public void setOnContentListener(OnContentListener onContentListener) {
        mOnContentListener = onContentListener;
    }

    public interface OnContentListener {
        void runnable(String num);
    }

    public void setViewClickListener(View.OnClickListener mListener) {
        this.mListener = mListener;
    }

    public void setNumberWords(int num) {
        this.num = num;
    }

    public void setImagePath(String mImagePath) {
        this.mImagePath = mImagePath;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    /**
     * This overload stores into a separate field. The overload is chosen at compile time, so a
     * String variable goes to mContent, while a CharSequence variable that holds a String goes to
     * mSequence.
     */
    public void setContent(CharSequence mContent) {
        this.mSequence = mContent;
    }

    public void setImageRes(@DrawableRes int mImageRes) {
        this.mImageRes = mImageRes;
    }

    public void setAssetsJsonPath(String mAssetsJsonPath) {
        this.mAssetsJsonPath = mAssetsJsonPath;
    }

    public int getNumberWords() {
        return num;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    public View.OnClickListener getListener() {
        return mListener;
    }

    public String getTitle() {
        return mTitle;
    }

    public CharSequence getContent() {
        // String text wins over the CharSequence. After setContent("Hi") and setContent(styled),
        // this returns "Hi". Only when the String is empty or null does it return mSequence, which
        // may itself be null.
        return !TextUtils.isEmpty(mContent) ? mContent : mSequence;
    }

    public @DrawableRes
    int getImageRes() {
        return mImageRes;
    }

    public String getAssetsJsonPath() {
        return mAssetsJsonPath;
    }

    public boolean hasTitle() {
        return !TextUtils.isEmpty(mTitle);
    }

    public boolean hasContent() {
        // True when either field has text, which matches getContent's fallback.
        return !TextUtils.isEmpty(mContent) || !TextUtils.isEmpty(mSequence);
    }

    public boolean hasAssetsJsonPath() {
        return !TextUtils.isEmpty(mAssetsJsonPath);
    }

    public boolean hasImageRes() {
        return mImageRes != -1;
    }

    /**
     * The second asset path has no has check; it stays an empty string unless set.
     */
    public String getmAssetsJsonPath2() {
        return mAssetsJsonPath2;
    }

    public void setmAssetsJsonPath2(String mAssetsJsonPath2) {
        this.mAssetsJsonPath2 = mAssetsJsonPath2;
    }

    public CharSequence getSequence() {
        return mSequence;
    }

    public String getImagePath() {
        return mImagePath;
    }

    @Override
    public String toString() {
        // Leaves out the image path, the second asset path, the sequence, the extra map, both
        // listeners and the word count.
        return "ContentConfig{" +
                "mTitle='" + mTitle + '\'' +
                ", mContent='" + mContent + '\'' +
                ", mAssetsJsonPath='" + mAssetsJsonPath + '\'' +
                ", mImageRes=" + mImageRes +
                '}';
    }
}
