package cn.zalvodex.dayun.message.centre

import cn.zalvodex.api.service.IMessageAPIService
import cn.zalvodex.base.mvvm.BaseRepository

class MessageCenterRepository : BaseRepository() {
    private val messageApi = createServiceFrom(IMessageAPIService::class.java)
    /**
     * Both calls suspend, so callers must run them from a coroutine.
     */
    suspend fun getMessageCenterList() = messageApi.getMessageTypeFindAll()
    suspend fun onMessageKeyRead() = messageApi.onMessageTypeCustomerRead()
}
