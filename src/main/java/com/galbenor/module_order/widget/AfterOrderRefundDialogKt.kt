/*
 * Declares only an empty class with no members or behavior.
 */
package com.galbenor.module_order.widget

class AfterOrderRefundDialogKt
