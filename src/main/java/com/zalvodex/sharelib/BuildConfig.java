package com.zalvodex.sharelib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.zalvodex.sharelib";
  public static final String BUILD_TYPE = "debug";
  public static final String BASE_API = "https://gateway.example";
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  public static final boolean LOG_DEBUG = true;
  public static final String BASE_H5_API = "https://gateway.example";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean RELESE_V1 = true;
  public static final boolean IS_BUILD_MODULE = false;
  public static final String BUY_CAR_APPID = "YOUR_BUY_CAR_APP_ID";
  public static final String BUY_SHOP_APPID = "YOUR_BUY_SHOP_APP_ID";
}
