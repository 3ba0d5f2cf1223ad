/*
 * Contract for removing a group's rows and refreshing them, optionally with a payload.
 */
package com.zalvodex.lib_common.recyclerview

interface IGroupAdapter {
    fun removeItem()
    fun refreshItem()
    fun refreshItem(payload: Any)
}
