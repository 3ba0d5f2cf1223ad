/*
 * Wraps request failures as an Exception carrying a local errorCode and errorMessage and, for HTTP
 * failures, the status and raw response text. The companion factories map three sources of failure
 * onto the values in Code: HTTP status ranges, network throwables and other throwables. The last
 * two keep the throwable as the cause. EMPTY_ERROR is a single preset instance for an empty or
 * unparsable response.
 */
package cn.zalvodex.base.network

/**
 * 自定义一个API异常类，负责封装API的异常错误信息
 */
class ApiException : Exception {
    //Http请求响应码
    var httpCode = 0
        /**
         * Assigned only by the four-argument constructor; otherwise stays 0.
         */
        private set

    //Http请求错误时响应信息
    private var responseMessage: String = "null"

    //自定义Code (需要跟服务器定义好错误码具体意义)
    var errorCode: Int
        private set

    //自定义错误信息 (需要跟服务器定义好错误码具体意义)
    var errorMessage: String
        private set

    /**
     * super() receives no message, so the inherited message stays null; the text lives only in
     * errorMessage and toString.
     */
    constructor(errorCode: Int, message: String) : super() {
        this.errorCode = errorCode
        errorMessage = message
    }

    /**
     * Throwable(cause) sets the inherited message to cause.toString(), not to the message passed
     * here.
     */
    constructor(errorCode: Int, message: String, cause: Throwable) : super(cause) {
        this.errorCode = errorCode
        errorMessage = message
    }

    /**
     * Delegates to the two-argument constructor first; when other constructors are used,
     * responseMessage keeps the literal text "null".
     */
    constructor(httpCode: Int, responseMessage: String, errorCode: Int, message: String) : this(errorCode, message) {
        this.httpCode = httpCode
        this.responseMessage = responseMessage
    }

    override fun toString(): String {
        return "error Info : errorCode: $errorCode; errorMsg: $errorMessage; | Http error : $httpCode errorMsg: $responseMessage "
    }

    /**
     * 公司自定义的本地异常编码
     */
    interface Code {
        companion object {
            //请求"成功" 返回码
            const val SUCC = 20000

            /***************************
             * 本地数据异常 Code 10000开头定义
             */
            /**
             * 返回数据本知为空，或者json解析失败
             */
            const val ERROR_CODE_DATA_PARSE = 10000

            /***************************
             * 业务逻辑异常 Code 20000开头定义
             */
            //请求"成功" 返回码
            const val API_SUCC = 20000

            /**
             * Shares the value 50000 with ERROR_CODE_SEVER_ERROR, so a check on errorCode alone
             * cannot tell these two apart.
             */
            const val API_ERROR_CODE_PHONE_VERIFY = 50000

            const val API_ERROR_CODE_UNAUTHORIZED = 60000

            /***************************
             * 网络Http协议异常  Code 40000开头定义
             */
            /**
             * 请求地址或参数问题
             */
            const val ERROR_CODE_REQUEST_ERROR = 40000

            /**
             * 未认证
             */
            const val ERROR_CODE_UNAUTHORIZED = 40003

            /***************************
             * 服务器异常 Code 50000 开头定义
             */
            /**
             * 服务器返回错误 错误码详情会定义在errorMessage中
             */
            const val ERROR_CODE_SEVER_ERROR = 50000

            /***************************
             * 其它异常定义
             */
            /**
             * 未知异常
             */
            const val ERROR_CODE_UNKNOWN = 99999

            /**
             * 网络异常 连接超时错误等
             */
            const val ERROR_CODE_NET_ERROR = 90000
        }
    }

    /**
     * Built once when the companion initializes, so every throw of it carries the same stack
     * trace.
     */
    companion object {
        /**
         * 服务器响应无数据
         */
        val EMPTY_ERROR = ApiException(Code.ERROR_CODE_DATA_PARSE, "服务器响应无数据")

        /**
         * Http异常 HTTP 400～500段的状态码留给WEB 服务器应用的错误提示,400～500之间就是它的错误代码
         *
         * @param httpCode Http错误码
         * @param message  错误信息
         */
        fun instanceHttpError(httpCode: Int, message: String): ApiException {
            // For example, 404 gives ERROR_CODE_REQUEST_ERROR with a fixed text, and the caller's
            // message survives only as responseMessage. A 503 gives ERROR_CODE_SEVER_ERROR.
            // Statuses such as 302 or 600 give ERROR_CODE_UNKNOWN.
            return if (httpCode in 400..499) {
                //400 坏请求
                //401 未授权
                //403 禁止
                //404 没有找到文件
                ApiException(httpCode, message, Code.ERROR_CODE_REQUEST_ERROR, "请求地址,参数,协议,包含语法错误或无法完成请求")
            } else if (httpCode in 500..599) { // 500服务器 返回报错提示WEB
                // Only the 5xx branch surfaces the server's message as errorMessage, falling back
                // to a fixed text when it is empty.
                val realErrorMsg = if (message.isEmpty()) "服务器响应出错" else message
                // 服务错误
                ApiException(httpCode, message, Code.ERROR_CODE_SEVER_ERROR, realErrorMsg)
            } else ApiException(
                httpCode,
                message,
                Code.ERROR_CODE_UNKNOWN,
                "未知错误"
            )
            //未知错误
        }

        /**
         * 网络异常  Okhttp 网络请求返回的异常
         *
         * @param t 异常对象
         */
        fun instanceNetError(t: Throwable): ApiException {
            // Both throwable factories keep t as the cause so its stack trace is not lost.
            return ApiException(Code.ERROR_CODE_NET_ERROR, "网络连接出错", t)
        }

        /**
         * 未知异常
         *
         * @param t 异常对象
         */
        fun instanceUnknownError(t: Throwable): ApiException {
            return ApiException(Code.ERROR_CODE_UNKNOWN, "异常错误", t)
        }
    }
}
