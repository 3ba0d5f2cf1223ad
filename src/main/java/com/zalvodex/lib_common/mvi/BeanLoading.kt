/*
 * Singleton state that is loading and not complete, and carries no value.
 */
package com.zalvodex.lib_common.mvi

object BeanLoading : BeanStatus<Nothing>(loading = true, complete = false)
