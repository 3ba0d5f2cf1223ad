/*
 * Wraps a value and a more flag as a RefreshState.
 */
package com.zalvodex.lib_common.mvi

data class Success<T>(private val value : T,val more : Boolean = false) : RefreshState<T>(false,true,value,more)
