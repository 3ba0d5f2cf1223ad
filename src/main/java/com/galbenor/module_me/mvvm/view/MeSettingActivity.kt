/*
 * The settings screen shows an application cache size, lets the user clear it, opens the profile,
 * account and about screens, and logs out after a confirmation dialog. The layout calls into
 * ClickProxy, which is bound as BR.click next to the view model at BR.vm. Logout runs from the
 * dialog's confirm action into logoutConfirm, which waits for a successful request before it
 * clears state. The activity is registered on the event bus from initView until onDestroy, and
 * either of its two subscribed events closes it.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent

import cn.zalvodex.arouter.provider.IPushProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityMeSettingBinding
import com.galbenor.module_me.mvvm.utils.FileCacheUtils
import com.galbenor.module_me.mvvm.viewmodel.MeSettingViewModel
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.ChangePhoneEvent
import com.zalvodex.lib_common.eventbus.event.UnsubcribeEvent
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.state.GlobalShareViewModel
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig

import org.greenrobot.eventbus.Subscribe

/**
 * <p>
 * 设置页面界面
 * </p>
 */
class MeSettingActivity : BaseMvvmActivity<ActivityMeSettingBinding, MeSettingViewModel>() {

    override fun initData() {
        // The label is filled once here, and cleanCache fills it again after clearing.
        mBinding.tvCache.setText(FileCacheUtils.getCacheSize(this));
    }

    override fun initView() {
        // This must pair with the unregister in onDestroy, or the bus keeps a reference to a
        // finished activity and keeps delivering events to it.
        EventBusUtils.register(this@MeSettingActivity)
    }

    /**
     * Binding ClickProxy under BR.click is what lets the layout call startUserInfoActivity,
     * cleanCache, logout and the other handlers.
     */
    override fun pageConfig(): PageConfig {
        return PageConfig(
            R.layout.activity_me_setting,
            BR.vm
        ).addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<MeSettingViewModel> {
        return MeSettingViewModel::class.java;
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the login state is checked again when the user comes back
        // from a screen opened here.
        mViewModel.isLoginUser()
    }


    inner class ClickProxy {
        // 用户信息
        fun startUserInfoActivity() {
            ARouter.getInstance().build("/me/set/userinfo").navigation();
        }

        // 账号安全管理
        fun startMeAccountSecrityActivity() {
            ARouter.getInstance().build("/me/set/accountsecriy").navigation();
        }

        // 返回
        fun back() {
            finish()
        }

        // 关于我们
        fun startMeAboutActivity() {
            MeAboutActivity.startMeAboutActivity(mContext)
        }

        // 清除缓存
        fun cleanCache() {
            // Only the second button, "确定", carries an action, so dismissing through "取消" leaves
            // the cache untouched.
            DialogFactory.create(this@MeSettingActivity).contentType(DialogFactory.CONTENT_TYPE_3)
                .setContent("即将清除缓存，释放更多的空间！")
                .readyAndNext()
                .controllerType(DialogFactory.CONTROLLER_TYPE_2)
                .addConfig(ControllerConfig("取消"))
                .addConfig(ControllerConfig("确定") {
                    FileCacheUtils.cleanApplicationData(this@MeSettingActivity)
                    // The size is read again after clearing so that the label shows the new value
                    // and not the one loaded in initData.
                    mBinding.tvCache.setText(FileCacheUtils.getCacheSize(this@MeSettingActivity));
                })
                .readyAndNext()
                .build(
                    true, true
                ).show()
        }

        // 退出登录
        fun logout() {
            DialogFactory.create(this@MeSettingActivity).contentType(DialogFactory.CONTENT_TYPE_3)
                .setContent("确定退出登录？")
                .readyAndNext()
                .controllerType(DialogFactory.CONTROLLER_TYPE_2)
                .addConfig(ControllerConfig("取消"))
                .addConfig(ControllerConfig("确定") {
                    logoutConfirm()
                })
                .readyAndNext()
                .build(
                    true, true
                ).show()
        }

        fun logoutConfirm() {
            // If logout() returns null, no observer is attached and the confirm tap has no visible
            // effect. The observer lives only as long as this activity's lifecycle.
            mViewModel.request.logout()?.observe(this@MeSettingActivity) { result ->
                when (result.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        // A success with a null body ends here, so no local state is cleared and
                        // the screen stays open.
                        result.responseBean ?: return@observe
                        // Posting "logout" to the application-scoped view model lets other screens
                        // that observe logoutState react without holding a reference to this one.
                        getApplicationScopeViewModel(
                            GlobalShareViewModel::class.java
                        ).logoutState.value = "logout"

                        UserManager.logout(mContext)
                        ARouter.getInstance().navigation(IPushProvider::class.java)
                            .unbindPushAlias()
                        // The push provider is looked up through ARouter again for the badge call,
                        // and -1 is passed on as given.
                        ARouter.getInstance().navigation(IPushProvider::class.java)
                            .setBadgeNumber(
                                applicationContext,
                                -1
                            )
                        // The flag is cleared before finish so that anything bound to isLogin
                        // updates while the screen is still alive.
                        mViewModel.isLogin.set(false)
                        finish()
                    }

                    else -> {}
                }
            }
        }

    }

    companion object {
        fun startMeSettingActivity(context: Context) {
            val intent = Intent(context, MeSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * NewPhoneVerifyActivity posts ChangePhoneEvent after a successful number change, and that
     * event closes this screen through onChangePhoneEvent below. UnsubcribeEvent closes it the
     * same way.
     */
    @Subscribe
    fun onUnsubcribeEvent(event: UnsubcribeEvent?) {
        finish()
    }

    @Subscribe
    fun onChangePhoneEvent(event: ChangePhoneEvent?) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }
}
