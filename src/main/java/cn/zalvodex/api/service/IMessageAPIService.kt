/*
 * Retrofit endpoints for the message center, covering two separate stores: typed messages and
 * community messages. Typed messages are read by first fetching the list of types, then paging one
 * type's messages with a MessageInfoListByTypeBody. Community messages are paged with the shared
 * PageBody instead. Both stores support deleting one item, marking one item read and marking
 * everything read, and for single items the id goes into the URL path. Type-level read calls exist
 * only for typed messages, either for one type by id or for all of them at once.
 */
package cn.zalvodex.api.service

import cn.zalvodex.api.body.PageBody
import cn.zalvodex.api.message.body.MessageInfoListByTypeBody
import cn.zalvodex.api.message.response.MessageCommunityInfoListResponse
import cn.zalvodex.api.message.response.MessageDeleteResponse
import cn.zalvodex.api.message.response.MessageInfoListResponse
import cn.zalvodex.api.message.response.MessageReadResponse
import cn.zalvodex.api.message.response.MessageTypeListResponse
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IMessageAPIService {
    //1. 类型列表
    @GET("/app/message/v1/message-types/v1/find-all")
    suspend fun getMessageTypeFindAll():
            ApiResult<ApiResponse<List<MessageTypeListResponse>>>

    //2. 根据类型分页查询消息
    @POST("/app/message/v1/message-infos/v1/types")
    suspend fun getMessageInfosByType(@Body body:MessageInfoListByTypeBody):
            ApiResult<ApiResponse<MessageInfoListResponse>>

    //3. 删除消息
    @DELETE("/app/message/v1/message-infos/v1/{id}")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    suspend fun deleteMessageInfos(@Path("id") id:String):
            ApiResult<ApiResponse<MessageDeleteResponse>>

    //4. 单个消息已读
    @PUT("/app/message/v1/message-infos/v1/read/{id}")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    suspend fun onMessageInfosReadById(@Path("id") id:String):
            ApiResult<ApiResponse<MessageReadResponse>>

    //5. 一键已读 - 消息类型
    @PUT("/app/message/v1/message-types/v1/customer/opened")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    suspend fun onMessageTypeCustomerRead():
            ApiResult<ApiResponse<MessageReadResponse>>

    //6. 单个消息类型 已读
    @PUT("/app/message/v1/message-types/v1/{id}/opened")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    suspend fun onMessageTypeRead(@Path("id") id:String):
            ApiResult<ApiResponse<MessageReadResponse>>

    //7. 小区消息 ： 分页查询用户的小区消息
    @POST("/app/message/v1/community-message-Infos/v1/conditions")
    suspend fun getCommunityMessageInfos(@Body body: PageBody):
            ApiResult<ApiResponse<MessageCommunityInfoListResponse>>

    //8. 小区消息 ：根据ID删除小区消息
    @DELETE("/app/message/v1/community-message-Infos/v1/{id}")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    suspend fun deleteCommunityMessageInfos(@Path("id") id:String):
            ApiResult<ApiResponse<MessageDeleteResponse>>

    //9. 小区消息 ：根据ID修改小区消息为已读
    @PUT("/app/message/v1/community-message-Infos/v1/read/{id}")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    suspend fun onMessageCommunityReadById(@Path("id") id:String):
            ApiResult<ApiResponse<MessageReadResponse>>

    //10. 一键已读
    @PUT("/app/message/v1/community-message-Infos/v1/read")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    suspend fun onMessageCommunityInfosRead():
            ApiResult<ApiResponse<MessageReadResponse>>

}
