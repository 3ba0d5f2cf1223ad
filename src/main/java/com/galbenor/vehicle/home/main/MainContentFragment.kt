/*
 * Renders the vehicle home screen in one of three layouts, chosen by the view model's home state:
 * a carousel of vehicle models ("1"), a pending-order card ("0"), or an empty state. Every reload
 * goes through initData, which asks MainContentViewModel to request the home order. EventBus
 * events, pull-to-refresh and a granted location permission all trigger that reload. The observers
 * in initViewModelObserve then render the results: home state, order card, model pages and tabs,
 * gallery, nearest dealer, charging entries and the purchase guide. The view model is scoped to
 * the activity. Its carCurrent index is set on page selection and read by every helper that
 * resolves the current model. The host must call setFloatShow before the app bar can scroll.
 */
package com.galbenor.vehicle.home.main

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateMargins
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.zalvodex.api.vehicle.response.ChargingServiceEntity
import cn.zalvodex.base.GlideApp
import cn.zalvodex.base.mvvm.BaseMvvmFragment
import cn.zalvodex.res.toast.ToastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ClickUtils
import com.galbenor.module_service.bean.vehicle.VehicleOrder
import com.galbenor.module_service.bean.vehicle.strAddComma
import com.galbenor.module_service.event.PayStateEvent
import com.galbenor.module_service.event.VehicleRefreshEvent
import com.galbenor.module_service.manager.VehicleManager
import com.galbenor.module_service.state.ModuleShareState
import com.galbenor.module_service.state.OnPayStateListener
import com.galbenor.module_service.state.PayState
import com.galbenor.module_service.timer.OrderInterval
import com.galbenor.module_service.timer.TimeBean
import com.galbenor.vehicle.R
import com.galbenor.vehicle.atlas.CarVideoPictureActivity
import com.galbenor.vehicle.configtable.VehicleConfigTableActivity
import com.galbenor.vehicle.databinding.VehicleFragmentHomeMainBinding
import com.galbenor.vehicle.home.main.adapter.AtlasAdapter
import com.galbenor.vehicle.home.main.adapter.NewCarPageAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zalvodex.lib_common.box.ktx.isLocServiceEnable
import com.zalvodex.lib_common.box.ktx.isNotEmpty
import com.zalvodex.lib_common.box.ktx.isNotNull
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.box.ktx.locationDialog
import com.zalvodex.lib_common.box.ktx.locationPermissionDialog
import com.zalvodex.lib_common.box.logger.LogAssistant
import com.zalvodex.lib_common.box.logger.composeLogMessage
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.UpdatePasswordLogoutEvent
import com.zalvodex.lib_common.mvvm.GlobalScopeViewModel
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.utils.DisplayUtil
import com.zalvodex.lib_common.utils.NaviDialogUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

/**
 * 首页主内容
 */
class MainContentFragment : BaseMvvmFragment<VehicleFragmentHomeMainBinding, MainContentViewModel>() {

    /**
     * Holds one page per vehicle model. Its data size is the upper bound that
     * getCurrentVehicleModelId, getCurrentFileUrl and getCurrentName check carCurrent against
     * before indexing.
     */
    private val newCarPageAdapter = NewCarPageAdapter()
    /**
     * Holds the gallery images of the selected model. It is reloaded on page selection and again
     * whenever the model list emits.
     */
    private val atlasAdapter = AtlasAdapter()
    /**
     * Keeps the current mediator so it can be detached before a new one is built from the next
     * emission of model names.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /** The booked order's pay-state listener, replaced on each emission and removed in onDestroy. */
    private var payStateListener: OnPayStateListener? = null

    /**
     * Registration lasts from onCreate to onDestroy, not from view creation to view destruction.
     * The handlers below only call initData, which goes through the view model rather than the
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
        // The order observer registers a listener with the PayState singleton. It is removed here
        // so that singleton stops calling back into this fragment once it is destroyed.
        payStateListener?.let { PayState.getInstance().removePayStateListener(it) }
    }

    /**
     * This handler and the next use the default EventBus thread mode, so they run on whichever
     * thread posted the event.
     */
    @Subscribe
    fun onRefreshEvent(event: VehicleRefreshEvent?) {
        initData()
    }

    @Subscribe
    fun onPayStateEvent(event: PayStateEvent?) {
        initData()
    }

