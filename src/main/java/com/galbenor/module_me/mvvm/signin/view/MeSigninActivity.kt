/*
 * Daily sign-in screen reached through the /me/signin route. initData subscribes to the view
 * model's result and then calls requestSignIn. Each result rewrites the status line, streak, month
 * label and calendar grid. ClickProxy is bound to the layout's click variable for going back and
 * opening the rules screen.
 */
package com.galbenor.module_me.mvvm.signin.view

import android.content.Intent
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityMeSigninBinding
import com.galbenor.module_me.mvvm.signin.viewmodel.MeSigninViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig

/**
 * 每日签到：进入即签到，显示连续签到天数、今日所得积分和本月签到日历
 */
@Route(path = "/me/signin")
class MeSigninActivity : BaseMvvmActivity<ActivityMeSigninBinding, MeSigninViewModel>() {

    override fun pageConfig(): PageConfig {
        // BR.vm names the layout variable that receives the view model, and ClickProxy is passed
        // as the click variable.
        return PageConfig(R.layout.activity_me_signin, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<MeSigninViewModel> {
        return MeSigninViewModel::class.java
    }

    override fun initView() {
    }

    override fun initData() {
        mViewModel.requestStateData.observe(this) { bean ->
            mBinding.tvSigninState.text = if (bean.signIn) "今日已签到，获得${bean.integral}积分" else "今日未签到"
            mBinding.tvContinue.text = "已连续签到${bean.continueNumber}天"
            mBinding.tvMonth.text = bean.currentMonth
            // Clearing first keeps a repeated emission from stacking a second set of day cells.
            mBinding.glCalendar.removeAllViews()
            bean.signInCalendar.forEach { day ->
                val cell = TextView(this)
                // Shows the part of signInDay after its last '-', then the points on a second
                // line. For example, a day ending in -07 worth 5 points reads 07日 over +5. With no
                // '-' the whole string is kept.
                cell.text = "${day.signInDay.substringAfterLast('-')}日\n+${day.singInIntegral}"
                cell.gravity = Gravity.CENTER
                cell.setTextColor(resources.getColor(R.color.text_color))
                // A column weight of 1 makes the cells in one row share its width evenly.
                val params = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                mBinding.glCalendar.addView(cell, params)
            }
        }
        mViewModel.requestSignIn()
    }

    /**
     * Its methods are called from the layout through the click variable.
     */
    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun toRegulation() {
            startActivity(Intent(this@MeSigninActivity, SigninRegulationActivity::class.java))
        }
    }
}
