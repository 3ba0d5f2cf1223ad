/*
 * Hosts a tab strip bound to a ViewPager of channel pages, along with a new-message banner and a
 * publish popup. When the view is created, the pager adapter is wired to mFragments, and
 * requestChannel asks the view model for the channels and messages. fragmentsLiveData then
 * replaces the pages, and homeLiveData moves the status holder to success or to error with a
 * retry. Separately, initData chains the splash dialogs, an update check and a community popup,
 * and a shared publish signal jumps to the matching channel and refreshes it. EventBus
 * registration is paired across onCreate and onDestroy.
 */
package com.galbenor.module_home.page.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import cn.zalvodex.arouter.provider.IDialogProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.FragmentHomeBinding
import com.galbenor.module_home.page.SearchActivity
import com.galbenor.module_home.page.event.SharedViewModel
import com.galbenor.module_home.page.state.HomeViewModel
import com.galbenor.module_home.page.update.UpdatePrompter
import com.galbenor.module_service.event.HomeDialogDismissEvent
import com.galbenor.module_service.state.ShareViewModel
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.box.logger.LogAssistant
import com.zalvodex.lib_common.box.logger.composeLogMessage
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.HotEvent
import com.zalvodex.lib_common.eventbus.event.MessageEvent
import com.zalvodex.lib_common.eventbus.event.MessageRefreshEvent
import com.zalvodex.lib_common.mvvm.BaseMvvmFragment
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.popup.EasyPopup
import com.zalvodex.lib_common.widget.popup.TriangleDrawable
import org.greenrobot.eventbus.Subscribe

@Route(path = "/home/homeFragment")
class HomeFragment : BaseMvvmFragment<FragmentHomeBinding, HomeViewModel>(), OnTabSelectListener {

    /**
     * Index-aligned with mViewModel.mChannels: page titles and the publish handler both look up a
     * channel and its page by the same position, so the two lists must keep the same order and
     * size.
     */
    private val mFragments = ArrayList<Fragment>()
    private var mAdapter: MyPagerAdapter? = null

