/*
 * The eight media types the picker can offer, each holding its MIME name as toString. PrimPicker
 * compares these names with provider types and builds picker filters from them.
 */
package cn.oblemex.core.primpicker_core.entity;

import java.util.EnumSet;
import java.util.Set;

/**
 * @file: MimeType.java
 * @description: 可选择的媒体类型；toString 是它的 MIME 名
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    WEBP("image/webp"),
    MP4("video/mp4"),
    MPEG("video/mpeg"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    /**
     * Each call returns a new mutable EnumSet, so changing one does not affect other callers.
     */
    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MP4, MPEG, QUICKTIME, THREEGPP);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
