package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import cn.zalvodex.arouter.provider.IDialogProvider
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.FragmentMeMainBinding
import com.galbenor.module_me.mvvm.coupon.view.MeCouponActivity
import com.galbenor.module_me.mvvm.signin.view.MeSigninActivity
import com.galbenor.module_me.mvvm.viewmodel.MeMainViewModel
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.BindVehicleEvent
import com.zalvodex.lib_common.eventbus.event.MessageReciveEvent
import com.zalvodex.lib_common.mvvm.BaseMvvmFragment
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.widget.dialog.ShareDialog
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zalvodex.sharelib.ShareUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/me/meMainFragment")
class MeMainFragment :
    BaseMvvmFragment<FragmentMeMainBinding, MeMainViewModel>() {

    companion object {
        fun newInstance(): MeMainFragment {
            return MeMainFragment()
        }
    }

    override fun onBindViewModel(): Class<MeMainViewModel> {
        return MeMainViewModel::class.java
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.fragment_me_main, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    inner class ClickProxy {
        fun scanning() {
            ARouter.getInstance().build("/me/scan/qr").navigation()
        }

        fun toLoginActivity() {
            // Logged-out users go to login; otherwise the personal home gets the customer, which
            // is null if getUser returns null.
            if (!UserManager.isLogin(mActivity)) {
                ARouter.getInstance().build("/login/login").navigation()
            } else {
                ARouter.getInstance().build("/home/personalHome")
                    .withSerializable("userBean", UserManager.getUser(context)?.customer)
                    .navigation()
            }
        }

        fun startOrderListActivity() {
            ARouter.getInstance().build("/pvehicle/order/my").navigation()
        }

        fun startLoginActivity() {
            ARouter.getInstance().build("/login/login").navigation()
        }

        fun toPersonHome() {
            ARouter.getInstance().build("/home/personalHome")
                .withSerializable("userBean", UserManager.getUser(context)?.customer)
                .navigation()
        }

        /**
         * Fans and following share the "/me/attention" route; the extra key chooses the list, here
         * fanCustomerId. The route opens only after loginOperation lets the user through.
         */
        fun startMeFansActivity() {
            //登录拦截
            UserModel.getInstance().loginOperation(requireActivity()) {
                //粉丝列表
                ARouter.getInstance().build("/me/attention")
                    .withString("fanCustomerId", UserManager.getUserId(requireActivity()))
                    .navigation()
            }
        }

        /**
         * The same route as the fans list, but the createUser key selects the following list.
         */
        fun startMeAttentionActivity() {
            //登录拦截
            UserModel.getInstance().loginOperation(requireActivity()) {
                //关注列表
                ARouter.getInstance().build("/me/attention")
                    .withString("createUser", UserManager.getUserId(requireActivity()))
                    .navigation()
            }
        }

        fun startMeCollectActivity() {
            ARouter.getInstance().build("/me/collect").navigation()
        }

        fun startMeMessageActivity() {
            ARouter.getInstance().build("/message/CenterList").navigation()
        }

        fun startMeToolsBoxActivity() {
            MeToolsBoxActivity.startMeToolsBoxActivity(mActivity)
        }

        fun startMeSettingActivity() {
            MeSettingActivity.startMeSettingActivity(mActivity)
        }

        fun startMeVehicleActivity() {
            ARouter.getInstance().build("/vehicle/MyVehicleListActivity").navigation()
        }

        fun startBindVehicleActivity() {
            ARouter.getInstance().build("/vehicle/BindVehicleActivity").navigation()
        }

        fun startMeUserRightActivity() {
            ARouter.getInstance().build("/common/web")
                .withString("linkUrl", "https://tspgw.carmaker.example/Car/OwnerRights?vehicleModelId=0")
                .withBoolean("isCarOwnerRights", true).navigation()
        }

        fun startMeCouponActivity() {
            // requireActivity throws if the fragment is not attached, so this runs only from a
            // live click.
            val activityContext: Context = requireActivity()
            activityContext.startActivity(Intent(activityContext, MeCouponActivity::class.java))
        }

        fun startMissionCenterActivity() {
            ARouter.getInstance().build("/mission/center").navigation()
        }

        fun startUserSigninActivity() {
            val activityContext: Context = requireActivity()
            activityContext.startActivity(Intent(activityContext, MeSigninActivity::class.java))
        }

        fun startPublshActivity() {
            ARouter.getInstance().build("/vehicle/BindVehicleActivity").navigation()
        }

        fun startPointZoneActivity() {
            ARouter.getInstance().build("/point/zone").navigation()
        }

        fun toVipCenter() {
            // The nullable context makes a detached fragment do nothing here, while
            // requireActivity elsewhere throws IllegalStateException.
            val ctx = this@MeMainFragment.context
            val intent = Intent(ctx, VipActivity::class.java)
            ctx?.startActivity(intent)
        }

        fun startFeedBackActivity() {
            ARouter.getInstance().build("/me/feedback").navigation()
        }

        fun startFAQActivity() {
            ARouter.getInstance().build("/me/faq").navigation()
        }

        /**
         * 转发
         */
        fun toShare() {
            val shareBean = ShareDialog.ShareBean(
                "https://tspgw.carmaker.example/SharePage/Share",
                "你的好友邀请你下载星河出行APP",
                "一起星河出行,更多精彩生活就在星河公司",
                null,
                R.drawable.ic_launcher_share
            )
            ShareDialog(requireActivity(), false).showShare(shareBean)
        }
    }

    override fun initPage() {
        super.initPage()
        // Registration is what lets the two @Subscribe handlers below receive events.
        EventBusUtils.register(this)
        mViewModel.avatar.observe(this, Observer {
            //加载头像
            mBinding.imgHead.loadImage(it, R.drawable.default_head_img)
        })

        // A null value is how a failed fetch arrives; it shows a toast and skips navigation.
        mViewModel.carOwnerServiceLiveData.observe(this, Observer {
            if (it == null) {
                ToastManager.showDefault("获取车主权益失败！")
                return@Observer
            }
            val sourceId = it.sourceId
            val source = it.source
            ARouter.getInstance().build("/home/info/detail")
                .withString("contentId", sourceId)
                .withString("contentType", source.toString())
                .navigation()
        })

        mViewModel.phone.observe(this, Observer {
        })

        // The row is hidden only when the check returns false; a null ShareUtils instance or a
        // null result leaves it as the layout set it.
        ShareUtils.instances?.isInstall(requireActivity(), SHARE_MEDIA.WEIXIN)?.takeIf { it == false }?.let {
            mBinding.rlShare.visibility = View.GONE
        }
    }

    override fun initData() {
        super.initData()
        // With no logged-in user or no phone, an empty string is passed instead.
        val phone = UserManager.getUser(requireContext())?.customer?.phone ?: ""
        val provider = ARouter.getInstance().navigation(IDialogProvider::class.java)
        provider.loadingDialogAndAdPupupByMe(phone, childFragmentManager) {

        }
    }

    override fun onResume() {
        super.onResume()
        //校验用户是否登录
        mViewModel.isLoginUser()
        //获取消息未读数
        mViewModel.getMessageAllUnreadCount()

        // This only ever shows the row and never hides it, so a WeChat install made while the page
        // was away appears on return.
        ShareUtils.instances?.isInstall(requireActivity(), SHARE_MEDIA.WEIXIN)?.takeIf { it == true }?.let {
            mBinding.rlShare.visibility = View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindVehicleEvent(event: BindVehicleEvent?) {
        //校验用户是否登录
        mViewModel.isLoginUser()

        // This runs on the main thread because it touches views; like onResume, it only re-shows
        // the share row.
        ShareUtils.instances?.isInstall(requireActivity(), SHARE_MEDIA.WEIXIN)?.takeIf { it == true }?.let {
            mBinding.rlShare.visibility = View.VISIBLE
        }
    }

    /**
     * With no thread mode, EventBus delivers on the poster's thread, so this handler must not
     * touch views directly.
     */
    @Subscribe
    fun onMessageRecieveEvent(event: MessageReciveEvent?) {
        //获取消息未读数
        mViewModel.getMessageAllUnreadCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.unregister(this)
    }
}
