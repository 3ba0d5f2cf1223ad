/*
 * Holds the state of a comment popup for one item. setData fills the data-binding fields from an
 * ItemBean, and the like and collection actions then change them. Network calls go through
 * DetailRequest. Each request method wraps the LiveData it gets back in a new MediatorLiveData,
 * which turns the request status into the value a view observes. Every call builds its own
 * LiveData, so callers observe the returned object rather than a shared field.
 */
package com.galbenor.module_home.page.state

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_home.page.pojo.CommentBean
import com.galbenor.module_home.page.pojo.SensitiveBean
import com.galbenor.module_home.page.request.DetailRequest
import com.galbenor.module_home.page.request.body.CommentBody
import com.galbenor.module_home.page.request.body.ContentBody
import com.galbenor.module_home.page.request.body.LikeBody
import com.galbenor.module_home.page.request.body.SensitiveBody
import com.galbenor.module_home.page.request.repository.DeleteRepository
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class CommenPopViewModel : BaseViewModel() {
    val request: DetailRequest by lazy { DetailRequest(this) }
    val repository: DeleteRepository by lazy { DeleteRepository() }

    val likeCount = ObservableField<String>()
    val commentCount = ObservableField<String>()
    val collectionStatus = ObservableField<String>()
    val recordTime = ObservableField<String>()

    /**
     * Changes the bean itself before reading back its count, so the number shown follows whatever
     * bean.handleLike leaves in likeCount.
     */
    fun handleLike(bean: ItemBean) {
        bean.flipLikeStatus()
        bean.handleLike()
        likeCount.set(bean.likeCount.toString())
    }

    fun setData(data: ItemBean) {
        likeCount.set("${data.likeCount}")
        commentCount.set(data.commentCount)
        collectionStatus.set(data.collectStatus)
    }

    // Toggles between collected ("1") and not collected ("2")
    private fun getChangeStatus() = if ("1" == collectionStatus.get()) "2" else "1"

    /**
     * The operation type comes from collectionStatus at the moment of the call, so setData should
     * run first; with no status set, the request asks for "1".
     */
    fun requestCollection(contentId: String?, contentType: String?) {
        request.changeCollection(
            ContentBody(
                contentId = contentId,
                contentType = contentType,
                operationType = getChangeStatus()
            )
        )
    }

    fun requestLike(
        isLike: Boolean,
        body: LikeBody
    ): LiveData<Boolean> {
        val ld = MediatorLiveData<Boolean>()
        val repository = request.requestLike(viewModelScope, isLike, body)
        // Every status the source emits becomes a Boolean, so any status other than SUCCESS shows
        // up as false.
        ld.addSource(repository) {
            ld.value = RequestStatus.SUCCESS == it.requestStatus
        }
        return ld
    }

    fun requestSendCommentContent(body: CommentBody): LiveData<CommentBean> {
        val ld = MediatorLiveData<CommentBean>()
        val repository = request.sendCommentContent(viewModelScope, body)
        // Only a successful result is passed on, and its data may be null; on failure the returned
        // LiveData emits nothing.
        ld.addSource(repository) {
            if (RequestStatus.SUCCESS == it.requestStatus) {
                ld.value = it.responseBean?.data
            }
        }
        return ld
    }

    fun sensitiveRequest(content: String):LiveData<SensitiveBean>{
        val ld = MediatorLiveData<SensitiveBean>()
        val repository = request.sensitiveCheck(scope = viewModelScope, body = SensitiveBody(content = content))
        ld.addSource(repository){
            if (RequestStatus.SUCCESS == it.requestStatus){
                ld.value=it.responseBean?.data
            }
        }
        return ld
    }

}
