/*
 * Fluent builder for the middle content region of a factory dialog. Each setter stores its value
 * in one ContentConfig and returns this, and readyAndNext hands control back to the owning
 * DialogBuild. When the dialog is built, DialogBuild calls throwExceptionIfParamsIllegal and then
 * createHelper, which passes the type and config to DialogFactory.ContentHelperFactory.
 */
package com.zalvodex.lib_common.widget.dialog.factory;

import android.view.View;

import androidx.annotation.DrawableRes;

import com.zalvodex.lib_common.widget.dialog.factory.config.ContentConfig;
import com.zalvodex.lib_common.widget.dialog.factory.helper.IContentHelper;

import java.util.Map;

public final class ContentBuild {
    private DialogBuild mParentBuilder;
    private int mContentType;
    private ContentConfig mConfig;

    /**
     * Hidden so that every instance is tied to a parent DialogBuild.
     */
    private ContentBuild() {
    }

    public ContentBuild(DialogBuild parentBuilder, int contentType) {
        this.mParentBuilder = parentBuilder;
        this.mContentType = contentType;
        mConfig = new ContentConfig();
    }

    /**
     * 设置 content中间View 的事件
     */
    public ContentBuild setViewClickListener(View.OnClickListener clickListener) {
        mConfig.setViewClickListener(clickListener);
        return this;
    }

    /**
     * 设置 各个子View 的事件
     */
    public ContentBuild setContentListener(ContentConfig.OnContentListener contentListener) {
        mConfig.setOnContentListener(contentListener);
        return this;
    }

    public ContentBuild setNumberWords(int num) {
        mConfig.setNumberWords(num);
        return this;
    }

    public ContentBuild setTitle(String title) {
        mConfig.setTitle(title);
        return this;
    }

    public ContentBuild setImagePath(String imagePath) {
        mConfig.setImagePath(imagePath);
        return this;
    }

    public ContentBuild setContent(String content) {
        // A String argument binds to this overload rather than the CharSequence one, because Java
        // picks the most specific parameter type.
        mConfig.setContent(content);
        return this;
    }

    public ContentBuild setContent(CharSequence content) {
        mConfig.setContent(content);
        return this;
    }

    public ContentBuild setImageRes(@DrawableRes int imageRes) {
        mConfig.setImageRes(imageRes);
        return this;
    }

    public ContentBuild setAssetsJsonPath(String assetsJsonPath) {
        mConfig.setAssetsJsonPath(assetsJsonPath);
        return this;
    }

    public ContentBuild setAssetsJsonPath2(String assetsJsonPath) {
        mConfig.setmAssetsJsonPath2(assetsJsonPath);
        return this;
    }

    public ContentBuild setExtra(Map<String, Object> extra) {
        mConfig.setExtra(extra);
        return this;
    }

    /**
     * Returns the DialogBuild that created this builder, so the chain can go on with
     * controllerType or build.
     */
    public DialogBuild readyAndNext() {
        return mParentBuilder;
    }

    /**
     * Package-private, so only DialogBuild, after validation, turns the collected config into a
     * helper.
     */
    IContentHelper createHelper() {
        int type = getContentType();
        ContentConfig config = getConfig();
        return DialogFactory.ContentHelperFactory.create(type, config);
    }

    /**
     * Checks that the config holds the fields its content type needs, and throws
     * IllegalArgumentException if not. For example, CONTENT_TYPE_4 with a title and content but no
     * image resource fails.
     */
    void throwExceptionIfParamsIllegal() {
        int type = getContentType();
        boolean isIllegal = false;
        String typeStr = "";
        if (type == DialogFactory.CONTENT_TYPE_1) {
            isIllegal = !mConfig.hasTitle() || !mConfig.hasContent();
            typeStr = "DialogFactory.CONTENT_TYPE_1";
        } else if (type == DialogFactory.CONTENT_TYPE_2) {
            isIllegal = !mConfig.hasTitle() || !mConfig.hasContent();
            typeStr = "DialogFactory.CONTENT_TYPE_2";
        } else if (type == DialogFactory.CONTENT_TYPE_3) {
            isIllegal = !mConfig.hasContent();
            typeStr = "DialogFactory.CONTENT_TYPE_3";
        } else if (type == DialogFactory.CONTENT_TYPE_4) {
            isIllegal = !mConfig.hasTitle() || !mConfig.hasContent() || !mConfig.hasImageRes();
            typeStr = "DialogFactory.CONTENT_TYPE_4";
        } else if (type == 521
                || type == 8208
                || type == 8209
                || type == 8210
                || type == 8211
                || type == 8212) {
            isIllegal = false;//不是必须有的配置
        } else {
            // Any type not listed above is rejected; typeStr is not set for it, so the message
            // names no type.
            isIllegal = true;
        }

        if (isIllegal) {
            throw new IllegalArgumentException(typeStr + " : dialog content params illegal, please check it");
        }
    }

    private ContentConfig getConfig() {
        return this.mConfig;
    }

    /**
     * Middle
     */
    private int getContentType() {
        return mContentType;
    }
}
