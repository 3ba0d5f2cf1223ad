package cn.zalvodex.base.network

/**
 * 服务器返回的接口参数
 * $param [code]     返回码
 * $param [desc]     提示信息
 * $param [msg]      提示信息
 * $param [data]     数据
 * $param [successCode] 自定义一个和后台约定的成功Code, 这样报错会更清晰.默认值是20000.
 *  $param T          需要返回的数据，必须跟服务器返回字段名一致（data）
 */
class ApiResponse<out T>(val code: Int = -1, val desc: String = "", val msg: String = "", val data: T?, val successCode: Int = 20000)