    /**
     * Stays 0 until the posted layout callback in onViewCreated measures the search bar.
     */
    private var pageTranslateHeight = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so both @Subscribe handlers receive
        // events for the fragment's whole lifetime, not just its view's.
        EventBusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar styling is reapplied when returning to this
        // page; titleBarMarginTop pushes llRoot below the status bar.
        ImmersionBar.with(this, false)
                .titleBarMarginTop(mBinding.llRoot)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
    }

    override fun onBindViewModel(): Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * The ClickProxy bound as BR.click is the object whose toSearch, toMessage and publish the
     * layout's click bindings can reach.
     */
    override fun pageConfig(): PageConfig =
            PageConfig(R.layout.fragment_home, BR.vm)
                    .addBindingParams(BR.click, ClickProxy())
                    .setPageStatus("request_status")

    override fun initData() {
        super.initData()
        val iDialogProvider = ARouter.getInstance().navigation(IDialogProvider::class.java)
        // The update check starts only from the splash dialog callback. popupLogic runs either
        // when the update prompt is dismissed or when the checker reports no new version, so the
        // community popup follows the update step on both paths.
        iDialogProvider.loadingDialogAndAdPupupBySplash(childFragmentManager) {
            XUpdate.newBuild(requireActivity())
                    .updateUrl("test")
                    .supportBackgroundUpdate(true)
                    .promptIgnoreDownloadError(true)
                    .updatePrompter(UpdatePrompter(object : UpdatePrompter.OnUpdatePrompterListener {
                        override fun dismiss() {
                            popupLogic()
                        }

                    }))
                    .updateChecker(object : DefaultUpdateChecker() {
                        override fun noNewVersion(throwable: Throwable?) {
                            super.noNewVersion(throwable)
                            popupLogic()
                        }

                    }).update()
        }

        val viewModel =
                getApplicationScopeViewModel(ShareViewModel::class.java)
        // Observed with the fragment as owner. After a 1000 ms delay, the emitted id is matched
        // against each channel id; on a match, the tab switches if it isn't already current, and
        // the page is refreshed only when isFirstLoad is false.
        viewModel.publishLiveData.observe(this, Observer {
            Handler(Looper.getMainLooper()).postDelayed({
                val currentItem: Int = mBinding.slideTab.currentTab
                // index tracks the forEach position and is bumped for every channel, matched or
                // not; a match on the third channel gives index 2, so tab 2 and mFragments[2] are
                // used.
                var index = 0
                mViewModel.mChannels.forEach { entity ->
                    if (entity.id == it) {
                        // Catches a failed cast or an index beyond mFragments when the two lists
                        // differ; the trace is printed and the loop carries on.
                        try {
                            if (index != currentItem) {
                                mBinding.slideTab.currentTab = index
                            }
                            val fragment: ChildFragment = mFragments[index] as ChildFragment
                            //当前fragment是否第一次加载
                            if (LogAssistant.isLogEnabled) {
                                Log.d(
                                    LogAssistant.logPrefix,
                                    this@HomeFragment.composeLogMessage("isFirstLoad --> ${fragment.isFirstLoad}"))
                            }
                            if (!fragment.isFirstLoad) {
                                fragment.refreshData()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    index++
                }
            }, 1000)
        })

        // The banner shows only when count is above zero and the list is non-empty, with the
        // avatar of the last entry; count 3 reads "3条新消息". The else branch hides it and sends
        // HotEvent(0, false) only if the banner was visible, so repeated empty results send
        // nothing.
        mViewModel.messageLiveData.observe(this, {
            if (it.count > 0 && !it.commentCustomerList.isNullOrEmpty()) {
                mBinding.llMessageTips.visibility = View.VISIBLE
                mBinding.tvCount.text = "${it.count.toString()}条新消息"
                mBinding.ivAvatar.loadRoundImage(it.commentCustomerList[it.commentCustomerList.size - 1].avatar)
                EventBusUtils.sendEvent(HotEvent(0, true))
            } else if (mBinding.llMessageTips.visibility == View.VISIBLE) {
                mBinding.llMessageTips.visibility = View.GONE
                EventBusUtils.sendEvent(HotEvent(0, false))
            }
        })

    }

    /**
     * Last link of the dialog chain started in initData; HomeDialogDismissEvent is posted once the
     * community dialog flow calls back.
     */
    fun popupLogic() {
        val iDialogProvider = ARouter.getInstance().navigation(IDialogProvider::class.java)
        iDialogProvider.loadingDialogAndAdPupupByCommunity(childFragmentManager){
            EventBusUtils.sendEvent(HomeDialogDismissEvent())
        }
    }

    override fun wrapHolder() {
        super.wrapHolder()
        // The holder wraps the tab area, and its retry reruns requestChannel; before this
        // assignment, holder?.showLoading in requestChannel does nothing.
        holder = mPageHelper.wrap(mBinding.llTab).withRetry {
            requestChannel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = MyPagerAdapter(childFragmentManager)
        mBinding.vp.offscreenPageLimit = 1
        mBinding.vp.adapter = mAdapter
        mBinding.slideTab.setOnTabSelectListener(this)
        mBinding.slideTab.setViewPager(mBinding.vp)
        // Each emission replaces the whole page list, then reselects positionTab so the tab chosen
        // in onTabSelect survives the rebuild.
        mViewModel.fragmentsLiveData.observe(viewLifecycleOwner) {
            mFragments.clear()
            mFragments.addAll(it)
            mAdapter?.notifyDataSetChanged()
            mBinding.slideTab.notifyDataSetChanged()
            mBinding.slideTab.setCurrentTab(mViewModel.positionTab, true)
        }
        // true shows the content; false shows the error state with "网络错误", from which the retry
        // set in wrapHolder applies.
        mViewModel.homeLiveData.observe(viewLifecycleOwner) {
            if (it) {
                holder?.showSuccess()
            } else {
                holder?.withData("网络错误")?.showError()
            }
        }

        // post defers the read until after layout, when the search bar has a real height.
        mBinding.rlRootHomeSearch.post {
            pageTranslateHeight = mBinding.rlRootHomeSearch.height.toFloat()
        }
        requestChannel()
    }

    private fun requestChannel() {
        holder?.showLoading()
        mViewModel.requestGetChannel()
        // The message result arrives through messageLiveData, observed in initData.
        mViewModel.getNewsMessage()
    }

    /**
     * Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged makes the pager
     * drop and re-add all pages against the new mFragments.
     */
    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mViewModel.mChannels[position].name
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        /**
         * The override calls super only for a page that is no longer in mFragments, so a page that
         * leaves the offscreen range stays attached instead of being removed and having its state
         * saved.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            //不销毁页面
            if (!mFragments.contains(`object`)) {
                super.destroyItem(container, position, `object`)
            }
        }

        /**
         * Empty, so this View-typed overload never removes a page.
         */
        override fun destroyItem(container: View, position: Int, `object`: Any) {
            //不销毁页面
        }
    }

    override fun onTabSelect(position: Int) {
        // Stored in the view model so that fragmentsLiveData can restore the tab.
        mViewModel.positionTab = position
    }

    override fun onTabReselect(position: Int) {
        // Reselecting the current tab expands the app bar and sets scrollTopState in the
        // application-scoped SharedViewModel for its observers.
        mBinding.appBar.setExpanded(true, true)
        getApplicationScopeViewModel(SharedViewModel::class.java).scrollTopState.value =
                true
    }

    inner class ClickProxy {

        fun toSearch() {
            // context is null while detached, and then the tap is ignored.
            context?.let { context ->
                context.startActivity(Intent(context, SearchActivity::class.java))
            }
        }

        fun toMessage() {
            // Opens the message list with a fixed typeId and the "互动" type name.
            ARouter.getInstance().build("/message/List").withString("typeId", "1000000000")
                    .withString("typeName", "互动").navigation()
        }

        //发布
        fun publish() {
            // A new popup is built on every tap; each option dismisses it before navigating.
            val publishPopup = EasyPopup.create()
                    .setContentView(requireActivity(), R.layout.popup_publish)
                    .setAnimationStyle(R.style.BottomPopAnim)
                    .setOnViewListener(object : EasyPopup.OnViewListener {
                        override fun initViews(view: View?, popup: EasyPopup?) {
                            val vArrow: View? = view?.findViewById(R.id.v_arrow)
                            vArrow?.background = TriangleDrawable(12, Color.parseColor("#FFFFFF"))
                            view?.findViewById<View>(R.id.tv_dynamic)?.setOnClickListener {
                                popup?.dismiss()
                                ARouter.getInstance().build("/home/publish").navigation()
                            }

                            view?.findViewById<View>(R.id.tv_info)?.setOnClickListener {
                                popup?.dismiss()
                                ARouter.getInstance().build("/home/publish/info").navigation()
                            }
                            view?.findViewById<View>(R.id.tv_ask)?.setOnClickListener {
                                popup?.dismiss()
                                // Same route as the dynamic option, told apart by the isPublishAsk
                                // flag.
                                ARouter.getInstance().build("/home/publish").withBoolean("isPublishAsk", true).navigation()
                            }
                            view?.findViewById<View>(R.id.tv_scan)?.setOnClickListener {
                                // The scan option only closes the popup.
                                popup?.dismiss()
                            }
                        }
                    })
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setDimColor(resources.getColor(R.color.black))
                    .setDimView(requireActivity().window.decorView as ViewGroup)
                    .apply()

            publishPopup.showAtAnchorView(mBinding.ivPublish, 2, 4)
        }
    }

    /**
     * Gives outside code the search bar view itself, not a copy.
     */
    val searchView: View
        get() = mBinding.rlRootHomeSearch

    @Subscribe
    fun onHotEvent(event: MessageEvent?) {
        // Only a clearing MessageEvent hides the banner; unlike the messageLiveData path, no
        // HotEvent is sent here.
        event?.let {
            if (event.isClear) {
                mBinding.llMessageTips.visibility = View.GONE
            }
        }
    }

    @Subscribe
    fun onHotEvent(event: MessageRefreshEvent?) {
        event?.let {
            // Re-fetches messages; the banner updates through the messageLiveData observer.
            mViewModel.getNewsMessage()
        }
    }

    companion object {
        /**
         * Plain construction with no arguments.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
