package com.daltetra;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.daltetra";
  public static final String BUILD_TYPE = "debug";
  public static final java.lang.String BASE_H5_API = "https://gateway.vendor.example";
  public static final java.lang.String BASE_API = "https://gateway.vendor.example";
  public static final java.lang.String WX_APP_ID = "YOUR_WX_APP_ID";
  public static final int VERSION_CODE = -1;
  public static final boolean RELESE_V1 = true;
  public static final boolean LOG_DEBUG = true;
  public static final boolean IS_BUILD_MODULE = false;
  public static final java.lang.String VERSION_NAME = "";
  public static final java.lang.String BUY_CAR_APPID = "YOUR_BUY_CAR_APPID";
  public static final java.lang.String BUY_SHOP_APPID = "YOUR_BUY_SHOP_APPID";
}
