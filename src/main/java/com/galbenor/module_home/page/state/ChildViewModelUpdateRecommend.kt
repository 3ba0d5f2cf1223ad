/*
 * Loads a recommend channel for ChildViewModel and maps each outcome to its state holders. On a
 * first load it fetches the slide data before the list. It then requests the recommend list for
 * the channel id with the view model's current page and pageSize. Non-empty data publishes
 * aggregated items and the more state, empty data sets the empty state, and both error kinds run
 * the network manager's handlers before asyncErrorState.
 */
package com.galbenor.module_home.page.state

import com.galbenor.module_home.page.pojo.AggregationBean
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.body.PageBody
import com.zalvodex.lib_api.bean.isEmpty
import com.zalvodex.lib_api.bean.isMore as isMorePage
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse

/**
 * 更新平台推荐数据
 * @param isMore 是否更多
 * @param id 频道参数
 */
internal suspend fun ChildViewModel.updateRecommend(isMore: Boolean, id: String) {
    // Runs before the list request, and its failure is ignored, so a slide error never blocks the
    // list.
    if (!isMore) {
        repository.requestSlide().let {
            ApiResponse.create(it).let { response ->
                when (response) {
                    is ApiResponse.ApiSuccessResponse -> {
                        it.data?.let { data -> this.slideState.value = data }
                    }
                    else -> {
                    }
                }
            }
        }
    }
    // page is only read here, so the caller must set it before calling.
    val pageBody = PageBody(
        pageNum = page.toString(),
        pageSize = pageSize.toString()
    )
    val listBody = ListBody(
        id = id,
        page = pageBody
    )
    repository.requestRecommend(body = listBody).let {
        ApiResponse.create(it).let { response ->
            when (response) {
                is ApiResponse.ApiSuccessResponse -> {
                    // A success with null data changes no state.
                    it.data?.let { data ->
                        if (data.isEmpty())
                            this.asyncEmptyState("")
                        else {
                            this._requestStateData.value = AggregationBean.itemsData(data)
                            this.asyncMoreState(data.isMorePage(page))
                        }
                    }
                }

                is ApiResponse.ApiAppErrorResponse -> {
                    NetWorkManager.instance.exceptionHandler().let { exceptionHandler ->
                        response.throwable?.let { throwable ->
                            NetWorkManager.instance.adapterHandler.handlerException(
                                exceptionHandler,
                                throwable
                            )
                            // Reached only when the app error carries a throwable.
                            this.asyncErrorState(throwable)
                        }
                    }
                }

                is ApiResponse.ApiErrorResponse -> {
                    NetWorkManager.instance.exceptionHandler()
                        .let { exceptionHandler ->
                            NetWorkManager.instance.adapterHandler.handlerException(
                                exceptionHandler, response.throwable
                            )
                            // handleException converts the raw throwable, and a null result leaves
                            // the error state unset.
                            val throwable = exceptionHandler.handleException(response.throwable)
                            throwable?.let { err -> this.asyncErrorState(err) }
                        }
                }
                else -> {}
            }
        }
    }
}
