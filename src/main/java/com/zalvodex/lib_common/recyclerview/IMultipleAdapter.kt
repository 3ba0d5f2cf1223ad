/*
 * Adapter operations for adding data by type string, singly, at a position or as lists, and for
 * removing rows by position.
 */
package com.zalvodex.lib_common.recyclerview

interface IMultipleAdapter {
    fun <T> addData(data: T, vararg type: String)

    fun <T> addDataAt(position: Int, data: T, type: String)

    fun <T : MultipleType> addDataTypeList(data: MutableList<out T>)

    fun <T> addDataList(data: MutableList<out T>, type: String)

    fun removeDataAt(position: Int, type: String)

    fun removePosition(position: Int)

}
