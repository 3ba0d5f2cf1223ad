/*
 * String keys, each equal to its own name, for flags and extra data, plus integer codes that
 * distinguish image media (1) from video media (3).
 */
package cn.oblemex.core.primpicker_core;

/**
 * @file: Constance.java
 * @description: 常量类
 */
public class Constance {

    public static final String IS_PER = "IS_PER";
    public static final String APPLY = "APPLY";

    public static final String EXTRA_FILE_TYPE = "EXTRA_FILE_TYPE";

    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_DATA_ITEM = "EXTRA_DATA_ITEM";
    public static final String EXTRA_DATA_ITEMS = "EXTRA_DATA_ITEMS";

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 3;
}
