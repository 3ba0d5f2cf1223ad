/*
 * Describes one bottom tab either as resource icons with colors or as two bitmaps, and tabType
 * records which constructor filled it, while the other kind's fields stay unset.
 */
package com.zalvodex.lib_common.widget.tab.bottom

import android.graphics.Bitmap
import androidx.fragment.app.Fragment

class TabBottomInfo<Color> {
    var name: String
    var defaultIcon: Int = -1
    var selectIcon: Int = -1
    /**
     * Only the bitmap constructor sets these, so reading them on an ICON tab throws
     * UninitializedPropertyAccessException.
     */
    lateinit var defaultBitmap: Bitmap
    lateinit var selectedBitmap: Bitmap
    var tabType: TabType = TabType.BITMAP
    /**
     * Neither constructor sets this, so it must be assigned before it is read.
     */
    lateinit var fragment: Class<out Fragment>
    var defaultColor: Color? = null
    var tintColor: Color? = null

    constructor(name: String, defaultIcon: Int, selectIcon: Int, defaultColor: Color, tintColor: Color) {
        this.name = name
        this.defaultIcon = defaultIcon
        this.selectIcon = selectIcon
        this.defaultColor = defaultColor
        this.tintColor = tintColor
        tabType = TabType.ICON
    }

    constructor(name: String, defaultBitmap: Bitmap, selectedBitmap: Bitmap) {
        this.name = name
        this.defaultBitmap = defaultBitmap
        this.selectedBitmap = selectedBitmap
        tabType = TabType.BITMAP
    }

    enum class TabType {
        BITMAP,
        ICON
    }
}
