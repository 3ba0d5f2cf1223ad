package cn.zalvodex.api;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "cn.zalvodex.api";
  public static final String BUILD_TYPE = "debug";
  public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
  public static final String BUY_SHOP_APPID = "BUY_SHOP_APPID_PLACEHOLDER";
  public static final String BUY_CAR_APPID = "BUY_CAR_APPID_PLACEHOLDER";
  public static final String BASE_API = "https://api.carvendor.example";
  public static final boolean IS_BUILD_MODULE = false;
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String BASE_H5_API = "https://api.carvendor.example";
  public static final boolean LOG_DEBUG = true;
  public static final boolean RELESE_V1 = true;
}
