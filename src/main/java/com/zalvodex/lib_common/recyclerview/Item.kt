/*
 * Class annotation carrying a type string, kept at run time so reflection can read it.
 */
package com.zalvodex.lib_common.recyclerview

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Item(val type: String)
