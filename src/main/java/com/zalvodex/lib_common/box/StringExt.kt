/*
 * Null-tolerant string helpers for an emptiness check, two-decimal price text and Editable
 * conversion. Each one comes both as an extension and as a plain function for Java; the JvmName
 * keeps their static signatures from clashing.
 */
package com.zalvodex.lib_common.box

import android.text.Editable

/**
 * 不为 null 且不为空串
 */
@JvmName("isNotNullNorEmptyExt")
fun String?.isNotNullNorEmpty(): Boolean = !this.isNullOrEmpty()

fun isNotNullNorEmpty(value: String?): Boolean = value.isNotNullNorEmpty()

/**
 * 金额保留两位小数，null 记为 0，例如 12.5 -> "12.50"
 */
@JvmName("priceExt")
fun Double?.price(): String = String.format("%.2f", this ?: 0.0)

/**
 * Text that does not parse becomes null and so prints 0.00; for example "abc" gives "0.00" and "3"
 * gives "3.00".
 */
fun String?.price(): String = this?.toDoubleOrNull().price()

fun price(value: Double?): String = value.price()

@JvmName("toEditableExt")
fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun toEditable(text: String): Editable = text.toEditable()
