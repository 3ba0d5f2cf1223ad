/*
 * Reads the system night mode and switches and persists the app's night mode. The value stored by
 * changeTheme is what loadThemeMode restores on a later start.
 */
package com.zalvodex.lib_common_res

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.zalvodex.lib_api.utils.SPUtils

object ThemeUtils {
    private const val CURR_THEME_KEY = "theme_mode"

    //判断系统是否是深色模式
    fun isDarkTheme(context: Context): Boolean {
        val flag =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Only UI_MODE_NIGHT_YES returns true; UI_MODE_NIGHT_NO and an undefined mode both fall
        // through to false.
        when (flag) {
            Configuration.UI_MODE_NIGHT_NO -> {
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                return true
            }
        }
        return false
    }

    //修改应用当前主题
    fun changeTheme(context: Context, nightMode: Int) {
        AppCompatDelegate.setDefaultNightMode(nightMode)
        SPUtils.put(context, CURR_THEME_KEY, nightMode)
    }

    //加载应用当前模式(取自SP)
    fun loadThemeMode(context: Context) {
        // When nothing has been stored yet, this falls back to following the system; the stored
        // value must be an Int for the cast to succeed.
        val localMode: Int = SPUtils.get(context, CURR_THEME_KEY, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) as Int     //首次进入App，默认为-1，跟随系统
        AppCompatDelegate.setDefaultNightMode(localMode)
    }

}
