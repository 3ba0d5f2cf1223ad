/*
 * Backs one answer row. setData copies an AnswerItemBean into observable text fields. requestLike
 * wraps the repository's like call in a LiveData that reports only success.
 */
package com.galbenor.module_home.page.item.state

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galbenor.module_home.page.pojo.AnswerItemBean
import com.galbenor.module_home.page.request.body.LikeBody
import com.galbenor.module_home.page.request.repository.AskDetailRepository
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.utils.time.TimeUtils
import kotlinx.coroutines.CoroutineScope

class AnswerItemViewModel {
    val commentContent = ObservableField<String>()

    val commentLikeCount = ObservableField<String>()

    val userAvatar = ObservableField<String>()

    val userName = ObservableField<String>()

    val time = ObservableField<String>()


    fun setData(bean: AnswerItemBean?) {
        bean?.run {
            commentContent.set(content)
            // An empty like count is shown as "0" rather than blank.
            if (likeCount.isEmpty()) {
                commentLikeCount.set("0")
            } else {
                commentLikeCount.set(likeCount)
            }

            // If getTimeFor returns null, an empty string is passed to getAppTime.
            time.set(TimeUtils.getAppTime(TimeUtils.getTimeFor(createTime) ?: ""))
            userName.set(customerNikeName)

        }
    }

    private val repository by lazy { AskDetailRepository() }

    fun requestLike(scope: CoroutineScope, id: String, isLike: Boolean = false): LiveData<Boolean> {
        // Each call builds a new mediator bound to a fresh repository LiveData, so repeated likes
        // do not share observers.
        val ld = MediatorLiveData<Boolean>()

        ld.addSource(
            repository.likeAnswer(
                scope,
                LikeBody(id, "4"),
                isLike
            )
        ) {
            // Only SUCCESS emits true. Other statuses leave ld without a value, so an observer
            // receives nothing on failure.
            if (it.requestStatus == RequestStatus.SUCCESS) {
                ld.value = true
            }

        }

        return ld
    }

}