    /**
     * Declared with ThreadMode.MAIN, so this reload always starts on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPasswordUpdateLogoutEvent(event: UpdatePasswordLogoutEvent?) {
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the model tab bar is pushed below the status bar again each
        // time the fragment becomes visible.
        immersionBar {
            titleBarMarginTop(binding.tabVehicleModel)
        }
    }

    override fun initViewModel(): MainContentViewModel {
        // Uses requireActivity() as the store owner. The same MainContentViewModel instance
        // therefore survives recreation of this fragment, and anything else in the activity that
        // asks for it gets the same instance.
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[MainContentViewModel::class.java]
    }

    public override fun initData() {
        // Only starts the request. Results arrive through the LiveData observed in
        // initViewModelObserve, and observeRequestState ends the pull-to-refresh indicator.
        viewModel.requestHomeOrder()
    }

    override fun initView() {

        // Every optional entry and section starts hidden before any data has arrived.
        binding.flImgAdd.visibility = View.GONE
        binding.flImgOrder.visibility = View.GONE
        binding.imgChangeNone.visibility = View.GONE
        binding.imgOrderAddNone.visibility = View.GONE
        binding.includeControl.llRemoteControl.visibility = View.GONE
        binding.includeCharge.llCharge.visibility = View.GONE
        binding.imgOrderNone.visibility = View.GONE
        binding.imgAddNone.visibility = View.GONE
        binding.includeBrandServer.llBrandServer.visibility = View.GONE

        //没车张图适配
        mContext?.let {
            // Sizes the vehicle container to the full screen width, and to the screen height minus
            // 50dp plus the navigation menu height. For example, a 2400px screen at density 3 with
            // a 126px menu gives 2400 − 150 + 126 = 2376px.
            var vHeight = DisplayUtil.getScreenHeight(it)
            var vWidth = DisplayUtil.getScreenWidth(it)

            var layoutParam = binding.clVehicle.layoutParams
            layoutParam.width = vWidth
            layoutParam.height = vHeight - DisplayUtil.dp2px(it, 50) + DisplayUtil.getNavMenuHeight(it)
            binding.clVehicle.layoutParams = layoutParam
        }

        // The model-selection page opens only inside the callback passed to
        // UserModel.loginOperation.
        binding.imgAdd.setOnClickListener {
            mContext?.let {
                UserModel.getInstance().loginOperation(it) {
                    //无车辆跳转车辆选型
                    gotoWeb("https://gateway.example/Home/Home/model_selection")
                }
            }
        }

        binding.imgChangeNone.setOnClickListener {
            ToastManager.showDefault("建设中...")
        }

        binding.imgOrder.setOnClickListener {
            ToastManager.showDefault("建设中...")
        }

        binding.imgOrderNone.setOnClickListener {
            ToastManager.showDefault("建设中...")
        }

        // Passes the current model id, which is empty text when no model pages are loaded.
        binding.imgOrderAddNone.setOnClickListener {
            mContext?.let {
                UserModel.getInstance().loginOperation(it) {
                    //跳转购车
                    ARouter.getInstance().build("/Ovehicle/OrderImmedActivity")
                        .withString("vehicleModelId", getCurrentVehicleModelId()).navigation()
                }
            }
        }

        // The configuration table needs at least one model page. With none, a toast reports that
        // no model is configured.
        binding.imgAddNone.setOnClickListener {
            mContext?.let {
                UserModel.getInstance().loginOperation(it) {
                    //跳转车辆配置表
                    if (newCarPageAdapter.data.size > 0) {
                        VehicleConfigTableActivity.startVehicleConfigTableActivity(
                            requireActivity(),
                            getCurrentVehicleModelId(),
                            viewModel.vehicleModelConfigList
                        )
                    } else {
                        ToastManager.showDefault("未配置车型")
                    }

                }
            }
        }

        // Pull-to-refresh reloads through initData. The header is closed later by the
        // observeRequestState observer, with the success flag of the request.
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        binding.refreshLayout.setOnRefreshListener {
            initData() //下拉刷新
        }

        binding.tvBtnBuy.setOnClickListener {
            ARouter.getInstance().build("/Ovehicle/OrderImmedActivity")
                .withString("vehicleModelId", getCurrentVehicleModelId()).navigation()
        }
        binding.tvBtnAppo.setOnClickListener {
            ARouter.getInstance().build("/vehicle/AppoDriveActivity").navigation()
        }

        // verticalOffset is zero or negative as the app bar collapses. The threshold is the full
        // scroll range in home state "1", and the order card's height in other states. For
        // example, in state "0" with a 300px card, an offset of −300 or below shows the floating
        // header.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (viewModel.homeStateRecord == "1") {
                topScroll(verticalOffset, appBarLayout.totalScrollRange)
            } else {
                topScroll(
                    verticalOffset, binding.includeOrder.llOrderCar.height
                )
            }
        })

        binding.viewpager2NewCar.adapter = newCarPageAdapter
        // One handler serves every child view of a page, and the clicked view id picks the target.
        // The detail page uses the clicked page's model id and is skipped when getDetailsUrl
        // returns null. The order button uses carCurrent rather than the clicked position.
        newCarPageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.txt_details_h5) {
                newCarPageAdapter.getItem(position).vehicleModelId.let { vmid ->
                    viewModel.getDetailsUrl(vmid)?.let {
                        goCarDetailShare(it)
                    }
                }
            } else if (view.id == R.id.tv_btn_appoinment) {
                ARouter.getInstance().build("/vehicle/AppoDriveActivity").navigation()
            } else if (view.id == R.id.btn_virtual) {
                ARouter.getInstance().build("/control/RemoteControlActivity").navigation()
            } else if (view.id == R.id.tv_btn_order_immed) {
                ARouter.getInstance().build("/Ovehicle/OrderImmedActivity")
                    .withString("vehicleModelId", getCurrentVehicleModelId()).navigation()
            }
        }

        // Page selection is where this fragment writes carCurrent. The gallery, configuration tag,
        // banner image and owner-rights card all follow from it. When there are no pages, only the
        // gallery section is hidden.
        binding.viewpager2NewCar.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (newCarPageAdapter.data.size > 0) {
                    binding.includeAtlas.clAtlas.visibility = View.VISIBLE
                    // Must be assigned before updateCarOwnerServiceUI and the getCurrent* helpers
                    // run, because all of them read carCurrent.
                    viewModel.carCurrent = position
                    // Replaces the gallery with the images of the newly selected model.
                    atlasAdapter.setList(viewModel.getVehicleModelAtlasList(newCarPageAdapter.getItem(position).vehicleModelId))
                    //显示车辆参数
                    binding.includeBrandServer.txtConfiguration.tag =
                        newCarPageAdapter.getItem(position).vehicleModelId
                    //宣传图
                    viewModel.getBannerUrl(newCarPageAdapter.getItem(position).vehicleModelId)?.let {
                        mContext?.let { it1 ->
                            GlideApp.with(it1).load(it).into(binding.imgVehicle)
                        }
                    }

                    // Refreshes the owner-rights card for the new carCurrent, or hides it when
                    // carModelOptions has no entry at that index.
                    updateCarOwnerServiceUI()

                } else {
                    // With an empty adapter, carCurrent and the other sections keep their previous
                    // values.
                    binding.includeAtlas.clAtlas.visibility = View.GONE
                }
            }
        })

        //车辆图库
        binding.includeAtlas.rvAtlas.addItemDecoration(SpaceItemDecoration())
        // The gallery items and the "more" button both open the viewer at carCurrent.
        binding.includeAtlas.rvAtlas.adapter = atlasAdapter
        //车辆配置
        binding.includeBrandServer.txtConfiguration.setOnClickListener {
            // The tag holds the id of the selected model. It is set whenever pages exist, so the
            // guard also ensures the tag is not null when toString is called.
            if (newCarPageAdapter.data.size > 0) {
                VehicleConfigTableActivity.startVehicleConfigTableActivity(
                    requireActivity(),
                    binding.includeBrandServer.txtConfiguration.tag.toString(),
                    viewModel.vehicleModelConfigList
                )
            } else {
                ToastManager.showDefault("未配置车型")
            }
        }

        binding.includeBrandServer.txtSearchDealer.setOnClickListener {
            // This and the "all shops" button open the same dealer list.
            ARouter.getInstance().build("/dealer/ListByCity").navigation()
        }

        binding.includeNeardealer.tvBtnAllShop.setOnClickListener {
            //跳转经销商查询
            ARouter.getInstance().build("/dealer/ListByCity").navigation()
        }

        // Launched in lifecycleScope, whose main dispatcher runs the non-suspending
        // requestPermission straight away. The launch is cancelled if the lifecycle has already
        // been destroyed.
        binding.includeNeardealer.tvBtnNeardealerRefresh.setOnClickListener {
            //重新加载经销商，同时也要弹定位
            lifecycleScope.launch { requestPermission() }
        }

        binding.includeNeardealer.ivRefreshNear.setOnClickListener {
            //重新加载经销商，同时也要弹定位
            lifecycleScope.launch { requestPermission() }
        }

        // The two unlocated views call requestPermission directly, without a coroutine.
        binding.includeNeardealer.clUnLocation.setOnClickListener {
            //请求权限或者打开定位
            requestPermission()
        }

        binding.includeNeardealer.rlUnLocation.setOnClickListener {
            //请求权限或者打开定位
            requestPermission()
        }

        // Navigation needs both a nearest dealer and a current location. If either is missing, the
        // tap does nothing. The route goes from the current position to the dealer's coordinates
        // and is labelled with the dealer's address.
        binding.includeNeardealer.tvBtnNeardealerNav.setOnClickListener {
            if (viewModel.dealerNearestInfoLiveData.value != null) {
                viewModel.currentAmapLocation?.let { zalvodexLocation ->
                    NaviDialogUtils.showNaviDialog(
                        requireActivity(), LatLng(
                            zalvodexLocation.latitude,
                            zalvodexLocation.longitude
                        ),
                        LatLng(
                            viewModel.dealerNearestInfoLiveData.value!!.latitude,
                            viewModel.dealerNearestInfoLiveData.value!!.longitude
                        ),
                        viewModel.dealerNearestInfoLiveData.value!!.address
                    )
                }
            }
        }


        // This guide entry has a fixed target. The other two guide entries get their listeners
        // from the purchase-guide observer.
        binding.includeBuyCarGuide.rvIc3.setOnClickListener {
            ARouter.getInstance().build("/home/carAsk").navigation()
        }


        // The clicked item's position is ignored, so the viewer always opens at the selected
        // model.
        atlasAdapter.setOnItemClickListener { adapter, view, position -> gotoCarVideoPic() }
        binding.includeAtlas.tvBtnAtlasMore.setOnClickListener { gotoCarVideoPic() }
        binding.includeCharge.imgChargePic.setOnClickListener {
            ToastManager.showDefault("建设中...")
        }

        //里程计算
        binding.includeBrandServer.txtMileage.setOnClickListener {
            // The check is on carModelOptions, but the list passed to the calculator is
            // vehicleModelConfigList.
            if (viewModel.carModelOptions.isNotEmpty()) {
                ARouter.getInstance().build("/vehicle/MileageCalculator")
                    .withParcelableArrayList(
                        "carTypes",
                        viewModel.vehicleModelConfigList
                    ).navigation()
            } else {
                ToastManager.showDefault("未配置车型")
            }
        }

        binding.includeControl.llRemoteControl.setOnClickListener {
            ARouter.getInstance().build("/control/RemoteControlActivity").navigation()
        }


        // Taps within 3000 ms of the last one are ignored. If isCarBooking is true, the order
        // detail page opens; otherwise the order page opens with a web link built from the order
        // id, a fixed state value of 99 and the booking flag.
        ClickUtils.applySingleDebouncing(binding.includeOrder.llOrderCar, 3000) {
            if (viewModel.orderData?.isCarBooking == true) {
                ARouter.getInstance()
                    .build("/pvehicle/order/detail")
                    .withString("orderId", viewModel.orderData?.orderId)
                    .withString("carName", viewModel.orderData?.vehicleEditionName)
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/Ovehicle/OrderImmedActivity")
                    .withString(
                        "linkUrl",
                        "https://gateway.example/Car/MyVehicleConfiguration?orderId=" + viewModel.orderData?.orderId + "&orderState=99&isCarBooking="
                                + viewModel.orderData?.isCarBooking
                    )
                    .navigation()
            }
        }
        // Opens the booking-information form for the current order id, with the same 3000 ms
        // debounce.
        ClickUtils.applySingleDebouncing(binding.includeOrder.tvEnterOrder, 3000) {
            ARouter.getInstance()
                .build("/Ovehicle/OrderImmedActivity")
                .withString(
                    "linkUrl",
                    "https://gateway.example/Car/FillBookingInfo?orderId=" + viewModel.orderData?.orderId
                )
                .navigation()
        }
        // Deletion is left to the view model. This fragment does not refresh anything itself after
        // the call.
        ClickUtils.applySingleDebouncing(binding.includeOrder.tvCancelOrder, 3000) {
            //删除订单
            viewModel.deleteHomeOrder()
        }
        // Passes the order's deposit as the payment amount.
        ClickUtils.applySingleDebouncing(binding.includeOrder.tvEnterPay, 3000) {
            ARouter.getInstance()
                .build("/pvehicle/order/pay")
                .withString("orderId", viewModel.orderData?.orderId)
                .withString("orderAmount", viewModel.orderData?.deposit)
                .navigation()
        }

        // Opens the owner-rights web page for the current model id, with isCarOwnerRights set.
        ClickUtils.applySingleDebouncing(binding.includeUserserver.layoutRootUserServer, 3000) {
            ARouter.getInstance()
                .build("/common/web")
                .withString("linkUrl", "https://gateway.example/Car/OwnerRights?vehicleModelId=${getCurrentVehicleModelId()}")
                .withBoolean("isCarOwnerRights", true)
                .navigation()
        }

    }

    /**
     * Must be assigned through setFloatShow before the app bar scrolls. topScroll calls it on
     * every offset change, and reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFloatListener: FloatListener

    /**
     * Builds the same web route as gotoWeb, plus the share image URL and vehicle name of the
     * current page. currentId falls back to empty text when no model tag has been set.
     */
    fun goCarDetailShare(url: String) =
        ARouter.getInstance().build("/common/web")
            .withString("linkUrl", url)
            .withString("vehicleModelId", getCurrentVehicleModelId())
            .withParcelableArrayList("configEntityList", viewModel.vehicleModelConfigList)
            .withString("currentId", binding.includeBrandServer.txtConfiguration.tag?.toString() ?: "")
            .withString("shareImageUrl", getCurrentFileUrl())//把URL传过去
            .withString("vehicleName", getCurrentName())
            .navigation()

