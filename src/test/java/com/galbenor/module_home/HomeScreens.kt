package com.galbenor.module_home

import android.app.Activity
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.shadows.ShadowDialog
import testsupport.Support
import testsupport.startedActivity

/** How the home tests open the module's screens: by route, as the app does. */

/** Navigates to [path] and starts the activity the route led to. */
fun <T : Activity> open(path: String, extras: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): T {
    val postcard = ARouter.getInstance().build(path)
    extras(postcard)
    postcard.navigation()
    return startedActivity()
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
