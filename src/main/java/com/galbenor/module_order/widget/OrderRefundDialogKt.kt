@file:JvmName("OrderRefundDialogKt")

package com.galbenor.module_order.widget

/**
 * File-private, so OrderRefundDialog uses its own member MAX_LEN instead.
 */
private const val MAX_LEN = 50
