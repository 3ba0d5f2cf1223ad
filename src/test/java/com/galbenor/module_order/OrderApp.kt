package com.galbenor.module_order

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zalvodex.base.BaseApplication
import com.blankj.utilcode.util.Utils
import com.galbenor.android.AppModuleApplication
import com.galbenor.module_home.HomeModuleApplication
import testsupport.Support

/**
 * MyApplication's start reduced to the module inits in the build (MyApplication itself is not yet):
 * the shell's set-up (routes, both network stacks on the backend stand-in), the home module's (the page
 * states, "request_status" among them) and the order module's items.
 */
class OrderApp : BaseApplication() {
    override fun appInit() {
        Utils.init(this)
        registerApplicationInit(AppModuleApplication::class.java)
        registerApplicationInit(HomeModuleApplication::class.java)
        registerApplicationInit(OrderModuleApplication::class.java)
    }
}

/** What the order tests read and tap on the screens. */
object OrderViews {
    /** The rows a list shows (laid out tall enough to show them all). */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Taps the clickable view that shows the text. */
    fun tapText(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(root) ?: throw AssertionError("'$text' not shown")
        while (!v.isClickable) v = v.parent as View
        Support.tap(v)
    }

    fun toast(): String? = testsupport.toast()
}
