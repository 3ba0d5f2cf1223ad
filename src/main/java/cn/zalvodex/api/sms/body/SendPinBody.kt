package cn.zalvodex.api.sms.body

/**
 * 发送验证码的body
 *
 * @property phone String
 * @property type Int
 */
data class SendPinBody(val phone: String, val type: Int)
