/*
 * Contract a data group implements: refresh all its rows, remove one row by index, or remove them
 * all.
 */
package com.zalvodex.lib_common.recyclerview

interface IGroupDataItem<DATA> {

    /**
     * 更新区段所有数据
     */
    fun refreshItem()

    fun refreshItem(payload: Any)

    /**
     * 移除GroupItem下index的数据
     */
    fun removeDataItem(index: Int)

    /**
     * 移除组下所有item
     */
    fun removeItem()

}
