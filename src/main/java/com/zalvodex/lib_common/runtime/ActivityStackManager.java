/*
 * Keeps one process-wide list of live activities, newest at the front, plus the activity currently
 * on display. Within this code, ApplicationRunStateManager's lifecycle callbacks drive it:
 * enterStack on create, leaveStack on destroy, and the display reference on resume and pause.
 * After each push, if the new top's class was registered with addInterceptRepeat, every other
 * stacked activity of any registered class is finished and dropped. The class queries and
 * forcePoll walk the list under a shared lock, but push, pop and the plain reads do not take that
 * lock.
 */
package com.zalvodex.lib_common.runtime;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.zalvodex.lib_common.utils.ArrayUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class ActivityStackManager implements IAppManager {
    private final static String TAG = "ActivityStackManager";

    private ActivityStackManager() {

    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialisation
     * makes that creation thread-safe.
     */
    private static class SingletonHolder {
        public static final ActivityStackManager INSTANCE = new ActivityStackManager();
    }

    public static ActivityStackManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Guards only isMoreStack, isExistStack, intercept and forcePoll; other methods touch the list
     * without it.
     */
    private final Object lock = new Object();
    private Activity mCurDisplayActivity;
    /**
     * Index 0 is always the most recently pushed activity, because enterStack uses addFirst.
     */
    private LinkedList<Activity> mActivityStack = new LinkedList<>();
    /**
     * Registered classes are matched exactly with equals, so subclasses of a registered class are
     * not caught.
     */
    private ArrayList<Class<?>> interceptClz = new ArrayList<>(3);

    /*
    * 获取栈顶Act
    */
    public Activity getStackTopActivity() {
        if (ArrayUtil.isEmpty(mActivityStack)) {
            return null;
        }
        return mActivityStack.getFirst();
    }

    /*
     * 获取栈顶下一个Act
     */
    public Activity getStackTopNextActivity() {
        if (ArrayUtil.isEmpty(mActivityStack)) {
            return null;
        }

        if (mActivityStack.size() < 2) {
            return null;
        }

        // Index 1 is the activity pushed just before the top; for a stack [C, B, A] this returns
        // B.
        return mActivityStack.get(1);
    }

    public void addInterceptRepeat(Class<?> clz) {
        if (!interceptClz.contains(clz)) {
            interceptClz.add(clz);
        }
    }

    public Activity getCurrentDisplayActivity() {
        return mCurDisplayActivity;
    }

    public boolean isTargetDisplay(Activity activity) {
        return activity == mCurDisplayActivity;
    }

    /**
     * Compares by identity. An empty stack yields null here, so passing null returns true.
     */
    public boolean isTargetStackTop(Activity activity) {
        return activity == getStackTopActivity();
    }


    /*
     * 入栈
     */
    public void enterStack(Activity activity) {
        // The push must come before intercept, which reads the new top and assumes the list is
        // non-empty.
        mActivityStack.addFirst(activity);
        intercept();
        loge("enterStack");
    }

    public boolean isMoreStack(Class<?> mClz) {
        synchronized (lock) {
            boolean isMore = false;

            // Keys are list indices and the values are never read; only the number of entries
            // matters. Matching uses simple names, so same-named classes from different packages
            // are counted together. Two instances of the class give size 2, which returns true.
            Map<Integer, Integer> sameClz = new ArrayMap<>();
            for (int i = 0; i < mActivityStack.size(); i++) {
                Activity activity = mActivityStack.get(i);
                if (activity.getClass().getSimpleName().equals(mClz.getSimpleName())) {
                    sameClz.put(i, 1);
                }
            }

            if (sameClz.size() > 1) {
                isMore = true;
                Log.e(TAG, "Web-Log 在ACTIVITY栈中存在：" + mClz.getSimpleName() + " 并且数量大于1个");
            }

            return isMore;
        }
    }

    /**
     * 设计用于判断是否启动该Act
     */
    public boolean isExistStack(Class<?> mClz) {
        synchronized (lock) {
            boolean isMore = false;

            // Stops at the first activity whose simple class name matches.
            for (int i = 0; i < mActivityStack.size(); i++) {
                Activity activity = mActivityStack.get(i);
                if (activity.getClass().getSimpleName().equals(mClz.getSimpleName())) {
                    isMore = true;
                    break;
                }
            }

            return isMore;
        }
    }


    private void intercept() {
        synchronized (lock) {
            Class<?> topClz = getStackTopActivity().getClass();

            if (interceptClz.contains(topClz)) {
                Iterator<Activity> iterator = mActivityStack.iterator();
                while (iterator.hasNext()) {
                    Activity next = iterator.next();
                    // Skips only the new top, by identity. With A and B registered and a stack
                    // [A2, B1, X, A1], the result is [A2, X], and B1 and A1 are finished.
                    if (next == getStackTopActivity()) {
                        continue;
                    }
                    if (interceptClz.contains(next.getClass())) {
                        next.finish();
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * 强制堆栈编辑
     */
    public void forcePoll(Class<?> clz) {
        synchronized (lock) {
            Iterator<Activity> iterator = mActivityStack.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                // Compares fully qualified names, unlike the simple-name checks above, and
                // finishes every match, the top included.
                if (TextUtils.equals(next.getClass().getName(), clz.getName())) {
                    next.finish();
                    iterator.remove();
                }
            }
        }
    }

    /*
     * 出栈
     */
    public void leaveStack(Activity activity) {
        // Removes the first element equal to the activity; does nothing if it is absent.
        mActivityStack.remove(activity);
        loge("leaveStack");
    }

    public void enterCurrentDisplay(Activity activity) {
        mCurDisplayActivity = activity;
    }

    public void leaveCurrentDisplay(Activity activity) {
        // Clears the reference whatever the argument is, so it stays null from a pause until the
        // next resume.
        mCurDisplayActivity = null;
    }

    private void loge(String tag) {
    }

    /**
     * Returns the live list itself, so a caller's changes alter the stack directly.
     */
    public LinkedList<Activity> getActivityStack() {
        return mActivityStack;
    }

    @Override
    public void recycle() {
        // Empties the list without finishing the activities in it.
        mCurDisplayActivity = null;
        mActivityStack.clear();
    }
}
