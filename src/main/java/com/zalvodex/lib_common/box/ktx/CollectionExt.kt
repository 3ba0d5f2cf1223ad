/*
 * Null-safe collection checks in which a null receiver counts as empty; isIndexOutOfBounds is true
 * for a null list and for index 3 on a three-element list.
 */
package com.zalvodex.lib_common.box.ktx

/**
 * 非空且有元素
 */
@JvmName("isNotEmptyExt")
fun <T> Collection<T>?.isNotEmpty(): Boolean = this != null && this.size > 0

fun <T> isNotEmpty(value: Collection<T>?): Boolean = value.isNotEmpty()

/**
 * 越界时返回 null
 */
fun <T> List<T>?.safeGet(index: Int): T? = this?.getOrNull(index)

fun <T> List<T>?.isIndexOutOfBounds(index: Int): Boolean = this == null || index < 0 || index >= size
