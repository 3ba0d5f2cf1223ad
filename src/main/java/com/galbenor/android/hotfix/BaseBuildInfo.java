package com.galbenor.android.hotfix;

/**
 * 基础包构建时的一些信息记录
 */
public class BaseBuildInfo {
    //基础包的tinkerId
    public static String BASE_TINKER_ID = "1062";
    //测试文案
    public static String TEST_MESSAGE = "I won't change with tinker patch!";
}
