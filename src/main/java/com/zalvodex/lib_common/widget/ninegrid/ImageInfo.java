/*
 * Holds one image for the nine-grid and the preview: a thumbnail URL, a big image URL, and the
 * on-screen size and position of the view that showed it. It is Serializable so a list of these
 * can travel as an Intent extra, and ImagePreviewActivity reads such a list under IMAGE_INFO.
 * Either URL may be null. NineGridView prefers the thumbnail and the preview prefers the big
 * image, each falling back to the other.
 */
package com.zalvodex.lib_common.widget.ninegrid;

import java.io.Serializable;

/**
 * 一张可预览的图片：缩略图、大图地址，以及点击时图片控件在窗口中的位置和大小。
 */
public class ImageInfo implements Serializable {

    private String thumbnailUrl;
    private String bigImageUrl;
    private int imageViewHeight;
    private int imageViewWidth;
    private int imageViewX;
    private int imageViewY;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public int getImageViewHeight() {
        return imageViewHeight;
    }

    public void setImageViewHeight(int imageViewHeight) {
        this.imageViewHeight = imageViewHeight;
    }

    public int getImageViewWidth() {
        return imageViewWidth;
    }

    public void setImageViewWidth(int imageViewWidth) {
        this.imageViewWidth = imageViewWidth;
    }

    public int getImageViewX() {
        return imageViewX;
    }

    public void setImageViewX(int imageViewX) {
        this.imageViewX = imageViewX;
    }

    public int getImageViewY() {
        return imageViewY;
    }

    public void setImageViewY(int imageViewY) {
        this.imageViewY = imageViewY;
    }
}
