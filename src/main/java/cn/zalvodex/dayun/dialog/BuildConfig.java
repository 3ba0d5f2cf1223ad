package cn.zalvodex.dayun.dialog;

/**
 * 自动生成
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "cn.zalvodex.dayun.dialog";
  public static final String BUILD_TYPE = "debug";
  /**
   * Module 是否集成
   */
  public static final boolean IS_BUILD_MODULE = false;
  /**
   * 打印调试日志
   */
  public static final boolean LOG_DEBUG = true;
  /**
   * api 地址
   */
  public static final String BASE_API = "https://gateway.example";
  /**
   * H5 api 地址
   */
  public static final String BASE_H5_API = "https://gateway.example";
  /**
   * 微信 app id
   */
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  /**
   * 版本代码
   */
  public static final int VERSION_CODE = -1;
  /**
   * 版本名称
   */
  public static final String VERSION_NAME = "";
  public static final String BUY_CAR_APPID = "YOUR_BUY_CAR_APP_ID";
  public static final String BUY_SHOP_APPID = "YOUR_BUY_SHOP_APP_ID";
  public static final boolean RELESE_V1 = true;
}