    /**
     * Returns the fileUrl of the current page, or empty text when carCurrent is past the pages.
     * For example, carCurrent 2 with two pages gives empty text.
     */
    private fun getCurrentFileUrl(): String {
        if (viewModel.carCurrent < newCarPageAdapter.data.size) {
            return newCarPageAdapter.getItem(viewModel.carCurrent).fileUrl
        }
        return ""
    }

    /**
     * The index is bounded by the adapter size, but the name comes from
     * vehicleModelNameListLiveData. The result is empty text when that list is null.
     */
    private fun getCurrentName(): String {
        if (viewModel.carCurrent < newCarPageAdapter.data.size) {
            return viewModel.vehicleModelNameListLiveData.value?.get(viewModel.carCurrent) ?: ""
        }
        return ""
    }

    /**
     * Empty URLs are ignored. Otherwise the web page receives the current model id, the
     * configuration list and the tag of the selected model.
     */
    fun gotoWeb(url: String) {
        if (url.isNotEmpty()) {
            ARouter.getInstance().build("/common/web")
                .withString("linkUrl", url)
                .withString("vehicleModelId", getCurrentVehicleModelId())
                .withParcelableArrayList("configEntityList", viewModel.vehicleModelConfigList)
                .withString("currentId", binding.includeBrandServer.txtConfiguration.tag?.toString() ?: "")
                .navigation()
        }
    }

