/*
 * Carries a content ID and a string browse count; accBrowseCount treats an empty count as "0" and
 * adds one, so "41" becomes "42".
 */
package com.galbenor.module_service.event

import com.zalvodex.lib_common.eventbus.Event

class BrowseCountEvent(val contentId: String,var browseCount: String,code: Int = 0) : Event<Any>(code) {
    fun accBrowseCount(){
        if (browseCount.isEmpty()){
            browseCount = "0"
        }
        val count = browseCount.toInt() + 1
        browseCount = count.toString()
    }
}
