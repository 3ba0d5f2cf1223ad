package com.alipay.sdk.util;

/** Stand-in for Alipay's H5 pay result: result code ("9000" paid) and the page to return to. */
public class H5PayResultModel {
    private final String resultCode;
    private final String returnUrl;

    public H5PayResultModel(String resultCode, String returnUrl) {
        this.resultCode = resultCode;
        this.returnUrl = returnUrl;
    }

    public String getResultCode() { return resultCode; }
    public String getReturnUrl() { return returnUrl; }
}
