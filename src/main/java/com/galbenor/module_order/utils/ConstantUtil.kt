/*
 * Holds shared constants for the order module: Chinese labels for the order action buttons (pay,
 * cancel, extend or confirm receipt, review, follow-up review, buy again, invoice, after-sale,
 * refund, delete) and the integer codes 1 to 5 for invoice states.
 */
package com.galbenor.module_order.utils

class ConstantUtil {
    companion object {
        /**
         * 升级进度
         */
        const val updateProgress = "升级进度"

        /**
         * 立即支付
         */
        const val immediatePayment = "立即支付"

        /**
         * 取消订单
         */
        const val cancelOrder = "取消订单"

        /**
         * 延长收货
         */
        const val extend = "延长收货"

        /**
         * 确认收货
         */
        const val confirm = "确认收货"

        /**
         * 评价
         */
        const val evaluate = "评价"

        /**
         * 追评
         */
        const val evaluateAgain = "追评"

        /**
         * 再次购买
         */
        const val buyAgain = "再次购买"

        /**
         * 申请开票
         */
        const val applyInvoice = "申请开票"

        /**
         * 申请售后
         */
        const val applyAfter = "申请售后"

        /**
         * 申请退款
         */
        const val applyRefund = "申请退款"

        /**
         * 删除订单
         */
        const val deleteOrder = "删除订单"

        /**
         * 待开发票
         */
        const val waitingInvoice = 1

        /**
         * Invoice-state code 2, between waitingInvoice (1) and invoiced (3).
         */
        const val appliedInvoice = 2

        /**
         * 已开发票
         */
        const val invoiced = 3

        /**
         * Invoice-state code 4; the five state codes are distinct, so a state can be tested with a
         * plain equality check.
         */
        const val invalidInvoice = 4
        /**
         * 冻结开票
         */
        const val freezingInvoice = 5
    }
}
