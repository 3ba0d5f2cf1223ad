/*
 * Constants marking whether a tag sits at a region's start or end.
 */
package com.zalvodex.lib_common.widget.tagtextview.constants

object TagLocation {
    /**
     * Description:标签内容在规定区域的开始
     */
    const val START = 1

    /**
     * Description:标签内容在规定区域的末尾
     */
    const val END = 2
}
