package cn.zalvodex.dayun.dealership;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "cn.zalvodex.dayun.dealership";
  public static final String BUILD_TYPE = "debug";
  public static final String BASE_H5_API = "https://gateway.example";
  public static final boolean LOG_DEBUG = true;
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  public static final boolean RELESE_V1 = true;
  public static final String BUY_CAR_APPID = "YOUR_BUY_CAR_APPID";
  public static final String BUY_SHOP_APPID = "YOUR_BUY_SHOP_APPID";
  public static final boolean IS_BUILD_MODULE = false;
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String BASE_API = "https://gateway.example";
}
