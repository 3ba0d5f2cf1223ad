/*
 * Robolectric tests of the settings screen, the tools screen and the provider lookup. Each test
 * opens its activity directly and afterwards checks the device or the fake backend. Cache size,
 * sign-out and the update check are read from real files, the token store and the appVersions
 * list, so each test sets that state before the screen opens.
 */
package com.galbenor.module_me

import android.app.Activity
import android.content.Intent
import cn.zalvodex.arouter.provider.IMeProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_me.mvvm.view.MeSettingActivity
import com.galbenor.module_me.mvvm.view.MeToolsBoxActivity
import com.galbenor.vehicle.calculator.MileageCalculatorActivity
import com.galbenor.module_me.provider.MeProvider
import com.google.gson.JsonObject
import com.zalvodex.lib_api.manager.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.Support
import java.io.File
import testsupport.nextStarted

/** Settings (cache, sign-out), about, the tools and the module's provider. */
class SettingsJobsTest : MeJobs() {

    private fun settings(): Activity = launch(Intent(app, MeSettingActivity::class.java))

    @Test
    fun cacheIsMeasuredAndCleared() {
        signedIn()
        // One 2048-byte file under the cache directory, which shows as 2.0KB since 2048 / 1024 =
        // 2.0.
        val cached = File(app.cacheDir, "pictures/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        val page = settings()
        waitFor(page, "2.0KB")
        tap(page, "清除缓存")
        tap(dialog(), "确定")
        // Once cleared, the size shows 0B and the file itself is gone.
        waitFor(page, "0B")
        assertFalse(cached.exists())
    }

    @Test
    fun signingOutEndsTheSession() {
        signedIn()
        val page = settings()
        tap(page, "退出登录")
        tap(dialog(), "确定")
        Support.idleUntil("signed out") { !UserManager.isLogin(app) && page.isFinishing }
        // Signing out also removes the session's token from the backend, not just the local login.
        assertTrue(Support.backend().store.tokens.isEmpty())
    }

    @Test
    fun aboutReportsANewerVersion() {
        signedIn()
        // The newer version entry is added before settings opens so that the about page's check
        // finds it.
        Support.backend().store.list("appVersions").add(JsonObject().apply {
            addProperty("osType", "android"); addProperty("createNumber", "400"); addProperty("versionNumber", "2.0.0")
        })
        val page = settings()
        tap(page, "关于我们")
        val about = next(page)
        waitFor(about, "有新版本v2.0.0")
    }

    @Test
    fun toolsOpenTheMileageCalculatorForAReleasedModel() {
        signedIn()
        val tools = launch(Intent(app, MeToolsBoxActivity::class.java))
        // On this screen, rv_btn_user_info opens the mileage calculator.
        tap(tools, R.id.rv_btn_user_info)
        assertEquals(MileageCalculatorActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun theProviderIsFoundByItsInterface() {
        // ARouter resolves the provider by its IMeProvider interface to the module's MeProvider.
        assertTrue(ARouter.getInstance().navigation(IMeProvider::class.java) is MeProvider)
    }
}
