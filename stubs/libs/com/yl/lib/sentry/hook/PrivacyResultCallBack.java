package com.yl.lib.sentry.hook;

/** Stand-in for PrivacySentry's callback that receives the path of the written result file. */
public interface PrivacyResultCallBack {
    void onResultCallBack(String filePath);
}
