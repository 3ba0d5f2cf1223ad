package cn.zalvodex.app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.galbenor.android";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "xiaomi";
  public static final int VERSION_CODE = 322;
  public static final String VERSION_NAME = "1.0.322";
  public static final String BASE_API = "https://api.carvendor.example";
  public static final boolean IS_BUILD_MODULE = false;
  public static final String BUY_CAR_APPID = "BUY_CAR_APPID_PLACEHOLDER";
  public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
  public static final String BASE_H5_API = "https://api.carvendor.example";
  public static final String BUY_SHOP_APPID = "BUY_SHOP_APPID_PLACEHOLDER";
  public static final boolean LOG_DEBUG = true;
  public static final boolean RELESE_V1 = true;
}
