package com.tencent.tinker.entry;

import android.app.Application;
import android.os.SystemClock;

/** Stand-in for Tinker's ApplicationLike, the delegate that holds the real Application. */
public abstract class ApplicationLike {
    private final Application application;
    private final long applicationStartElapsedTime = SystemClock.elapsedRealtime();

    protected ApplicationLike(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /** When the delegate was made, on the elapsed-realtime clock. */
    public long getApplicationStartElapsedTime() {
        return applicationStartElapsedTime;
    }
}
