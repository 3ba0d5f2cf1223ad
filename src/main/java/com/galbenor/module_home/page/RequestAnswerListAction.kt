/*
 * Reloads the answer list for the activity's question id through its view model.
 */
package com.galbenor.module_home.page

class RequestAnswerListAction(
    private val activity: AskDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.requestAnswerList(activity.id ?: "",true)
    }
}
