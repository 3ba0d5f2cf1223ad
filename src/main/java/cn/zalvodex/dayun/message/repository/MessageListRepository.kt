/*
 * Thin data layer for the message screens: each suspend method forwards to a single
 * IMessageAPIService call and returns its ApiResult unchanged, with no caching or mapping. It
 * covers the per-type and community message lists, marking messages read by type, by id or for the
 * whole community feed, and deleting regular or community messages. Callers must run these inside
 * a coroutine, and any error handling is left to whoever unwraps the ApiResult.
 */
package cn.zalvodex.dayun.message.repository

import cn.zalvodex.api.body.PageBody
import cn.zalvodex.api.message.body.MessageInfoListByTypeBody
import cn.zalvodex.api.message.response.MessageCommunityInfoListResponse
import cn.zalvodex.api.message.response.MessageDeleteResponse
import cn.zalvodex.api.message.response.MessageInfoListResponse
import cn.zalvodex.api.message.response.MessageReadResponse
import cn.zalvodex.api.service.IMessageAPIService
import cn.zalvodex.base.mvvm.BaseRepository
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult

class MessageListRepository : BaseRepository() {

    /**
     * Built once per repository instance through BaseRepository's createServiceFrom and shared by
     * every method below.
     */
    private val messageApi: IMessageAPIService = createServiceFrom(IMessageAPIService::class.java)


    /**--------------------------- 消息列表 ---------------------------**/

    /**
     * 消息列表数据 type 消息类型
     */
    suspend fun getMessageInfoListByType(
        typeId: String,
        pageNum: Int
    ): ApiResult<ApiResponse<MessageInfoListResponse>> {
        // The page number is wrapped in PageBody and nested with the type id, so one request body
        // carries both.
        return messageApi.getMessageInfosByType(
            MessageInfoListByTypeBody(
                typeId,
                PageBody(pageNum)
            )
        )
    }

    /** 社区消息列表 */
    suspend fun getCommunityMessageInfoList(pageNum: Int): ApiResult<ApiResponse<MessageCommunityInfoListResponse>> {
        return messageApi.getCommunityMessageInfos(PageBody(pageNum))
    }


    /**--------------------------- 消息阅读 ---------------------------**/
    /** 消息类型阅读 */
    suspend fun onMessageTypeRead(id: String): ApiResult<ApiResponse<MessageReadResponse>> {
        return messageApi.onMessageTypeRead(id)
    }

    /** 消息id阅读 */
    suspend fun onMessageIdRead(id: String): ApiResult<ApiResponse<MessageReadResponse>> {
        return messageApi.onMessageInfosReadById(id)
    }

    /** 社区阅读 */
    suspend fun onMessageCommunityRead(): ApiResult<ApiResponse<MessageReadResponse>> {
        // The no-argument overload calls the feed-wide read endpoint, while the id overload below
        // calls the per-id one.
        return messageApi.onMessageCommunityInfosRead()
    }

    /** 社区阅读 */
    suspend fun onMessageCommunityRead(id: String): ApiResult<ApiResponse<MessageReadResponse>> {
        return messageApi.onMessageCommunityReadById(id)
    }

    /**--------------------------- 消息删除 ---------------------------**/

    /** 删除消息 */
    suspend fun onMessageDeleteMessageInfos(id: String): ApiResult<ApiResponse<MessageDeleteResponse>> {
        return messageApi.deleteMessageInfos(id)
    }

    /** 社区删除消息 */
    suspend fun onMessageCommunityDeleteMessageInfos(id: String): ApiResult<ApiResponse<MessageDeleteResponse>> {
        return messageApi.deleteCommunityMessageInfos(id)
    }


}
