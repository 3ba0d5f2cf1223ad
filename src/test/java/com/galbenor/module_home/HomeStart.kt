package com.galbenor.module_home

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import cn.zalvodex.base.BaseApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.galbenor.android.AppModuleApplication
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.Support

/**
 * MyApplication's start reduced to the module inits the community tab needs (the other modules
 * are not all in the build yet), and the way its screens are opened: by route, as the app does.
 */
class HomeStart : BaseApplication() {
    override fun appInit() {
        Utils.init(this)
        registerApplicationInit(AppModuleApplication::class.java)
        registerApplicationInit(HomeModuleApplication::class.java)
    }

    companion object {
        /** Navigates to [path] and starts the activity the route led to. */
        fun <T : Activity> open(path: String, extras: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): T {
            val postcard = ARouter.getInstance().build(path)
            extras(postcard)
            postcard.navigation()
            return startNext()
        }

        /** Creates and shows the activity the app asked Android to start last. */
        fun <T : Activity> startNext(): T {
            // A route's interceptors run on ARouter's pool; the start comes back on the main thread.
            val app = shadowOf(RuntimeEnvironment.getApplication())
            Support.idleUntil("an activity to start") { app.peekNextStartedActivity() != null }
            val intent: Intent = app.nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<T>
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /** Types [text] into the comment box that is showing and sends it. */
        fun comment(text: String) {
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.cd_et_input).setText(text)
            Support.tap(dialog.findViewById(R.id.cd_tv_publish_btn))
        }

        /** The store's objects of [collection] whose [field] reads [value]. */
        fun stored(collection: String, field: String, value: String) =
            Support.backend().store.where(collection, field, value)
    }
}
