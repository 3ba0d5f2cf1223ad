/*
 * Wraps ImmersionBar builder chains that style an activity's status bar and, where supported, its
 * navigation bar. When the device can switch navigation icon style, the night-mode flag from
 * SharePreferenceUtil picks colors[1] for night or colors[0] for day, so the array must hold at
 * least two entries on that path. On devices without that support the navigation bar settings are
 * skipped entirely. The status bar height is cached in a static field shared by all activities.
 */
package cn.oblemex.core.primpicker_core.utils;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

public class ImmersionBarHelper {
    //沉浸式状态栏高度
    private static int statusBarHeight;

    /**
     * activity 调用
     *
     * @param boolue   状态栏字体颜色
     * @param colors   导航栏颜色 0 日间模式颜色 1 黑夜模式颜色
     */
    public static void statusBarDarkFont(Activity activity, boolean boolue, int[] colors) {
        // Delegates with the soft-keyboard adjustment turned off.
        statusBarDarkFont(activity, boolue, colors, false);
    }

    public static void statusBarDarkFont(Activity activity, boolean boolue, int[] colors, boolean keyboardEnable) {
        // 判断是否支持导航栏图标(虚拟按键)样式切换
        if (ImmersionBar.isSupportNavigationIconDark()) {
            boolean isNight = SharePreferenceUtil.getInstance().getBooleanData(SharePreferenceUtil.NIGHT_MODE, false);
            // reset() runs first so settings left by an earlier chain on this activity do not
            // carry into the new one.
            ImmersionBar.with(activity)
                    .reset()
                    .statusBarDarkFont(boolue, 1f)//状态栏字体是深色，不写默认为亮色
                    .navigationBarColor(isNight ? colors[1] : colors[0])
                    .autoDarkModeEnable(true)//自动调整切换相对应模式的状态栏颜色
                    .keyboardEnable(keyboardEnable)
                    .init();
        } else {
            ImmersionBar.with(activity)
                    .reset()
                    .statusBarDarkFont(boolue, 1f)//状态栏字体是深色，不写默认为亮色
                    .keyboardEnable(keyboardEnable)
                    .init();
        }
    }


    /**
     * Unlike statusBarDarkFont, this sets an explicit status bar color and
     * fitsSystemWindows(true), and does not reset previous settings.
     */
    public static void statusBarColor(Activity activity, boolean boolue, int barColor, int[] colors) {
        // 判断是否支持导航栏图标(虚拟按键)样式切换
        if (ImmersionBar.isSupportNavigationIconDark()) {
            boolean isNight = SharePreferenceUtil.getInstance().getBooleanData(SharePreferenceUtil.NIGHT_MODE, false);
            ImmersionBar.with(activity)
                    .fitsSystemWindows(true)
                    .statusBarColor(barColor)
                    .statusBarDarkFont(boolue, 1f)//状态栏字体是深色，不写默认为亮色
                    .navigationBarColor(isNight ? colors[1] : colors[0])
                    .autoDarkModeEnable(true)//自动调整切换相对应模式的状态栏颜色
                    .init();
        } else {
            ImmersionBar.with(activity)
                    .fitsSystemWindows(true)
                    .statusBarColor(barColor)
                    .statusBarDarkFont(boolue, 1f)//状态栏字体是深色，不写默认为亮色
                    .init();
        }
    }


    /**
     * Passes the view id to titleBar so ImmersionBar adjusts that view for the status bar area
     * instead of setting a bar color.
     */
    public static void titleBar(Activity activity, int id, boolean boolue, int[] colors) {
        // 判断是否支持导航栏图标(虚拟按键)样式切换
        if (ImmersionBar.isSupportNavigationIconDark()) {
            boolean isNight = SharePreferenceUtil.getInstance().getBooleanData(SharePreferenceUtil.NIGHT_MODE, false);
            ImmersionBar.with(activity)
                    .titleBar(id)
                    .navigationBarColor(isNight ? colors[1] : colors[0])
                    .autoDarkModeEnable(true)//自动调整切换相对应模式的状态栏颜色
                    .statusBarDarkFont(boolue, 1f)//状态栏字体是深色，不写默认为亮色
                    .init();
        } else {
            ImmersionBar.with(activity)
                    .titleBar(id)
                    .statusBarDarkFont(boolue, 1f)//状态栏字体是深色，不写默认为亮色
                    .init();
        }
    }


    /**
     * Applies ImmersionBar defaults with no custom colors or fonts.
     */
    public static void init(Activity activity) {
        ImmersionBar.with(activity).init();
    }


    public static void init(Activity activity, int[] colors) {
        // 判断是否支持导航栏图标(虚拟按键)样式切换
        if (ImmersionBar.isSupportNavigationIconDark()) {
            boolean isNight = SharePreferenceUtil.getInstance().getBooleanData(SharePreferenceUtil.NIGHT_MODE, false);
            ImmersionBar.with(activity)
                    .navigationBarColor(isNight ? colors[1] : colors[0])
                    .autoDarkModeEnable(true)//自动调整切换相对应模式的状态栏颜色
                    .init();
        } else {
            ImmersionBar.with(activity).init();
        }
    }

    /**
     * 获取状态栏的高度
     *
     * @param activity 上下文参数
     */
    public static int getStatusBarHeight(Activity activity) {
        // If the library ever reports 0, the check stays true and the height is queried again on
        // every call.
        if (statusBarHeight == 0) {
            statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        }
        return statusBarHeight;
    }

}
