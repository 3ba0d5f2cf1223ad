package com.galbenor.vehicle

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.zalvodex.base.BaseApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.galbenor.android.AppModuleApplication
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Support

/**
 * MyApplication's start reduced to the module inits in the build (MyApplication itself is not yet):
 * the shell's set-up (routes, both network stacks on the backend stand-in) and the vehicle module's.
 */
class VehicleApp : BaseApplication() {
    override fun appInit() {
        Utils.init(this)
        registerApplicationInit(AppModuleApplication::class.java)
        registerApplicationInit(VehicleModuleApplication::class.java)
    }
}

/** What the app asks Android to start next (routes pass the interceptors on a worker first). */
fun nextStarted(): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    Support.idleUntil("an activity to start") { app.peekNextStartedActivity() != null }
    return app.nextStartedActivity
}

/** The activity the app asks Android to start next, created and shown. */
fun <T : Activity> startedActivity(): T {
    val intent = nextStarted()
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
}

/** Opens a route the way the app does and returns the screen it started. */
fun <T : Activity> route(path: String): T {
    ARouter.getInstance().build(path).navigation()
    return startedActivity()
}

/** The texts a view tree shows (visible views only), in order. */
fun texts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    if (view is TextView) return listOf(view.text.toString())
    if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    return emptyList()
}
