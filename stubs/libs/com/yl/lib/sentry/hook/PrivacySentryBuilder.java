package com.yl.lib.sentry.hook;

/** Stand-in for PrivacySentry's configuration builder. */
public class PrivacySentryBuilder {
    String resultFileName = "privacy_result";
    long watchTime;
    boolean enableFileResult;
    boolean debug;
    boolean visitorModel;
    PrivacyResultCallBack resultCallBack;

    public PrivacySentryBuilder configResultFileName(String name) {
        this.resultFileName = name;
        return this;
    }

    public PrivacySentryBuilder configWatchTime(long millis) {
        this.watchTime = millis;
        return this;
    }

    public PrivacySentryBuilder enableFileResult(boolean enable) {
        this.enableFileResult = enable;
        return this;
    }

    public PrivacySentryBuilder syncDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public PrivacySentryBuilder configVisitorModel(boolean visitorModel) {
        this.visitorModel = visitorModel;
        return this;
    }

    public PrivacySentryBuilder configResultCallBack(PrivacyResultCallBack callBack) {
        this.resultCallBack = callBack;
        return this;
    }
}
