/*
 * Deletes the detail screen's question through its view model's repository, then on success tells
 * an application-scope view model which id was deleted and closes the activity.
 */
package com.galbenor.module_home.page

import com.galbenor.module_home.page.event.SharedViewModel
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.widget.toast.ToastManager

class DeleteQuestionAction(
    private val activity: AskDetailActivity
) {
    suspend operator fun invoke() {
        val resultData = activity.mViewModel.deleteRepository.deleteQuestion(
            activity.id ?: ""
        )
        // A null result or any status other than SUCCESS does nothing, so the screen stays open.
        if (resultData?.requestStatus == RequestStatus.SUCCESS) {
            ToastManager.showSuccess("删除成功")
            activity.id?.let {
                activity.getApplicationScopeViewModel(SharedViewModel::class.java)
                    .asyncDeleteState(it)
            }
            activity.finish()
        }
    }
}
