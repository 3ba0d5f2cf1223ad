/*
 * Holds the HTTP header names used by the networking layer, plus static helpers that compute
 * header values from build info, stored preferences and UserManager.INSTANCE. Token and user id
 * need a Context.
 */
package com.zalvodex.lib_api.network;

import android.content.Context;
import android.os.Build;

import com.zalvodex.lib_api.manager.UserManager;
import com.zalvodex.lib_api.utils.SPUtils;

/**
 * http
 */
public class HttpConfig {
    public static final String HEADER_ACCESSTOKEN = "X-Access-Token";
    public static final String X_DEVICE_CODE = "X-Device-Code";
    public static final String
            DEVICE_SYSTEM_INFO = "X-Device-System-Info";
    public static final String DEVICE_TYPE = "X-Device-Type";

    public static final String HEADER_APPKEY = "appKey";

    public static final String HEADER_USERID = "X-Customer-Id";


    public static final String HEADER_TIMESTAMP = "X-Time-Stamp";

    public static final String HEADER_VERSION_NAME = "X-App-Version";
    public static final String HEADER_BUILDNUMBER = "X-Build-Number";
    public static final String HEADER_X_OS_TYPE = "X-Os-Type";

    public static final String HEADER_REGISTRATION_ID =
            "X-Registration-Id";

    public static final String HEADER_LANGUAGE_CODE = "X-Language-Code";

    /**
     * Its value is PROTOCOL_CONTENT_TYPE below, formatted once at class load into
     * "application/json; charset=utf-8".
     */
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    /**
     * 编码格式
     */
    public static final String PROTOCOL_CHARSET = "utf-8";
    /**
     * 数据格式
     */
    public static final String PROTOCOL_CONTENT_TYPE =
            String.format("application/json; charset=%s",
                    PROTOCOL_CHARSET);


    /**
     * Returns a device description, not an app key: brand, space, model, "|Android", release, so
     * brand A, model B, release 13 gives "A B|Android13".
     */
    public static String getHeaderAppkey() {
        //设备品牌 型号 | Android 版本
        return Build.BRAND + " " + Build.MODEL + "|Android" + Build.VERSION.RELEASE;
    }

    public static String getDeviceType() {
        //设备型号
        return Build.MODEL;
    }

    /**
     * Always an empty string, so an appKey header carries no value.
     */
    public static String getAppKey() {
        //返回空
        return "";
    }

    public static String getUserId(Context mContext) {
        return UserManager.INSTANCE.getUserId(mContext);
    }

    /**
     * Reads the "registrationId" preference with an empty string as default, cast to String.
     */
    public static String getRegistrationId(Context mContext) {
        return (String) SPUtils.get(mContext, "registrationId", "");
    }

    public static String getOSType() {
        //android 传 2
        return "2";
    }

    public static String getToken(Context mContext) {

        return UserManager.INSTANCE.getToken(mContext);
    }
}
