package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask (pay host). There is no Alipay to pay in: every payment answers
 * "6001" (user cancelled, unpaid). Only a test's own call to {@link #setPaidForTest} makes the
 * answers "9000" (paid). H5 pay pages are recognised by their Alipay host and answered the same way.
 */
public class PayTask {
    private static boolean paid;
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: whether the next payments are answered as paid. */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户取消");
        return result;
    }

    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        if (url == null || !(url.contains("alipay.com") || url.startsWith("alipays:"))) return false;
        callback.onPayResult(new H5PayResultModel(paid ? "9000" : "6001", ""));
        return true;
    }
}
