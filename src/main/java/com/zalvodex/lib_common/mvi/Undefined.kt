/*
 * Singleton RefreshState typed with Nothing, so it carries no value.
 */
package com.zalvodex.lib_common.mvi

object Undefined : RefreshState<Nothing>()
