/*
 * Holds the state of an info detail page: the content detail, a paged comment list, like and
 * collection counters, comment posting and a sensitive-text check. Each request method launches a
 * coroutine in viewModelScope, calls the repository, unwraps the result with handle(), and
 * publishes data to LiveData only for the statuses it checks. Counters and collection status live
 * in ObservableFields for data binding. init should run first with the item, so that the first
 * comment page loads and the status that requestCollect reads is seeded.
 */
package com.galbenor.module_home.page.state

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_home.page.pojo.CommentBean
import com.galbenor.module_home.page.request.body.CommentBody
import com.galbenor.module_home.page.request.body.ContentBody
import com.galbenor.module_home.page.request.body.DetailBody
import com.galbenor.module_home.page.request.body.LikeBody
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.body.PageBody
import com.galbenor.module_home.page.request.body.SensitiveBody
import com.galbenor.module_home.page.request.repository.DeleteRepository
import com.galbenor.module_home.page.request.repository.NewDetailRepository
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.RequestStatus.ERROR
import com.zalvodex.lib_api.network.RequestStatus.SUCCESS
import com.zalvodex.lib_api.network.response.handle
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlinx.coroutines.launch

class InfoDetailViewModel : BaseViewModel() {

    private val repository by lazy { NewDetailRepository() }
    /**
     * Current comment page, starting at 1; requestComment resets or advances it before each
     * request.
     */
    private var page = 1
    private val pageSize = 50

    val errorLiveData = MutableLiveData<String?>()

    //======================================详情请求=======================================================================
    val detailLiveData = MutableLiveData<ItemBean>()


    //======================================评论请求=======================================================================
    val commentLiveData = MutableLiveData<PageBean<CommentBean>>()
    /**
     * Set from isMore() of each loaded comment page.
     */
    val emptyComment = MutableLiveData<Boolean>()


    //======================================收藏请求=======================================================================
    val deleteRepository by lazy { DeleteRepository() }
    val collectLiveData = MutableLiveData<Boolean>()
    val likeCount = ObservableField<String>()
    val commentCount = ObservableField<String>()
    val collectionStatus = ObservableField<String?>()
    val addComment = MutableLiveData<CommentBean?>()
    private val _sensitiveLiveData = MutableLiveData<String?>()
    val sensitiveLiveData: LiveData<String?> = _sensitiveLiveData

    /**
     * Value sent when toggling collection: "2" while collected ("1"), otherwise "1"; for example,
     * a status of "0" or null sends "1".
     */
    private val changeStatus: String
        get() {
            return if (collectionStatus.get() == "1") "2" else "1"
        }

    fun init(bean: ItemBean) {
        requestComment(bean.contentId, false)
        likeCount.set(bean.likeCount)
        commentCount.set(bean.commentCount)
        collectionStatus.set(bean.collectStatus)
    }



    val likeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Updates the like state only on the bean and the bound count, with no network call.
     */
    fun handleLike(bean: ItemBean?) {
        bean?.flipLikeStatus()
        bean?.handleLike()
        likeCount.set(bean?.likeCount.toString())
    }

    fun requestCollect(id: String, type: String = "2") {
        viewModelScope.launch {
            val body = ContentBody(id, type, changeStatus)
            val responseBeanFlow = repository.requestCollect(body)
            val bean = responseBeanFlow.handle()
            if (bean?.requestStatus == SUCCESS) {
                // On success the local status toggles: "1" becomes "0" and anything else becomes
                // "1". collectLiveData is then true only when the item is now collected.
                if (collectionStatus.get() == "1") {
                    collectionStatus.set("0")
                    ToastManager.showSuccess("取消收藏")
                } else {
                    collectionStatus.set("1")
                    ToastManager.showSuccess("收藏成功")
                }
                collectLiveData.value = collectionStatus.get() == "1"
            }
        }
    }

    fun requestComment(id: String, isMore: Boolean = false) {
        // With isMore the page advances, otherwise it restarts at 1; for example, two load-more
        // calls after init request pages 2 and 3.
        if (isMore) page++ else page = 1
        viewModelScope.launch {
            val body = ListBody(contentId = id, page = PageBody(page.toString(), pageSize.toString()))
            val responseBeanFlow = repository.requestDetailComment(body)
            val bean = responseBeanFlow.handle()
            if (bean?.requestStatus == SUCCESS) {
                // A successful response without data emits nothing and keeps the page already
                // advanced.
                bean.responseBean?.data?.let {
                    commentLiveData.value = it
                    emptyComment.value = it.isMore()
                }
            } else if (isMore) {
                page--
            }
        }
    }

    fun requestDetail(id: String, type: String) {
        viewModelScope.launch {
            val body = DetailBody(contentId = id, contentType = type)
            val responseBeanFlow = repository.requestDetail(body)
            val bean = responseBeanFlow.handle()
            if (bean?.requestStatus == SUCCESS) {
                bean.responseBean?.data?.let { detailLiveData.value = it }
            }else if(bean?.requestStatus == ERROR){
                errorLiveData.value = bean.error?.message
            }

        }
    }

    fun requestSendComment(body: CommentBody) {
        viewModelScope.launch {
            val responseBeanFlow = repository.requestSendComment(body)
            val bean = responseBeanFlow.handle()
            // On success, whatever data came back is posted, which may be null.
            if (bean?.requestStatus == SUCCESS) addComment.value = bean.responseBean?.data
        }
    }

    fun requestSensitive(content: String) {
        viewModelScope.launch {
            val responseBeanFlow = repository.requestSensitive(SensitiveBody(content))
            val bean = responseBeanFlow.handle()
            // Emits the checked text only when the check succeeds, so the observer receives
            // exactly the text that passed; any other status emits nothing.
            if (bean?.requestStatus == SUCCESS) _sensitiveLiveData.value = content
        }
    }

    fun requestLike(isLike: Boolean, body: LikeBody) {
        viewModelScope.launch {
            val responseBeanFlow = repository.requestLike(isLike, body)
            val bean = responseBeanFlow.handle()
            if (bean?.requestStatus == SUCCESS) {
                likeLiveData.value = true
            } else if (bean?.requestStatus == ERROR || bean?.requestStatus == RequestStatus.EMPTY) {
                likeLiveData.value = false
            }
        }
    }
}
