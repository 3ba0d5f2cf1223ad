package com.galbenor.module_service.bean.shop

import java.io.Serializable

data class AfterOrderProcessBean(
    val id: String, //售后进度id
    val orderSn: String, //订单编号
    val afterSaleSn: String, //售后单编号
    val processStatus: Int, //进度状态 0提交申请 1待审核 2待寄回 3待收货 4已退款 5已关闭 6审核通过
    val processExplain: String, //进度说明
    val createTime: String, //创建时间（申请时间）
    val modifyTime: String, //修改时间
    val refundImg: String, //退款图片
    val refundReason: String, //退款原因
) : Serializable {

    fun getProcessStatus(): String {
        // Uses the same codes and labels as AfterOrderItemBean.getProcessStatus. Any code outside
        // 0 to 6 gives an empty string, so nothing is shown.
        return when (processStatus) {
            0 -> "提交申请"
            1 -> "待审核"
            2 -> "待寄回"
            3 -> "待收货"
            4 -> "已退款"
            5 -> "已关闭"
            6 -> "审核通过"
            else -> ""
        }
    }
}
