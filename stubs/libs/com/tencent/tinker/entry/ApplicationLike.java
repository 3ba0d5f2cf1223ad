package com.tencent.tinker.entry;

import android.app.Application;

/** Stand-in for Tinker's ApplicationLike, the delegate that holds the real Application. */
public abstract class ApplicationLike {
    private final Application application;

    protected ApplicationLike(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
