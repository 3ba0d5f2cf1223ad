/*
 * Tracks whether the app is in the background and notifies registered listeners. init registers
 * activity lifecycle callbacks once; the same callbacks also feed ActivityStackManager. Each
 * resumed activity is recorded as a hash-code tag, appended the first time it resumes and dropped
 * when it is destroyed. Each stop posts a check delayed by CHECK_SPACE. Any resume cancels every
 * pending check, so moving between the app's own activities is not counted as leaving. A check
 * that still runs, for the most recently tagged activity, marks the app as backgrounded and
 * records the time for getAppBackgroundStayTime.
 */
package com.zalvodex.lib_common.runtime;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.zalvodex.lib_common.utils.ObjectUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ApplicationRunStateManager implements IAppManager {

    /**
     * Delay, in milliseconds, before a stop is checked for a move to the background.
     */
    private final static int CHECK_SPACE = 500;

    private Application mApplication;
    private Handler mHandler;
    private ArrayList<OnApplicationRunStateCallback> mOnAppWorkStateCallbacks;
    /**
     * Tags in order of first resume; the last element is treated as the top.
     */
    private ArrayList<String> mActivityStacks;
    /**
     * elapsedRealtime at the most recent background entry; 0 until the first one.
     */
    private long appBackgroundTimeSpace = 0;
    private boolean isAppBackGround = false;

    public static ApplicationRunStateManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        public static final ApplicationRunStateManager INSTANCE = new ApplicationRunStateManager();
    }

    private ApplicationRunStateManager() {
        mActivityStacks = new ArrayList<>();
        mOnAppWorkStateCallbacks = new ArrayList<>();
    }

    /**
     * Only the first call has any effect. The no-argument Handler constructor binds to the calling
     * thread's Looper, so init must run on a looper thread such as the main thread.
     */
    public void init(Application application) {
        if (ObjectUtil.isNull(mApplication)) {
            mApplication = application;
            mHandler = new ActivityStackHandler(application);
            addActivityLifeCycleCallBack();
        }
    }

    /**
     * Used only to post and cancel Runnables; handleMessage adds nothing.
     */
    private static class ActivityStackHandler extends Handler {
        WeakReference<Application> weakReference;

        public ActivityStackHandler(Application application) {
            super();
            this.weakReference = new WeakReference<>(application);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    @Override
    public void recycle() {
        mActivityStacks.clear();
        mOnAppWorkStateCallbacks.clear();
    }

    /*
     * 获取栈顶标记
     */
    public String getStackTopTag() {
        if (mActivityStacks.isEmpty()) {
            return "";
        }
        return mActivityStacks.get(mActivityStacks.size() - 1);
    }

    public long getAppBackgroundStayTime() {
        // For example, background entered at 10000 ms and now 25000 ms gives 15000. The stored
        // time is never reset on return, so the value keeps growing in the foreground, and before
        // any background event it equals elapsedRealtime.
        return getRealTime() - getAppEnterBackgroundTime();
    }

    /**
     * 提供关于APP的行为监听
     */
    public void addOnAppWorkStateCallback(OnApplicationRunStateCallback callback) {
        if (null != callback) {
            // Duplicates are not checked, so a callback added twice is notified twice.
            mOnAppWorkStateCallbacks.add(callback);
        }
    }

    public void deleteOnAppWorkStateCallback(OnApplicationRunStateCallback callback) {
        if (null != callback) {
            mOnAppWorkStateCallbacks.remove(callback);
        }
    }

    /**
     * 注册Activity的生命周期监听
     */
    private void addActivityLifeCycleCallBack() {
        mApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStackManager.getInstance().enterStack(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityStackManager.getInstance().enterCurrentDisplay(activity);

                // Drops every pending message, which cancels the delayed checks from all earlier
                // stops, not just this activity's.
                mHandler.removeCallbacksAndMessages(null);
                String activityTag = getActivityTag(activity);

                // Both branches notify a return whenever the flag is set. The else branch also
                // registers the tag, which makes this activity the new top.
                if (mActivityStacks.contains(activityTag)) {
                    // Any activity resuming after a background event counts as returning
                    // to the front.
                    if (isAppBackGround()) {
                        onApplicationFrontDesk(activity);
                    }
                } else {
                    mActivityStacks.add(getActivityTag(activity));
                    if (isAppBackGround()) {
                        onApplicationFrontDesk(activity);
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                ActivityStackManager.getInstance().leaveCurrentDisplay(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                final Activity stateAct = activity;
                // The check runs CHECK_SPACE ms after the stop unless a resume clears it first.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkActivityBackgroundState(stateAct);
                    }
                }, CHECK_SPACE);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStackManager.getInstance().leaveStack(activity);
                // Removing the tag makes the previously tagged activity the top again.
                mActivityStacks.remove(getActivityTag(activity));
            }
        });
    }

    private void checkActivityBackgroundState(Activity stopActivity) {
        try {
            String stopActivityTag = getActivityTag(stopActivity);
            String stackTopActivityTag = getStackTopTag();

            Log.e("APP_BACK_GROUND", "stopActivityTag:" + stopActivityTag + " stackTopActivityTag:" + stackTopActivityTag);

            // If B was launched over A, B's resume comes before A's stop, so A's check still runs;
            // A is not the top tag B, so nothing changes. If B stops on going home and nothing
            // resumes, B matches the top and the app is marked as backgrounded.
            if (stopActivityTag.equals(stackTopActivityTag)) {
                onApplicationBackground(stopActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onApplicationBackground(Activity stopAct) {
        setAppBackGround(true, stopAct);
        // The entry time is stored after the listeners have already been notified.
        setAppBackgroundEnterTime(getRealTime());
    }

    private void onApplicationFrontDesk(Activity stackTopAct) {
        setAppBackGround(false, stackTopAct);
    }

    public boolean isAppBackGround() {
        return isAppBackGround;
    }

    private void setAppBackGround(boolean appBackGround, Activity currentAct) {
        isAppBackGround = appBackGround;
        observerAllStateCallback(appBackGround, currentAct);
    }

    private long getAppEnterBackgroundTime() {
        return appBackgroundTimeSpace;
    }

    private void setAppBackgroundEnterTime(long appBackgroundTimeSpace) {
        this.appBackgroundTimeSpace = appBackgroundTimeSpace;
    }

    private long getRealTime() {
        return SystemClock.elapsedRealtime();
    }

    private void observerAllStateCallback(boolean isAppBackGround, Activity currentAct) {
        for (OnApplicationRunStateCallback mOnAppWorkStateCallback : mOnAppWorkStateCallbacks) {
            // A null entry ends the loop, so the listeners after it are not notified.
            if (mOnAppWorkStateCallback == null) {
                return;
            }
            if (isAppBackGround) {
                mOnAppWorkStateCallback.onApplicationBackground(currentAct);
            } else {
                mOnAppWorkStateCallback.onApplicationFrontDesk(currentAct);
            }
        }
    }

    private String getActivityTag(Activity activity) {
        return activity.hashCode() + "";
    }

    public interface OnApplicationRunStateCallback {
        void onApplicationBackground(Activity stopAct);

        /**
         * On a return to the front, this receives the activity that resumed.
         */
        void onApplicationFrontDesk(Activity stoppedAct);
    }


    public boolean isForeground(Context context, Activity activity) {
        if (context == null || activity == null) {
            return false;
        }

        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Compares the top activity of the first running task with the activity's class name;
            // any exception yields false.
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
            if (list != null && list.size() > 0) {
                ComponentName cpn = list.get(0).topActivity;
                if (activity.getClass().getName().equals(cpn.getClassName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
