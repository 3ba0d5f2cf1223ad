package com.galbenor.android.activitymanage;

import android.app.Activity;

import com.zalvodex.lib_common.runtime.ActivityStackManager;

/**
 * The app shell's view of its activities: whether the main tab page is alive, and the activity now
 * on screen (from the stack ApplicationRunStateManager keeps).
 */
public class MyActivityManager {
    private static final MyActivityManager sInstance = new MyActivityManager();
    private static boolean sManActivityCreated = false;

    public static MyActivityManager getInstance() {
        return sInstance;
    }

    /**
     * StartActivity sets this on creation and clears it on destruction.
     */
    public static void setManActivityCreated(boolean created) {
        sManActivityCreated = created;
    }

    public Activity getCurrentActivity() {
        return ActivityStackManager.getInstance().getCurrentDisplayActivity();
    }
}
