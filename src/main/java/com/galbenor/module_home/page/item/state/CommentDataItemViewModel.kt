/*
 * Backs one comment row. setData formats a CommentBean into observable fields and prefixes replies
 * with the replied-to name. The delete, like, send and sensitive-check requests all go through one
 * lazily created CommentRepository. Delete runs in the caller's scope and reports through
 * commentDelete. The other three requests return a fresh MediatorLiveData per call that relays the
 * repository result.
 */
package com.galbenor.module_home.page.item.state

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galbenor.module_home.page.pojo.CommentBean
import com.galbenor.module_home.page.pojo.SensitiveBean
import com.galbenor.module_home.page.request.body.CommentBody
import com.galbenor.module_home.page.request.body.CommentLikeBody
import com.galbenor.module_home.page.request.body.DeleteCommentBody
import com.galbenor.module_home.page.request.body.SensitiveBody
import com.galbenor.module_home.page.request.repository.CommentRepository
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.utils.time.TimeUtils
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommentDataItemViewModel {
    val commentContent = ObservableField<String>()

    val commentLikeCount = ObservableField<String>()

    val userAvatar = ObservableField<String>()

    val userName = ObservableField<String>()

    val commentTime = ObservableField<String>()

    /**
     * Set to true only after a successful delete and never reset to false, so observers see one
     * signal per successful delete.
     */
    val commentDelete = MutableLiveData<Boolean>()

    fun requestDelete(body: DeleteCommentBody, scope: CoroutineScope) {
        scope.launch {
            // respon may be null; the safe call then treats it as unsuccessful and commentDelete
            // stays untouched.
            val respon = repository.deleteComment(body)
            if (respon?.requestStatus == RequestStatus.SUCCESS) {
                commentDelete.value = true
            }

        }
    }


    private val repository by lazy { CommentRepository() }

    fun setData(bean: CommentBean?) {
        bean?.run {
            commentTime.set(TimeUtils.getAppTime(TimeUtils.getTimeFor(createTime) ?: ""))

            // the bean has its own commentContent, so the field is reached through the outer this
            if (commentReplyId != "0") {
                this@CommentDataItemViewModel.commentContent.set("回复 $replyName : $commentContent")
            } else {
                this@CommentDataItemViewModel.commentContent.set(commentContent)
            }


            // commentLike is converted with toString, so the count shows as text even when it is
            // zero.
            commentLikeCount.set(commentLike.toString())
            userAvatar.set(createAvatar)
            userName.set(createNickName)
        }

    }

    fun requestCommentLike(
        scope: CoroutineScope,
        isLike: Boolean,
        contentId: String
    ): LiveData<Boolean> {
        val ld = MediatorLiveData<Boolean>()

        ld.addSource(
            repository.requestCommentLike(
                scope,
                isLike,
                CommentLikeBody(contentId)
            )
        ) {
            // Emits true on SUCCESS and false on ERROR. Any other status emits nothing, so
            // observers see only final outcomes.
            if (it.requestStatus == RequestStatus.SUCCESS) {
                ld.value = true
            } else if (it.requestStatus == RequestStatus.ERROR) {
                ld.value = false
            }
        }

        return ld
    }


    fun requestSendComment(scope: CoroutineScope, comment: CommentBody): LiveData<CommentBean> {
        val ld = MediatorLiveData<CommentBean>()

        // The success and failure toasts are shown here, so callers should not show them again. On
        // success, ld may still receive null if the response carries no data.
        ld.addSource(repository.sendCommentContent(scope, comment)) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                ToastManager.showSuccess("回复成功")
                ld.value = it.responseBean?.data
            } else if (it.requestStatus == RequestStatus.ERROR) {
                ToastManager.showDefault("回复失败")
            }

        }

        return ld
    }

    fun requestSensitive(scope: CoroutineScope, content: String): LiveData<SensitiveBean> {
        val ld = MediatorLiveData<SensitiveBean>()

        ld.addSource(repository.sensitiveCheck(scope, SensitiveBody(content))) {
            // Only success emits. An error leaves ld empty, so a caller waiting on the check gets
            // no callback.
            if (it.requestStatus == RequestStatus.SUCCESS) {
                ld.value = it.responseBean?.data
            }
        }
        return ld
    }

}
