/*
 * Hosts the app's main screen, a bottom tab bar wired to a fragment pager whose tab list comes
 * from StartViewModel. Router-injected extras (link URL, deep-link JSON, starting tab, channel id)
 * are acted on in initData and again from each new intent. They open a web page, jump by
 * AndroidModel, switch tab or publish the channel id. Bus subscriptions, registered in initView
 * and dropped in onDestroy, drive tab badges, ad caching and the logout paths, which clear
 * notifications, unbind the push alias and restart this activity with CLEAR_TOP. A shared counter
 * keeps the activity manager's created flag set while any instance is alive.
 */
package com.galbenor.android.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import cn.zalvodex.arouter.provider.IPushProvider
import cn.zalvodex.arouter.utils.AndroidModel
import cn.zalvodex.arouter.utils.ModelJumpUtils
import cn.zalvodex.jpush.JPushManager
import cn.zalvodex.jpush.ModuleJumpEntity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.android.BR
import com.galbenor.android.R
import com.galbenor.android.activitymanage.MyActivityManager
import com.galbenor.android.databinding.ActivityStartBinding
import com.galbenor.android.page.state.StartViewModel
import com.galbenor.module_service.event.HomeDialogDismissEvent
import com.galbenor.module_service.state.ModuleShareState
import com.galbenor.module_service.state.ShareViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.box.isNotNullNorEmpty
import com.zalvodex.lib_common.box.ktx.getMainThreadHandler
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.BindVehicleEvent
import com.zalvodex.lib_common.eventbus.event.HotEvent
import com.zalvodex.lib_common.eventbus.event.MessageRefreshEvent
import com.zalvodex.lib_common.eventbus.event.PassiveLogoutEvent
import com.zalvodex.lib_common.eventbus.event.TokenExpiredEvent
import com.zalvodex.lib_common.eventbus.event.UpdatePasswordLogoutEvent
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.LDialog
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.tab.TabViewAdapter
import com.zalvodex.lib_common.widget.tab.bottom.TabBottomInfo
import com.zalvodex.lib_common.widget.tab.common.DTabLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/splash/start")
class StartActivity : BaseMvvmActivity<ActivityStartBinding, StartViewModel>() {

    /**
     * Time in milliseconds of the last back press that showed the exit prompt; zero means no
     * prompt has been shown yet.
     */
    private var exitTime: Long = 0
    /**
     * Created on the first prompt and reused with setText on later prompts.
     */
    private var toast: Toast? = null

    companion object {
        /**
         * Shared by all instances and counts those between initView and onDestroy, so the created
         * flag is cleared only when the last one is destroyed.
         */
        private var liveInstanceCount = 0
    }

    /**
     * A non-empty value opens the web route once in initData.
     */
    @Autowired
    @JvmField
    var linkUrl: String = ""

    /**
     * JSON for a ModuleJumpEntity; onNewIntent overwrites it from each new intent.
     */
    @Autowired
    @JvmField
    var deepLinkSource: String = ""

    /**
     * Kept as a string but read with toInt, so it must parse to an index within the tab list; each
     * tab change rewrites it.
     */
    @Autowired
    @JvmField
    var selectedIndex: String = "0"

    @Autowired
    @JvmField
    var homeChannelId: String = ""

