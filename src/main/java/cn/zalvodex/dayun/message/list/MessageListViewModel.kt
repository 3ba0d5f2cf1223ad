/*
 * Drives a paged message screen with two load paths, one for typed message records and one for
 * community messages, each fetching a page through MessageListRepository inside viewModelScope.
 * Results, load-more state and delete outcomes go out through LiveData, which the getters expose
 * read-only. Both paths share currentPage and pageJob, so starting either path cancels the other's
 * page in flight. After a successful page, loadingMessageRead marks the messages read, and after
 * its first success it sends no more requests. Call loadingMessageList or
 * loadingCommunityMessageList before the matching loadMore, since loadMore only increments
 * whatever page the last call left.
 */
package cn.zalvodex.dayun.message.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.zalvodex.api.message.response.CommunityMessageRecordItemEntity
import cn.zalvodex.api.message.response.MessageInfoRecordItemEntity
import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult
import cn.zalvodex.dayun.message.list.item.CommunityItem
import cn.zalvodex.dayun.message.list.item.ExtParamEntity
import cn.zalvodex.dayun.message.repository.MessageListRepository
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 消息记录 View Model
 */
class MessageListViewModel(application: Application) :
    BaseViewModel<MessageListRepository>(application) {

    /**
     * Page index shared by both list paths; incremented before a load-more request, replaced by
     * the server's currentPage on success and decremented by one on failure.
     */
    private var currentPage = 0

    /**
     * The page load in flight. A new load cancels it, so an earlier first-page reply is not
     * appended after the list was refreshed.
     */
    private var pageJob: Job? = null

    /**
     * Stays true until a read-mark call returns SUCC, after which loadingMessageRead does nothing.
     */
    private var isFirst = true

    /**
     * Set only by loadingMessageList; loadingMessageRead uses it to choose between the typed and
     * community read calls.
     */
    private var typeId: String = ""

    private val messageListMutableLiveData: MutableLiveData<List<MessageInfoRecordItemEntity>?> =
        MutableLiveData()

    private val messageCommunityListMutableLiveData: MutableLiveData<List<CommunityMessageRecordItemEntity>?> =
        MutableLiveData()

    private val messageCommunityItemListMutableLiveData: MutableLiveData<List<CommunityItem>> =
        MutableLiveData()

    /**
     * Load-more state: 0 when more pages remain, -1 on the last page, 1 when a request failed.
     */
    private val messageMoreStateMutableLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Emits the adapter type and row position of a deleted message, or null when a delete was not
     * confirmed.
     */
    private val MesaageDelLiveData: MutableLiveData<DeleModel?> = MutableLiveData()

    /**
     * type holds one of the companion constants, telling observers which adapter the position
     * belongs to.
     */
    public data class DeleModel(val type:Int,val position:Int){
        companion object{
            const val CONTENTADAPTER = 0x0000
            const val COMMUNITYADAPTER = 0x0001
        }
    }

    override fun initRepository(): MessageListRepository {
        return MessageListRepository()
    }

    /**
     * 加载消息列表数据
     * @param typeId 消息类型 id
     */
    fun loadingMessageList(typeId: String) {
        // Stored so later load-more calls and the read-mark request reuse the same type.
        this.typeId = typeId
        // Resets paging so the request fetches the first page.
        currentPage = 0
        _loadingMessageList()
    }

    /**
     * 加载更多
     */
    fun loadMoreMessageList() {
        // Advances before loading; _loadingMessageList undoes this if the request fails.
        currentPage++
        _loadingMessageList()
    }

    /**
     * 加载消息列表详细数据
     */
    private fun _loadingMessageList() {
        pageJob?.cancel()
        pageJob = viewModelScope.launch {
            val result = repository.getMessageInfoListByType(typeId, currentPage)
            if (result is ApiResult.Success) {
                if (result.response.code == ApiException.Code.SUCC) {
                    if (result.response.data != null) {
                        messageListMutableLiveData.setValue(result.response.data?.record)
                        // Adopts the page the server reports rather than keeping the local
                        // counter.
                        currentPage = checkNotNull(result.response.data).currentPage
                        // Example: a reply with currentPage 2 and pageCount 3 emits 0, so more can
                        // load; 3 of 3 emits -1.
                        messageMoreStateMutableLiveData.setValue(
                            if (checkNotNull(result.response.data).currentPage < checkNotNull(
                                    result.response.data
                                ).pageCount
                            ) 0 else -1
                        )
                    }
                    // Runs on every SUCC reply, even when data is null; isFirst keeps it from
                    // sending after one successful read mark.
                    loadingMessageRead()
                } else {
                    // Undoes the increment from loadMore so a retry asks for the same page; e.g. 2
                    // goes back to 1, while a failed first page stays at 0.
                    if (currentPage > 0) currentPage--
                    messageMoreStateMutableLiveData.setValue(1)
                }
            } else if (result is ApiResult.Failure) {
                if (currentPage > 0) currentPage--
                messageMoreStateMutableLiveData.setValue(1)
                result.apiException.printStackTrace()
            }
        }
    }

    /**
     * 删除消息
     * @param id 消息 id
     */
    fun deleMessageContentById(position : Int,id: String) {
        viewModelScope.launch {
            val result = repository.onMessageDeleteMessageInfos(id)
            if (result is ApiResult.Success) {
                if (result.response.code == ApiException.Code.SUCC) {
                    if (result.response.data != null) {
                        // Emitted only for a SUCC reply with non-null data; SUCC with null data
                        // emits nothing at all.
                        MesaageDelLiveData.setValue(DeleModel(DeleModel.CONTENTADAPTER,position))
                    }
                } else {
                    // null signals that the delete was not confirmed.
                    MesaageDelLiveData.setValue(null)
                }
            } else if (result is ApiResult.Failure) {
                MesaageDelLiveData.setValue(null)
                result.apiException.printStackTrace()
            }
        }
    }
    /**
     * 删除社区消息
     * @param id 消息 id
     */
    fun deleMessageCommunityById(position : Int,id: String) {
        viewModelScope.launch {
            val result = repository.onMessageCommunityDeleteMessageInfos(id)
            if (result is ApiResult.Success) {
                if (result.response.code == ApiException.Code.SUCC) {
                    if (result.response.data != null) {
                        // Same flow as deleMessageContentById, but tagged COMMUNITYADAPTER so
                        // observers can tell it apart from content deletes.
                        MesaageDelLiveData.setValue(DeleModel(DeleModel.COMMUNITYADAPTER,position))
                    }
                } else {
                    MesaageDelLiveData.setValue(null)
                }
            } else if (result is ApiResult.Failure) {
                MesaageDelLiveData.setValue(null)
                result.apiException.printStackTrace()
            }
        }
    }


    /**
     * 加载社区消息列表数据
     */
    fun loadingCommunityMessageList() {
        // Community paging leaves typeId unchanged, so it keeps whatever loadingMessageList last
        // set.
        currentPage = 0
        _loadingCommunityMessageList()
    }

    /**
     * 加载更多
     */
    fun loadMoreCommunityMessageList() {
        currentPage++
        _loadingCommunityMessageList()
    }

    /**
     * Fetches one community page, publishes the raw records and a CommunityItem list built from
     * them, then updates paging state by the same rules as _loadingMessageList.
     */
    private fun _loadingCommunityMessageList() {
        pageJob?.cancel()
        pageJob = viewModelScope.launch {
            val result = repository.getCommunityMessageInfoList(currentPage)
            if (result is ApiResult.Success) {
                if (result.response.code == ApiException.Code.SUCC) {
                    result.response.data?.let {
                        messageCommunityListMutableLiveData.setValue(it.record)
                        val itemList = ArrayList<CommunityItem>()
                        var communityItem: CommunityItem
                        for (tempItem in it.record) {
                            // Each record's extParam JSON is parsed by a new Gson into
                            // ExtParamEntity; malformed JSON makes Gson throw, which ends the
                            // coroutine after the raw records were published but before the item
                            // list and paging state are.
                            communityItem = CommunityItem(
                                tempItem.id,
                                tempItem.title,
                                tempItem.content,
                                tempItem.img,
                                tempItem.openTime,
                                tempItem.createTime,
                                tempItem.commentCustomerAvatar,
                                tempItem,
                                Gson().fromJson(
                                    tempItem.extParam,
                                    ExtParamEntity::class.java
                                )
                            )
                            itemList.add(communityItem)
                        }
                        messageCommunityItemListMutableLiveData.setValue(itemList)
                        currentPage = it.currentPage
                        // Example: currentPage 1 of pageCount 1 emits -1, so no further page is
                        // offered.
                        messageMoreStateMutableLiveData.setValue(if (it.currentPage < it.pageCount) 0 else -1)
                    }
                    loadingMessageRead()
                } else {
                    if (currentPage > 0) currentPage--
                    messageMoreStateMutableLiveData.setValue(1)
                }
            } else if (result is ApiResult.Failure) {
                if (currentPage > 0) currentPage--
                messageMoreStateMutableLiveData.setValue(1)
                result.apiException.printStackTrace()
            }
        }
    }

    /**
     * 标记该类型消息已读
     */
    fun loadingMessageRead() {
        // Once a read mark has succeeded, later pages skip the request.
        if (!isFirst) return
        // Launched apart from pageJob, so cancelling a page load does not cancel this request.
        viewModelScope.launch {
            // typeId.isEmpty() selects the community read call; otherwise the typed call marks
            // that type read.
            val result = if (typeId.isEmpty()) {
                repository.onMessageCommunityRead()
            } else {
                repository.onMessageTypeRead(typeId)
            }
            if (result is ApiResult.Success) {
                if (result.response.code == ApiException.Code.SUCC) {
                    // Only a SUCC reply clears the flag, so a failed or non-SUCC mark is sent
                    // again after the next successful page.
                    isFirst = false
                }
            } else if (result is ApiResult.Failure) {
                result.apiException.printStackTrace()
            }
        }
    }

    /**
     * Getters return the mutable holders typed as LiveData, so observers cannot set values.
     */
    fun getMessageListLiveData(): LiveData<List<MessageInfoRecordItemEntity>?> = messageListMutableLiveData

    fun getCommunityMessageListLiveData(): LiveData<List<CommunityMessageRecordItemEntity>?> =
        messageCommunityListMutableLiveData

    fun getCommunityMessageItemListLiveData(): LiveData<List<CommunityItem>> =
        messageCommunityItemListMutableLiveData

    fun getLoadMoreStateLiveData(): LiveData<Int> = messageMoreStateMutableLiveData

    fun getMesaageDelLiveData(): LiveData<DeleModel?> = MesaageDelLiveData

}
