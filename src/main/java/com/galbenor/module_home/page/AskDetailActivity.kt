/*
 * Loads one question and then its answers into a single multi-type list, and lets the user answer
 * it. initData registers its observers and then requests the detail. Each detail that arrives
 * clears the list, redraws the question and the header, and requests the answers; their pages are
 * appended until the view model reports that no more remain. Accepting an answer and sending one
 * both update the cached detail and pass the question's new state to an application-scoped
 * SharedViewModel. A draft answer is kept in CommentContentTemp while the reply dialog is closed;
 * it is cleared when the page opens, when it closes, or once the answer is sent.
 */
package com.galbenor.module_home.page

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.comment.CommentContentTemp
import com.galbenor.module_home.databinding.ActivityAskDetailBinding
import com.galbenor.module_home.page.event.AskState
import com.galbenor.module_home.page.event.SharedViewModel
import com.galbenor.module_home.page.pojo.AskDetailBean
import com.galbenor.module_home.page.pojo.Status
import com.galbenor.module_home.page.request.body.AnswerBody
import com.galbenor.module_home.page.state.AskDetailViewModel
import com.galbenor.module_home.widget.CommentCommitDialog
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlinx.coroutines.launch

/**
 * One question: the question itself, then its answers page by page. Anyone signed in may answer;
 * the asker may accept one answer and delete the question.
 */
@Route(path = "/home/ask")
class AskDetailActivity : BaseMvvmActivity<ActivityAskDetailBinding, AskDetailViewModel>() {

    /**
     * Filled from the "id" extra. When it is null, every request here sends "" in its place.
     */
    @JvmField
    @Autowired
    var id: String? = null

    /**
     * The last question received. It stays null until the first detail arrives, so before then an
     * accepted answer or a new answer changes no count and syncs no state.
     */
    private var detail: AskDetailBean? = null

    /**
     * The bar built here has no right part. For the asker, showDetail rebuilds it with a delete
     * action.
     */
    override fun initView() {
        TopBarHelper.create(mBinding.topBar).apply {
            setTitlePart(PartFactory.title("问答详情"))
            defaultLeft {
                finish()
            }
            assemble()
        }.visibleRight(false)

        mBinding.adapter?.setViewModelProvider(mActivityProvider)
        mBinding.adapter?.setApplicationViewModelProvider(mApplicationProvider)
        mBinding.adapter?.setHasStableIds(true)
        // Load-more is switched on in a posted task, which runs after initView has returned.
        // RequestAnswerListAction receives this activity in order to fetch the following pages.
        mBinding.rv.post {
            mBinding.rv.enableLoadMore(RequestAnswerListAction(this), 1)
        }
    }

    override fun initData() {
        // The first answer page is requested only after a detail has been drawn, so its rows land
        // below the question and the header.
        mViewModel.askDetailLiveData.observe(this) { bean ->
            detail = bean
            showDetail(bean)
            mViewModel.requestAnswerList(id ?: "")
        }
        mViewModel.answerList.observe(this) { pageBean ->
            val adapter = mBinding.adapter ?: return@observe
            // Only an empty first page shows the placeholder and stops load-more. An empty later
            // page simply appends nothing.
            if (pageBean.currentPage == 1 && pageBean.record.isNullOrEmpty()) {
                // This EMPTY row sits where the first answer would go; requestAnswer removes it
                // before inserting a new answer.
                adapter.addData("暂无回答", Status.EMPTY.type)
                mBinding.rv.disableLoadMore()
                return@observe
            }
            // Each record becomes an "answer" row, configured by the adapter.to call in
            // showDetail.
            adapter.addItems(pageBean.record.map { adapter.findItemObj("answer", it) })
        }
        // A true value tells the list that there are no further pages.
        mViewModel.isMorePage.observe(this) { noMore ->
            mBinding.rv.loadFinished(noMore)
        }
        // A failed page ends loading the same way as the last page does.
        mViewModel.answerListErrorLiveData.observe(this) {
            mBinding.rv.loadFinished(true)
        }
        // Marks the cached question as accepted with the emitted answer, then sends that state
        // out. Nothing happens if no detail has arrived yet.
        mViewModel.isAccept.observe(this) { answer ->
            detail?.let { bean ->
                bean.questionStatus = "1"
                bean.adoptAnswer = answer
                syncAskState(bean)
            }
        }
        mViewModel.errorLiveData.observe(this) {
            // Falls back to a generic failure text when the error carries no message.
            ToastManager.showDefault(it ?: "加载失败")
        }
        // Requested last, after every observer above is registered.
        mViewModel.requestDetail(id ?: "")
    }