    /**
     * Slides the floating header in or out over 500 ms. The visibility checks make each animation
     * run only when the state changes, while the listener is told the desired state on every
     * offset callback. With no model pages, the method returns before touching either.
     */
    private fun topScroll(verticalOffset: Int, offset: Int) {
        if (newCarPageAdapter.data.size == 0) {
            if (LogAssistant.isLogEnabled) {
                Log.d(LogAssistant.logPrefix, composeLogMessage("当前没有配置车辆"))
            }
            return
        }
        if (abs(verticalOffset) >= offset) {
            //没显示
            if (binding.layoutTopSuspended.visibility != View.VISIBLE) {
                // Slides in from one header height above its final position (−1 of its own height)
                // to its place.
                val showAnim: Animation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    -1f,
                    Animation.RELATIVE_TO_SELF,
                    0f
                )
                showAnim.duration = 500
                binding.layoutTopSuspended.startAnimation(showAnim)
                binding.layoutTopSuspended.visibility = View.VISIBLE
            }
            mFloatListener.setFloat(View.VISIBLE)
        } else {
            //有消失
            if (binding.layoutTopSuspended.visibility != View.GONE) {
                // Slides from its place up by its own height, then the view becomes GONE.
                val hiddenAction: Animation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    -1f
                )
                hiddenAction.duration = 500
                binding.layoutTopSuspended.startAnimation(hiddenAction)
                binding.layoutTopSuspended.visibility = View.GONE
            }
            mFloatListener.setFloat(View.GONE)
        }
    }


    /**
     * If location services are off, only the location dialog is shown. If they are on and
     * permission is missing, an explanation dialog leads to the request: a grant reloads through
     * initData, and a denial shows the dealer no-data layout. If permission is already granted,
     * nothing happens. This is why the reload after a grant reaches here again without showing any
     * dialog.
     */
    private fun requestPermission() {
        val locationPermission: Array<String> = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        )
        if (requireContext().isLocServiceEnable()) {
            if (!XXPermissions.isGranted(
                    requireContext(),
                    locationPermission
                )
            ) {
                requireActivity().locationPermissionDialog {
                    // Uses the fragment as the request host, so the callbacks come back to this
                    // instance.
                    XXPermissions.with(this)
                        .permission(locationPermission)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                initData()
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                binding.includeNeardealer.layoutNoData.visibility =
                                    View.VISIBLE
                                binding.includeNeardealer.layoutHaveData.visibility =
                                    View.GONE
                            }
                        })
                }
            }
        } else {
            requireActivity().locationDialog()
        }
    }

    private fun gotoCarVideoPic() {
        // Passes the full car info list with carCurrent as the starting index.
        var datas = viewModel.carInfoList
        CarVideoPictureActivity.startCarVideoPicActivity(requireActivity(), datas, viewModel.carCurrent)
    }

    override fun initViewModelObserve() {
        // Observes the shared status value from the global ModuleShareState. In home state "1" it
        // always forces light status-bar icons. In other home states only the value "0" switches
        // to dark icons; any other value leaves the bar as it is.
        ViewModelProvider(GlobalScopeViewModel.getInstance())[ModuleShareState::class.java]
            .getObserveStatusState().observe(this) {
                if (viewModel.homeStateRecord == "1") {
                    //全透明主题
                    immersionBar {
                        statusBarDarkFont(false)
                        navigationBarColor(R.color.white)
                    }
                } else {
                    if (it == "0") immersionBar {
                        statusBarDarkFont(true)
                        navigationBarColor(R.color.white)
                    }
                }

            }

        // "1" shows the vehicle layout and hides the order card. "0" shows the order card and its
        // title. Any other value changes nothing, so the views keep whatever the model-list
        // observer set.
        viewModel.observeHomeState.observe(this) {
            when (it) {
                "1" -> {//有车
                    binding.clVehicle.visibility = View.VISIBLE
                    binding.clTitleNone.visibility = View.GONE
                    binding.clTitleOrderNone.visibility = View.GONE
                    binding.includeOrder.llOrderCar.visibility = View.GONE
                    immersionBar {
                        statusBarDarkFont(false)
                        navigationBarColor(R.color.white)
                    }
                }
                "0" -> {//有订单
                    immersionBar {
                        statusBarDarkFont(true)
                        navigationBarColor(R.color.white)
                    }
                    binding.clVehicle.visibility = View.GONE
                    binding.clTitleNone.visibility = View.GONE
                    binding.clTitleOrderNone.visibility = View.VISIBLE
                    binding.includeOrder.llOrderCar.visibility = View.VISIBLE
                }
                else -> {//无车--默认

                }
            }
        }

        // Fills the order card, with amounts formatted by strAddComma. Booking orders show the pay
        // button and register a pay-state listener. Other orders show the fill and cancel buttons.
        viewModel.observeOrderState.observe(this) {
            binding.includeOrder.ivCover.loadImage(it.vehicleModelPic)
            binding.includeOrder.tvType.text = it.vehicleEditionName.toString()
            binding.includeOrder.tvCarConfig.text = "车辆配置: ${it.vehicleModelHandleStr}"
            binding.includeOrder.tvCarPrice.text = "整车价格: ¥ ${strAddComma(it.totalAmount)}"
            binding.tvCarType.text = it.vehicleModelName
            binding.includeOrder.tvDeposit.text = "车辆订金: ¥ ${strAddComma(it.deposit)}"
            //待支付
            if (it.isCarBooking) {
                binding.includeOrder.tvTag.text = "待支付"
                binding.includeOrder.llOrderBtn.visibility = View.GONE
                binding.includeOrder.tvEnterPay.visibility = View.VISIBLE
                binding.includeOrder.tvOrderDetail.text = "订单详情"
                // The previous listener is removed first, so at most one listener from this
                // fragment is registered with PayState at a time.
                payStateListener?.let { PayState.getInstance().removePayStateListener(it) }
                PayState.getInstance().addPayStateListener(
                    listener = object : OnPayStateListener { override fun onState(isPay: Boolean, orderId: String?) {
                        if (isPay) {

                            // Compares against viewModel.orderData at callback time. A payment for
                            // the current order reloads the home order.
                            if (orderId == viewModel.orderData?.orderId) {
                                viewModel.requestHomeOrder()
                                ToastManager.showDefault("支付成功")

                            }

                        } else {
                            // On cancellation of the current order, an order status of "3" goes
                            // through orderTimerRefreshHome; any other status triggers a plain
                            // reload.
                            if (orderId == viewModel.orderData?.orderId) {
                                ToastManager.showDefault("订单取消")
                                //完整订单取消
                                if (viewModel.orderData?.orderStatus == "3") {
                                    viewModel.orderTimerRefreshHome()
                                } else {
                                    //未有效取消
                                    viewModel.requestHomeOrder()
                                }
                            }

                        }

                    } }.also { payStateListener = it }

                )
            } else {
                //待填写
                binding.includeOrder.tvTag.text = "预订信息待填写"
                // Orders without a booking show the fill and cancel buttons, and hide the pay
                // button.
                binding.includeOrder.llOrderBtn.visibility = View.VISIBLE
                binding.includeOrder.tvEnterPay.visibility = View.GONE
                binding.includeOrder.tvOrderDetail.text = "配置详情"

            }
        }

        // Every request result finishes the pull-to-refresh indicator. Only a successful request
        // starts the location permission flow.
        viewModel.observeRequestState.observe(this) {
            if (it) {
                requestPermission()
            }
            // Passes the request result as the success flag, so a failed request still closes the
            // refresh header.
            binding.refreshLayout.finishRefresh(it)
        }

        // A non-empty list shows the vehicle layout, with a wrap-content app bar and a scroll view
        // that has no top margin and a ScrollingViewBehavior. Home state "0" skips that layout
        // change. An empty or null list removes the behavior and sizes the app bar to the status
        // bar height, plus 80dp in state "0". For example, a 72px status bar at density 3 gives 72
        // + 240 = 312px.
        viewModel.vehicleModelOptionsListLiveData.observe(this) {
            val appbarLayoutParams = binding.appBarLayout.layoutParams
            //尝试刷新车辆所有人权益
            updateCarOwnerServiceUI()
            if (isNotNull(it) && it!!.size > 0) {
                //有车颜色
                immersionBar {
                    statusBarDarkFont(false)
                    navigationBarColor(R.color.white)
                }
                if (viewModel.homeStateRecord != "0") {
                    binding.includeAtlas.clAtlas.visibility = View.VISIBLE
                    binding.clVehicle.visibility = View.VISIBLE
                    binding.clTitleNone.visibility = View.GONE
                    appbarLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    val coorParams = binding.nestedscroll.layoutParams as CoordinatorLayout.LayoutParams
                    coorParams.updateMargins(top = 0)
                    coorParams.behavior = AppBarLayout.ScrollingViewBehavior()
                    binding.nestedscroll.layoutParams = coorParams
                }
                // Records in the process-wide VehicleManager whether any model is published.
                VehicleManager.isPublishVehicle = true
                newCarPageAdapter.setList(it)
                // The gallery and configuration tag are refreshed here for carCurrent, in addition
                // to the refresh done by the page callback.
                atlasAdapter.setList(viewModel.getVehicleModelAtlasList(getCurrentVehicleModelId()))
                //显示车辆参数
                binding.includeBrandServer.txtConfiguration.tag = getCurrentVehicleModelId()
            } else {
                VehicleManager.isPublishVehicle = false
                //无车辆颜色
                immersionBar {
                    statusBarDarkFont(true)
                    navigationBarColor(R.color.white)
                }
                if (viewModel.homeStateRecord == "0") {
                    appbarLayoutParams.height = ImmersionBar.getStatusBarHeight(requireActivity()) + DisplayUtil.dpToPx(80)
                } else {
                    appbarLayoutParams.height = ImmersionBar.getStatusBarHeight(requireActivity())
                }
                val coorParams = binding.nestedscroll.layoutParams as CoordinatorLayout.LayoutParams
                coorParams.behavior = null
                coorParams.updateMargins(top = ImmersionBar.getStatusBarHeight(requireActivity()))
                binding.nestedscroll.layoutParams = coorParams
                // Clears the pages with the same null or empty value.
                newCarPageAdapter.setList(it)
                binding.includeAtlas.clAtlas.visibility = View.GONE
                binding.clVehicle.visibility = View.GONE
                binding.includeUserserver.layoutRootUserServer.visibility = View.GONE
                binding.clTitleNone.visibility = View.VISIBLE
            }
            // Reassigns the params so the height changed in either branch is applied.
            binding.appBarLayout.layoutParams = appbarLayoutParams

        }
        //车型名称
        viewModel.vehicleModelNameListLiveData.observe(this) { vehicleModelNameList ->
            try {
                // Detaches the mediator built for the previous name list before attaching a new
                // one. The true argument makes the mediator rebuild the tabs when the adapter's
                // data changes. Tabs past the end of the name list keep empty text. Any exception
                // is printed and swallowed, leaving the tabs as they were.
                tabLayoutMediator?.detach()
                tabLayoutMediator = TabLayoutMediator(
                    binding.tabVehicleModel,
                    binding.viewpager2NewCar,
                    true
                ) { tab, position ->
                    if (vehicleModelNameList != null && vehicleModelNameList.isNotEmpty() && position < vehicleModelNameList.size) {
                        if (position == vehicleModelNameList.size) return@TabLayoutMediator
                        tab.text = vehicleModelNameList[position]
                    }
                }
                tabLayoutMediator?.attach()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //最近经销商 可能为null
        viewModel.dealerNearestInfoLiveData.observe(this) {
            // A null dealer with permission granted and location on shows the data layout, with a
            // refresh button in place of navigation. A null dealer without permission, or with
            // location off, shows the no-data layout.
            if (it == null) {
                if (XXPermissions.isGranted(
                        requireContext(),
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                ) {
                    if (requireContext().isLocServiceEnable()) {
                        binding.includeNeardealer.layoutNoData.visibility = View.GONE
                        binding.includeNeardealer.layoutHaveData.visibility = View.VISIBLE
                        binding.includeNeardealer.tvBtnNeardealerRefresh.visibility = View.VISIBLE
                        binding.includeNeardealer.tvBtnNeardealerNav.visibility = View.GONE
                    } else {
                        binding.includeNeardealer.layoutNoData.visibility = View.VISIBLE
                        binding.includeNeardealer.layoutHaveData.visibility = View.GONE
                    }

                } else {
                    binding.includeNeardealer.layoutNoData.visibility = View.VISIBLE
                    binding.includeNeardealer.layoutHaveData.visibility = View.GONE
                }

            } else {
                // For a non-null dealer, shows the default picture while the image loads or if it
                // fails, hides an empty name, shows "--" for an empty address, and puts the
                // distance text on the navigation button.
                binding.includeNeardealer.layoutNoData.visibility = View.GONE
                binding.includeNeardealer.layoutHaveData.visibility = View.VISIBLE
                binding.includeNeardealer.tvBtnNeardealerRefresh.visibility = View.GONE
                binding.includeNeardealer.tvBtnNeardealerNav.visibility = View.VISIBLE
                GlideApp.with(requireContext())
                    .load(it.dealerImg)
                    .placeholder(R.drawable.neardealer_defaultpicture)
                    .error(R.drawable.neardealer_defaultpicture)
                    .into(binding.includeNeardealer.imgDealerPic)
                if (it.dealerName.isNullOrEmpty()) {
                    binding.includeNeardealer.tvDealerName.visibility = View.GONE
                } else {
                    binding.includeNeardealer.tvDealerName.visibility = View.VISIBLE
                    binding.includeNeardealer.tvDealerName.text = it.dealerName
                }

                if (it.address.isNullOrEmpty()) {
                    binding.includeNeardealer.tvDealerAdress.text = "--"
                } else {
                    binding.includeNeardealer.tvDealerAdress.text = it.address
                }

                binding.includeNeardealer.tvBtnNeardealerNav.text = it.distance
            }

            // Both booking buttons are rebound on every emission, capturing the latest value (null
            // included) as the serializable extra.
            binding.includeNeardealer.tvBtnNeardealerOppo.setOnClickListener { _ ->
                ARouter.getInstance().build("/vehicle/AppoDriveActivity")
                    .withSerializable("dealerNearestInfo", it).navigation()
            }

            binding.includeNeardealer.btNeardealerOppo.setOnClickListener { _ ->
                ARouter.getInstance().build("/vehicle/AppoDriveActivity")
                    .withSerializable("dealerNearestInfo", it).navigation()
            }

        }

        //充电服务
        viewModel.chargingServiceLiveData.observe(this) {

            // The first entry fills the left slot and the second fills the right. Further entries
            // are ignored. Slots with no entry in this emission keep their previous content and
            // listeners.
            it?.let {

                if (it.size > 0) {
                    // Both the text and the icon of each slot open the same detail page.
                    binding.includeCharge.txtChargeRules.text = it[0].name
                    //左
                    GlideApp.with(requireContext()).load(it[0].icon)
                        .into(binding.includeCharge.imgChargeIc1)
                    binding.includeCharge.imgChargeIc1.setOnClickListener { view ->
                        toInfoDetail(it[0])
                    }

                    binding.includeCharge.txtChargeRules.setOnClickListener { _ ->
                        toInfoDetail(
                            it[0]
                        )
                    }
                }

                if (it.size > 1) {
                    //右
                    binding.includeCharge.txtChargeRead.text = it[1].name
                    GlideApp.with(requireContext()).load(it[1].icon)
                        .into(binding.includeCharge.imgChargeIc2)
                    binding.includeCharge.txtChargeRead.setOnClickListener { _ ->
                        toInfoDetail(
                            it[1]
                        )
                    }
                    binding.includeCharge.imgChargeIc2.setOnClickListener { _ -> toInfoDetail(it[1]) }
                }

            }
        }

        // Uses the same two-slot pattern as the charging entries. sourceId and source are copied
        // into locals, so the listener keeps the values from this emission. Only the second slot
        // adds isNoR set to false.
        viewModel.getcarPurchaseGuideListLiveData().observe(this) {
            if (it != null) {
                if (it.size > 0) {
                    GlideApp.with(requireContext()).load(it[0].icon)
                        .into(binding.includeBuyCarGuide.imgIc1)
                    binding.includeBuyCarGuide.txtLabel1.text = it[0].name
                    val sourceId = it[0].sourceId
                    val source = it[0].source
                    binding.includeBuyCarGuide.rvIc1.setOnClickListener {
                        ARouter.getInstance().build("/home/detail")
                            .withString("sourceId", sourceId)
                            .withString("source", source)
                            .navigation()
                    }
                }

                if (it.size > 1) {
                    GlideApp.with(requireContext()).load(it[1].icon)
                        .into(binding.includeBuyCarGuide.imgIc2)
                    binding.includeBuyCarGuide.txtLabel2.text = it[1].name
                    val sourceId = it[1].sourceId
                    val source = it[1].source
                    binding.includeBuyCarGuide.rvIc2.setOnClickListener {
                        ARouter.getInstance().build("/home/detail")
                            .withString("sourceId", sourceId)
                            .withString("source", source)
                            .withBoolean("isNoR", false)
                            .navigation()
                    }
                }

            }
        }
    }

    /**
     * Shows the owner-rights image and description for carModelOptions[carCurrent] when that index
     * exists, and hides the card otherwise. For example, three options with carCurrent 3 hides it.
     */
    private fun updateCarOwnerServiceUI() {
        if (viewModel.carModelOptions.size > viewModel.carCurrent) {
            val data = viewModel.carModelOptions[viewModel.carCurrent]
            GlideApp.with(requireContext())
                .load(data.informationConfigure.interestsImg)
                .into(binding.includeUserserver.imgUserserverPic)
            binding.includeUserserver.txtUserserverTitle.text =
                data.informationConfigure.interestsDescription
            binding.includeUserserver.layoutRootUserServer.visibility = View.VISIBLE
        } else {
            binding.includeUserserver.layoutRootUserServer.visibility = View.GONE
        }
    }

    /**
     * Returns empty text when carCurrent is not below the page count. Every route extra that needs
     * a model id gets it from here.
     */
    fun getCurrentVehicleModelId(): String {
        return if (viewModel.carCurrent < newCarPageAdapter.data.size) {
            newCarPageAdapter.getItem(viewModel.carCurrent).vehicleModelId
        } else {
            ""
        }
    }

    /**
     * Registers a toast-only pay-state listener for this order id, then sets up and starts the
     * countdown. The order is init, then recordListen, then start. The tick values −1 and −3 go
     * through orderTimerRefreshHome, −2 reloads the order, and any other value is the number of
     * seconds left.
     */
    private fun interval(data: VehicleOrder) {
        PayState.getInstance().addPayStateListener(
            listener = object : OnPayStateListener { override fun onState(isPay: Boolean, orderId: String?) {
                if (orderId == data.orderId) {
                    if (isPay) {
                        ToastManager.showDefault("支付成功")
                    } else {
                        ToastManager.showDefault("订单取消")
                    }
                }
            } }

        )
        //初始化动态数据
        OrderInterval.init(
            data.orderId,
            TimeBean(data.serviceTime, data.createTime)
        ).recordListen(data.orderId) {
            when (it) {
                -1L -> {
                    //支付超时
                    viewModel.orderTimerRefreshHome()
                }
                -2L -> {
                    //如果当前订单取消、我们再次刷新 一下
                    viewModel.requestHomeOrder()
                }
                -3L -> {
                    //支付超时
                    viewModel.orderTimerRefreshHome()
                }
                else -> updateTime(fel = it)
            }
        }
        OrderInterval.start(data.orderId)
    }

    /**
     * Splits a count of seconds into zero-padded hours, minutes and seconds. For example, 3725
     * gives hour 1, minutes 62 − 60 = 2 and seconds 3725 − 3720 = 5, shown as "01", "02" and "05".
     * Hours of 100 or more show three digits.
     */
    private fun updateTime(fel: Long) {
        var hour = fel / 60 / 60
        var minus = fel / 60 - hour * 60
        var sec = fel - (hour * 60 * 60 + minus * 60)
        var hourDetail = "" + hour
        if (hour < 10) {
            hourDetail = "0$hour"
        }
        var minusDetail = "" + minus
        if (minus < 10) {
            minusDetail = "0$minus"
        }
        var secDetail = "" + sec
        if (sec < 10) {
            secDetail = "0$sec"
        }
        binding.includeOrder.tvRemainingHour.text = hourDetail
        binding.includeOrder.tvRemainingMinus.text = minusDetail
        binding.includeOrder.tvRemainingSec.text = secDetail
    }

    /**
     * Opens the detail page with the entry's sourceId and source.
     */
    private fun toInfoDetail(it: ChargingServiceEntity) {
        ARouter.getInstance().build("/home/detail")
            .withString("sourceId", it.sourceId)
            .withString("source", it.source)
            .navigation()
    }

    /**
     * Lets the host mirror the floating header's visibility. topScroll passes either View.VISIBLE
     * or View.GONE.
     */
    interface FloatListener {
        fun setFloat(visible: Int)
    }

    /**
     * Has to run before the app bar's first offset change, because topScroll reads mFloatListener
     * without checking it.
     */
    fun setFloatShow(listenner: FloatListener) {
        mFloatListener = listenner
    }


    companion object {

        /**
         * Creates the fragment with no arguments bundle. All of its data comes from the
         * activity-scoped view model.
         */
        fun newInstance(): MainContentFragment {
            return MainContentFragment()
        }
    }
}