    /**
     * Malformed JSON is caught and yields null, so a bad payload, a null entity or a missing
     * androidModel all end without a jump.
     */
    private fun handleDeepLink() {
        val entity = try {
            Gson().fromJson(deepLinkSource, ModuleJumpEntity::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        entity?.let {
            it.androidModel?.let { model ->
                ModelJumpUtils.jump(model)
            }
        }
    }

    override fun initData() {
        // The observer is registered before the fetch, so each tab list the model posts rebuilds
        // the bar.
        mViewModel.tabData.observe(this) {
            initTabBottom(it)
        }
        mViewModel.getTabListData(this)
        mViewModel.updateDeviceCount()
        if (linkUrl.isNotEmpty()) {
            ARouter.getInstance()
                .build("/common/web")
                .withString("linkUrl", linkUrl)
                .navigation()
        }

        // A parcelable AndroidModel keyed by its class's canonical name jumps directly, separate
        // from the JSON deep link handled below.
        intent?.getParcelableExtra<AndroidModel>(AndroidModel::class.java.canonicalName)?.let {
            ModelJumpUtils.jump(it)
        }
        if (deepLinkSource.isNotNullNorEmpty()) {
            handleDeepLink()
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the injected value with the new intent's extra, then reuses the same handler as
        // initData.
        deepLinkSource = intent?.extras?.getString("deepLinkSource").toString()
        if (deepLinkSource.isNotNullNorEmpty()) {
            handleDeepLink()
        }

        // A missing extra falls back to the model's current tab. Example: extra "2" while
        // selectedIndex is "0" selects tab 2, while a missing extra gives the current index and so
        // causes no change.
        val index = intent?.extras?.getString("selectedIndex")?.toInt() ?: mViewModel.currentItemIndex
        val tabData = mViewModel.tabData.value
        // Switches only once tabs are loaded and the target differs from the stored index.
        if (tabData != null && index != selectedIndex.toInt()) {
            selectedIndex = index.toString()
            mBinding.tabBottom.defaultSelected(tabData[index])
        }

        val homeChannelId = intent?.extras?.getString("homeChannelId")
        // A non-empty channel id goes to the application-scoped ShareViewModel, so its observers
        // in other pages receive it.
        if (homeChannelId != null && homeChannelId.isNotNullNorEmpty()) {
            getApplicationScopeViewModel(ShareViewModel::class.java).publishLiveData.value = homeChannelId
        }
    }

    /**
     * The bar and the adapter are built from the same list so tab positions match page positions;
     * the tab at selectedIndex is then selected.
     */
    private fun initTabBottom(tabBottomInfoList: List<TabBottomInfo<Int>>) {
        mBinding.tabBottom.inflateInfo(tabBottomInfoList)
        val tabViewAdapter = TabViewAdapter(supportFragmentManager, tabBottomInfoList)
        mBinding.fragmentTabView.setAdapter(tabViewAdapter)
        mBinding.tabBottom.defaultSelected(tabBottomInfoList[selectedIndex.toInt()])
    }

    override fun enableBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts with light status-bar text; selecting any tab except index 1 switches to dark
        // text.
        ImmersionBar.with(this, false).statusBarDarkFont(false).navigationBarColor(R.color.white).init()
    }

    override fun initView() {
        // Registration pairs with unregister in onDestroy, and the counter increment pairs with
        // the decrement there.
        EventBusUtils.register(this)
        liveInstanceCount++
        MyActivityManager.setManActivityCreated(true)

        JPushManager.initChannel(this)
        mBinding.tabBottom.setBottomLineColor("#f1f1f1")

        // Keeps selectedIndex and the model's index in step with the visible page. Index 0
        // requests a message refresh, 3 and 4 send a vehicle-binding event, and 1 sends order
        // status "1" to the shared state.
        mBinding.tabBottom.addTabSelectedChangeListener(object : DTabLayout.OnTabSelectedListener<TabBottomInfo<Int>> {
            override fun onTabSelectedChange(
                index: Int,
                prevInfo: TabBottomInfo<Int>?,
                nextInfo: TabBottomInfo<Int>
            ) {
                selectedIndex = index.toString()
                if (index == 0) {
                    EventBusUtils.sendEvent(MessageRefreshEvent(0))
                }

                if (index == 4 || index == 3) {
                    EventBusUtils.sendEvent(BindVehicleEvent(0))
                }
                if (index == 1) {
                    getApplicationScopeViewModel(ModuleShareState::class.java).sendOrderStatusState("1")
                } else {
                    ImmersionBar.with(this@StartActivity, false).statusBarDarkFont(true)
                        .navigationBarColor(R.color.white).init()
                }
                mBinding.fragmentTabView.setCurrentItem(index)
                mViewModel.currentItemIndex = index

            }
        })
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_start, BR.vm)
    }

    override fun onBindViewModel(): Class<StartViewModel> {
        return StartViewModel::class.java
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
        liveInstanceCount--
        if (liveInstanceCount <= 0) {
            liveInstanceCount = 0
            MyActivityManager.setManActivityCreated(false)
        }
    }

    // A second back press within two seconds leaves the app
    override fun onBackPressed() {
        // Example: a press at 10000 with exitTime 0 shows the prompt and stores 10000; a press at
        // 11500 falls within 2000 ms and exits, while one at 12500 prompts again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            if (toast == null) {
                toast = Toast.makeText(this, "再按一次将退出程序", Toast.LENGTH_SHORT)
            } else if (toast != null) {
                toast?.setText("再按一次将退出程序")
            }
            toast?.show()
            exitTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeDialogEvent(homeDialogDismissEvent: HomeDialogDismissEvent?) {
        // Delivered on the main thread and asks the model to cache ads after the home dialog is
        // dismissed.
        mViewModel.getAdToCache(this)
    }

    @Subscribe
    fun onHotEvent(hotEvent: HotEvent?) {
        // Uses the default thread mode, so it runs on the posting thread; code selects which tab
        // badge is shown or hidden.
        hotEvent?.apply {
            if (isShow) {
                mBinding.tabBottom.showHot(code)
            } else {
                mBinding.tabBottom.hideHot(code)
            }
        }
    }

    @Subscribe
    fun onPassiveLogoutEvent(event: PassiveLogoutEvent?) {
        // Posted to the main thread because this subscriber runs on the poster's thread; the
        // dialog attaches to whatever activity the manager reports as current.
        getMainThreadHandler().post(Runnable {
            val dialog: LDialog = DialogFactory.create(MyActivityManager.getInstance().currentActivity)
                .contentType(517)
                .setContent(event?.mContent)
                .readyAndNext()
                .controllerType(257)
                .addConfig(ControllerConfig("确定") {
                })
                .readyAndNext()
                .build(true, true)
            // Cleanup waits for dismissal: it clears notifications, unbinds the push alias,
            // restarts this activity with CLEAR_TOP, then opens the login route on top.
            dialog.addOnDismissListener {
                JPushManager.clearAllNotifications(this)
                ARouter.getInstance().navigation(IPushProvider::class.java).unbindPushAlias()
                val intent = Intent(mContext, StartActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                restartActivity(this, intent)
                ARouter.getInstance().build("/login/login").navigation()
            }
            dialog.show()
        })
    }

    /**
     * Finishes the given activity first, then starts the intent from it.
     */
    private fun restartActivity(
        activity: Activity,
        intent: Intent
    ) {
        activity.finish()
        activity.startActivity(intent)
    }

    @Subscribe
    fun onTokenExpiredEvent(event: TokenExpiredEvent?) {
        // Runs on the posting thread, unlike the password-update handler below.
        UserManager.logout(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPasswordUpdateLogoutEvent(event: UpdatePasswordLogoutEvent?) {
        UserManager.logout(this)
        JPushManager.clearAllNotifications(this)
        ARouter.getInstance().navigation(IPushProvider::class.java).unbindPushAlias()
        val intent = Intent(mContext, StartActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        mContext.startActivity(intent)
    }
}
