/*
 * Marks a message as read on the server for callers in other modules, who reach it through the
 * IMessageProvider router path. Type 1 sends a community-read request for the id, and any other
 * type sends a read by message id. Each call builds its own MessageListRepository and runs the
 * request in a new coroutine on the Main dispatcher, so it returns before the request finishes.
 */
package cn.zalvodex.dayun.message.provider

import android.content.Context

import cn.zalvodex.api.message.response.MessageReadResponse
import cn.zalvodex.arouter.provider.IMessageProvider
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult
import cn.zalvodex.dayun.message.repository.MessageListRepository

import com.alibaba.android.arouter.facade.annotation.Route

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ARouter resolves this class by this path, so callers must look it up with the same string.
 */
@Route(path = "/message/provider")
class MessageProvider: IMessageProvider{
    override fun init(context: Context?) {

    }
    override fun messageIDRead(id: String, type: Int) {
        val messageListRepository = MessageListRepository()
        //值为1代表社区消息已读,非1则为按消息ID已读
        if (type == 1) {
            CoroutineScope(Dispatchers.Main).launch {
                val result = messageListRepository.onMessageCommunityRead(id)
                when (result) {
                    is ApiResult.Success -> {
                        // A Success result whose code is not SUCC is dropped without logging.
                        if (result.response.code == ApiException.Code.SUCC) {
                            val messageReadResponse: MessageReadResponse? = result.response.data
                            if(messageReadResponse!=null){


                            }
                        }
                    }
                    is ApiResult.Failure -> {
                        // Failures are only printed, and the caller gets no result in either case.
                        result.apiException.printStackTrace()
                    }
                }
            }
        }else{
            CoroutineScope(Dispatchers.Main).launch {
                val result = messageListRepository.onMessageIdRead(id)
                when (result) {
                    is ApiResult.Success -> {
                        if (result.response.code == ApiException.Code.SUCC) {
                            val messageReadResponse: MessageReadResponse? = result.response.data
                            if(messageReadResponse!=null){


                            }
                        }
                    }
                    is ApiResult.Failure -> {
                        result.apiException.printStackTrace()
                    }
                }
            }
        }
    }
}