    private fun showDetail(bean: AskDetailBean) {
        val adapter = mBinding.adapter ?: return
        // Clearing first keeps a repeated detail from stacking a second question and header on top
        // of the first.
        adapter.clearItems()
        // The answers may be accepted only by the asker and only while none is accepted.
        val isMine = bean.customerId == UserManager.getUserId(this)
        // For example, the asker viewing a question whose status is not "1" passes false. Anyone
        // else, or anyone once questionStatus is "1", passes true.
        adapter.to("answer", bean.questionStatus == "1" || !isMine, id ?: "")
        adapter.addData(bean, "ask_detail")
        // With the question at index 0 and this header at index 1, answer rows start at index 2,
        // which requestAnswer relies on.
        adapter.to(Status.HEAD.type, true, true, "全部回答")?.addData("4", Status.HEAD.type)
        // Shows answerTotal from the detail, not the number of rows loaded.
        mBinding.tvCommentNum.text = "${bean.answerTotal}个回答"
        // Only the asker gets this rebuilt bar, which replaces the one from initView with a bar
        // that carries a delete action.
        if (isMine) {
            TopBarHelper.create(mBinding.topBar)
                .defaultLeft { finish() }
                .setTitlePart(PartFactory.title("问答详情"))
                .setRightPart(PartFactory.text("删除").color(Color.parseColor("#333333")).size(15).listener {
                    // The delete runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed first.
                    lifecycleScope.launch { DeleteQuestionAction(this@AskDetailActivity)() }
                }.create())
                .assemble()
        }
    }

    /**
     * Tells the lists that show this question its new state (status, accepted answer, count).
     */
    private fun syncAskState(bean: AskDetailBean) {
        // The state goes through the application-scoped SharedViewModel, so it outlives this page.
        // The id falls back to "" when it is null.
        getApplicationScopeViewModel(SharedViewModel::class.java).asyncAskState(
            AskState(id ?: "", bean.questionStatus, bean.adoptAnswer, bean.answerTotal)
        )
    }

    private fun requestAnswer(content: String) {
        mViewModel.sensitiveCheck(content).observe(this) {
            // The answer request starts only once the sensitive-word check's LiveData emits.
            mViewModel.requestAnswer(AnswerBody(content, id ?: "")).observe(this) { answer ->
                ToastManager.showSuccess("回答成功")
                mBinding.adapter?.apply {
                    // Index 2 is the first row after the question and the header. removeDataAt is
                    // called with the EMPTY type, aimed at the placeholder that an empty first
                    // page leaves there. The new answer is then inserted at the top of the
                    // answers.
                    removeDataAt(2, Status.EMPTY.type)
                    addItemAt(2, findItemObj("answer", answer))
                }
                // Without a cached detail, the count text and the shared state stay as they are.
                detail?.let { bean ->
                    mBinding.tvCommentNum.text = "${bean.autoGrowthAnswerTotal()}个回答"
                    syncAskState(bean)
                }
            }
        }
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_ask_detail, BR.vm)
            .addBindingParams(BR.adapter, MultipleAdapter(this, this).apply {
                to("empty", 175)
            })
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<AskDetailViewModel> = AskDetailViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting with an empty draft keeps text typed for another question out of this page's
        // reply dialog.
        CommentContentTemp.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears again on leaving, so the draft does not carry over to the next page.
        CommentContentTemp.clear()
    }

    /**
     * Bound as the layout's click variable.
     */
    inner class ClickProxy {
        fun toReply() {
            // The dialog is built inside UserModel.comment's callback, which decides whether it
            // opens at all.
            UserModel.getInstance().comment(this@AskDetailActivity) {
                val dialog = CommentCommitDialog(this@AskDetailActivity)
                dialog.setOnListenerCommitComment(object : CommentCommitDialog.OnListenerCommitComment {
                    override fun onCommit(text: String) {
                        // Whitespace-only text is refused with a toast, and the dialog stays open.
                        if (StringUtils.isSpace(text)) {
                            ToastManager.showDefault("回答内容不能为空")
                            return
                        }
                        dialog.closeDialog()
                        requestAnswer(text)
                        // This runs after closeDialog, so any draft saved by the dismiss listener
                        // is dropped once the answer is on its way.
                        CommentContentTemp.clear()
                    }
                })
                dialog.addOnDismissListener {
                    // Closing the dialog without sending keeps its text for the next time it
                    // opens.
                    CommentContentTemp.tempSave(dialog.getText())
                }
                // Reopens with the saved draft, if there is one.
                dialog.showHint("写回答", CommentContentTemp.getTempContent())
            }
        }
    }
}
