/*
 * Shows one activity's details, reached through the "/home/actionDetail" route with an "id" extra.
 * initData registers observers for the detail, the sign-up list and errors, then asks the view
 * model for both with that id; each detail or list result calls showDetail, which rebuilds the top
 * bar and reloads the whole page as HTML in the web view. Each detail result is also passed on as
 * an ActionState to the application-scoped SharedViewModel. The two requests may finish in either
 * order: a list arriving first waits in users, and a detail arriving first renders with the list
 * it has.
 */
package com.galbenor.module_home.page

import android.graphics.Color
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ActivityActionDetailBinding
import com.galbenor.module_home.page.event.ActionState
import com.galbenor.module_home.page.event.SharedViewModel
import com.galbenor.module_home.page.pojo.ActionBean
import com.galbenor.module_home.page.pojo.SignUpUser
import com.galbenor.module_home.page.state.ActionDetailViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 * One activity: its details shown in the web view with who has signed up, and the sign-up button
 * in the top bar while sign-up is open.
 */
@Route(path = "/home/actionDetail")
class ActionDetailActivity : BaseMvvmActivity<ActivityActionDetailBinding, ActionDetailViewModel>() {

    @JvmField
    @Autowired
    var id: String? = null

    /**
     * Starts empty, so a detail rendered before the list arrives has no sign-up line.
     */
    private var users: List<SignUpUser> = emptyList()

    override fun initView() {
        // The right part stays hidden until showDetail builds one from the loaded status.
        TopBarHelper.create(mBinding.topBar).apply {
            setTitlePart(PartFactory.title("活动详情"))
            defaultLeft {
                finish()
            }
            assemble()
        }.visibleRight(false)
    }

    override fun initData() {
        mViewModel.detailData.observe(this) { bean ->
            showDetail(bean)
            // Lists showing this activity take its current sign-up status.
            getApplicationScopeViewModel(SharedViewModel::class.java)
                .asyncActionState(ActionState(bean.id, bean.signUpStatus))
        }
        mViewModel.usersData.observe(this) {
            users = it
            // Before the detail has loaded there is nothing to render; the list waits in users for
            // the detail observer.
            mViewModel.bean?.let { bean -> showDetail(bean) }
        }
        mViewModel.errorHandle.observe(this) {
            // A null error message falls back to the default text.
            ToastManager.showDefault(it ?: "加载失败")
        }
        // Without an id neither request is sent and the page keeps the bare top bar from initView.
        id?.let {
            mViewModel.requestActionDetail(it)
            mViewModel.requestActionUsers(it)
        }
    }

    private fun showDetail(bean: ActionBean) {
        val signUp = bean.signUpStatusTxt()
        TopBarHelper.create(mBinding.topBar)
            .defaultLeft { finish() }
            .setTitlePart(PartFactory.title(bean.name))
            .setRightPart(PartFactory.text(signUp).color(Color.parseColor("#1A73E8")).size(15).listener {
                // Only the exact label "我要报名" opens the apply page; any other status text leaves
                // the tap without effect. The label is captured when the bar is built, so a status
                // change takes effect only after the next showDetail.
                if (signUp == "我要报名") {
                    ARouter.getInstance().build("/home/apply/action")
                        .withString("id", bean.id)
                        .withString("actionTitle", bean.name)
                        .withString("signUpContent", bean.signUpContent)
                        .navigation(this)
                }
            }.create())
            .assemble()
        // Example: users A and B give "<p>已报名 2 人：A、B</p>", a null nickname counting as empty; no
        // users give an empty string and no line.
        val signed = if (users.isEmpty()) "" else
            "<p>已报名 ${users.size} 人：${users.joinToString("、") { TextUtils.htmlEncode(it.nickName ?: "") }}</p>"
        val html = "<h3>${TextUtils.htmlEncode(bean.name ?: "")}</h3><p>活动时间：${bean.activityStartTime} - ${bean.activityEndTime}</p>" +
                "<p>活动地点：${TextUtils.htmlEncode(bean.activityAddress ?: "")}</p>${bean.activityDetail}$signed"
        // A null base URL gives the page no origin to resolve relative links against.
        mBinding.webView.view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    /**
     * A new ClickProxy is bound under BR.click and the view model under BR.vm when the page is set
     * up.
     */
    override fun pageConfig(): PageConfig =
        PageConfig(R.layout.activity_action_detail, BR.vm).addBindingParams(BR.click, ClickProxy())

    override fun onBindViewModel(): Class<ActionDetailViewModel> = ActionDetailViewModel::class.java

    inner class ClickProxy
}
