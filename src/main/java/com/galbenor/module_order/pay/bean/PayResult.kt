/*
 * Pulls three string entries out of a raw result map, and a null map or a missing key leaves that
 * property null.
 */
package com.galbenor.module_order.pay.bean

/**
 * 支付宝 payV2 返回结果的包装：resultStatus（9000 成功、6001 取消…）、result、memo
 */
class PayResult(rawResult: Map<String?, String?>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")

    /**
     * The braces are literal text, so status 6001 with nothing else prints
     * resultStatus={6001};memo={null};result={null}.
     */
    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
