package com.galbenor.module_shop

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zalvodex.base.BaseApplication
import com.blankj.utilcode.util.Utils
import com.galbenor.android.AppModuleApplication
import testsupport.texts

/**
 * MyApplication's start reduced to the module inits in the build (MyApplication itself is not yet):
 * the shell's set-up (routes, the network stack on the backend stand-in), module_home's page-state views and the shop
 * module's.
 */
class ShopApp : BaseApplication() {
    override fun appInit() {
        Utils.init(this)
        registerApplicationInit(AppModuleApplication::class.java)
        // module_home registers the "request_status" page-state views the shop pages ask for
        registerApplicationInit(com.galbenor.module_home.HomeModuleApplication::class.java)
        registerApplicationInit(ShopModuleApplication::class.java)
    }
}

/** The texts a list shows, laid out on a tall screen. */
fun shown(list: RecyclerView): List<String> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 6000)
    return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
}

/** The view showing exactly this text. */
fun labelled(root: View, text: String): View? {
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) (0 until root.childCount).forEach { i -> labelled(root.getChildAt(i), text)?.let { return it } }
    return null
}
