package com.tencent.tinker.loader.app;

import android.app.Application;

/**
 * Stand-in for Tinker's TinkerApplication (hot-fix host): an Application that records its Tinker
 * settings. No patch is ever loaded, so the app runs its own classes as built.
 */
public abstract class TinkerApplication extends Application {
    private final int tinkerFlags;
    private final String delegateClassName;
    private final String loaderClassName;
    private final boolean tinkerLoadVerifyFlag;
    private final boolean useDelegateLastClassLoader;

    protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName,
                                boolean tinkerLoadVerifyFlag, boolean useDelegateLastClassLoader) {
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
        this.loaderClassName = loaderClassName;
        this.tinkerLoadVerifyFlag = tinkerLoadVerifyFlag;
        this.useDelegateLastClassLoader = useDelegateLastClassLoader;
    }

    public int getTinkerFlags() {
        return tinkerFlags;
    }
}
