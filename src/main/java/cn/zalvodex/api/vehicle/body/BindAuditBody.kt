package cn.zalvodex.api.vehicle.body

/**
 * 绑车审核的body
 *
 * @property regPhone String
 * @property regNickName String
 * @property vin String
 * @property buyerIdNum String
 * @property buyerPhone String
 * @property buyerName String
 * @property auditType String 认证方式
 * @property pin String
 * @property plateNumber String
 */
data class BindAuditBody(
    val regPhone: String,
    val regNickName: String,
    val vin: String,
    val buyerIdNum: String,
    val buyerPhone: String,
    val buyerName: String,
    val auditType: String,
    val pin: String,
    val plateNumber: String
)
