package com.galbenor.module_shop.api

import com.galbenor.module_service.bean.shop.CommentBean
import com.galbenor.module_shop.api.body.AddCommentBody
import com.galbenor.module_shop.api.body.CommentDetailBody
import com.galbenor.module_shop.api.body.FollowCommentBody
import com.zalvodex.lib_api.network.response.ResponseBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 订单评价
 */
interface CommentService {
    /**
     * 添加评论
     */
    @POST("shop/v1/evaluations/v1")
    suspend fun addComment(@Body body: AddCommentBody): ResponseBean<Any>

    /**
     * 追加评论
     */
    @POST("shop/v1/evaluations/v1/againComment")
    suspend fun againComment(@Body body: FollowCommentBody): ResponseBean<Any>

    /**
     * 获取商品评论详情
     */
    @POST("shop/v1/evaluations/v1/getByOrderId")
    suspend fun getCommentDetail(@Body body: CommentDetailBody): ResponseBean<CommentBean>
}
