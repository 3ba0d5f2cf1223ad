/*
 * Shows a bottom dialog from a fixed layout. It binds no views, sets no listeners and loads no
 * data, so everything it shows comes from the layout itself. It returns 1f for the width scale and
 * 0f for the height scale, and it can be closed by touching outside.
 */
package com.galbenor.module_shop.dialog

import android.content.Context
import android.view.View

import com.galbenor.module_shop.R
import com.zalvodex.lib_common.widget.dialog.BaseBottomDialog

class WuliuDialog(context: Context) : BaseBottomDialog(context) {
    override fun getLayoutRes(): Int = R.layout.dialog_wuliu_layout

    override fun pixelsWidthScale(): Float = 1f

    override fun attachView(inflate: View?) {}

    override fun attachListener() {}

    override fun attachData() {}

    override fun detachView() {}

    override fun pixelsHeightScale(): Float = 0f

    override fun canceledOnTouchOutside(): Boolean {
        return true
    }


}
