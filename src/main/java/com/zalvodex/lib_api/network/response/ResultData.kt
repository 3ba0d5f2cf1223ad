/*
 * Immutable snapshot of a request's state that pairs a RequestStatus with the optional response,
 * two flags and an error. Instances are built through the companion factories, and each factory
 * fixes one status and decides which fields are filled.
 */
package com.zalvodex.lib_api.network.response

import com.zalvodex.lib_api.network.RequestStatus

/**
 *  Description : ResultData
 * @param3: error表示具体是哪个类型的报错
 */
data class ResultData<out T>(
    val requestStatus: RequestStatus,
    val responseBean: ResponseBean<T>?,
    val isCache: Boolean = false,       //是否为缓存
    val isMore: Boolean = false,        //是否还有更多
    val error: Throwable? = null        //当前报错信息
) {
    /**
     * Only error sets the error field, and start, error and hasMore never carry a response.
     */
    companion object {
        /**
         * 开始请求
         */
        fun <T> start(): ResultData<T> {
            return ResultData(RequestStatus.START, null)
        }

        /**
         * 请求成功
         */
        fun <T> success(
            data: ResponseBean<T>?,
            isCache: Boolean = false
        ): ResultData<T> {
            return ResultData(RequestStatus.SUCCESS, data, isCache)
        }

        /**
         * 请求成功
         */
        fun <T> success(
            data: ResponseBean<T>?,
            isCache: Boolean = false,
            isMore: Boolean = false
        ): ResultData<T> {
            // This overload is the only factory that can set isMore to true.
            return ResultData(RequestStatus.SUCCESS, data, isCache, isMore)
        }

        /**
         * 请求失败
         */
        fun <T> error(error: Throwable?): ResultData<T> {
            // A failed request drops the response entirely, so observers must read error, which
            // may itself be null when no cause was given.
            return ResultData(RequestStatus.ERROR, null, false, false, error)
        }

        /**
         * 请求成功，返回空数据
         */
        fun <T> empty(data: ResponseBean<T>?): ResultData<T> {
            return ResultData(RequestStatus.EMPTY, data, false, false)
        }

        /**
         * 请求结束(无论成功失败，毕竟成功了还得处理错误呢)
         */
        fun <T> done(data: ResponseBean<T>?): ResultData<T> {
            // done and noMore keep the response but leave isCache and isMore at false.
            return ResultData(RequestStatus.DONE, data)
        }

        /**
         * 请求结束(退出刷新状态)
         */
        fun <T> noMore(data: ResponseBean<T>?): ResultData<T> {
            return ResultData(RequestStatus.NO_MORE, data)
        }

        /**
         * 有更多数据，可以继续上拉加载(进入加载更多状态)
         */
        fun <T> hasMore(): ResultData<T> {
            return ResultData(RequestStatus.HAS_MORE, null)
        }
    }
}
