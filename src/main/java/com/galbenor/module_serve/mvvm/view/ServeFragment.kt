/*
 * Builds a service page with a four-column function grid, a two-column nearby grid, an ad list, a
 * weather block and a nearest-dealer row. initData runs first: it checks location and loads ads.
 * initPage then wires click routing and observes the view model's LiveData to fill or hide each
 * block. The adapters are created in pageConfig and reach initPage through data-binding variables.
 * Every location-dependent action checks that the system location service is on, then asks for
 * permission. If either is missing, a dialog leads to settings. A phone number emitted by the view
 * model opens CallPhoneDialog, whose selection comes back to onCall.
 */
package com.galbenor.module_serve.mvvm.view

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalvodex.arouter.provider.IDialogProvider
import cn.zalvodex.base.GlideApp
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.PermissionUtils
import com.galbenor.module_serve.BR
import com.galbenor.module_serve.R
import com.galbenor.module_serve.adapter.BotAdAdapter
import com.galbenor.module_serve.adapter.BotModuleAdapter
import com.galbenor.module_serve.adapter.ServeModuleAdapter
import com.galbenor.module_serve.bean.Module
import com.galbenor.module_serve.bean.response.BotAd
import com.galbenor.module_serve.bean.response.NearSpace
import com.galbenor.module_serve.databinding.FragmentServeBinding
import com.galbenor.module_serve.mvvm.viewmodel.ServerViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_common.box.ktx.checkPermission
import com.zalvodex.lib_common.box.ktx.isLocServiceEnable
import com.zalvodex.lib_common.box.ktx.isNotNull
import com.zalvodex.lib_common.box.ktx.isNull
import com.zalvodex.lib_common.mvvm.BaseMvvmFragment
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.BaseDataBindingAdapter
import com.zalvodex.lib_common.utils.NaviDialogUtils
import com.zalvodex.lib_common.widget.dialog.CallPhoneDialog
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.toast.ToastManager
import org.devio.hi.library.util.HiRes

/**
 * Registered under this path so other modules can obtain the fragment from ARouter by route
 * instead of by class.
 */
@Route(path = "/serve/ServeMian")
class ServeFragment : BaseMvvmFragment<FragmentServeBinding, ServerViewModel>(),
        CallPhoneDialog.OnSelectListener{
    companion object {
        fun newInstance() = ServeFragment()
    }

    /**
     * The third Module argument is the moduleId that the head click handler switches on; for
     * example, the entry with id 2 opens the charge map.
     */
    private val mHeadModuleList: List<Module> = listOf(
        Module(
            R.drawable.serve_user_right,
            resId = R.string.serve_user_right, 1
        ),
        Module(
            R.drawable.serve_recharge_map,
            resId = R.string.serve_recharge_map, 2
        ),
        Module(
            R.drawable.serve_branch_search,
            resId = R.string.serve_branch_search, 3
        ),
        Module(
            R.drawable.serve_onekey_rescue,
            resId = R.string.serve_onekey_rescue, 4
        ),
        Module(
            R.drawable.serve_maintenance_history,
            resId = R.string.serve_maintenance_history, 5
        ),
        Module(
            R.drawable.serve_oppointment_maintenance,
            resId = R.string.serve_oppointment_maintenance, 6
        ),
        Module(
            R.drawable.serve_flow_search,
            resId = R.string.serve_flow_search, 8
        )
    )

    /**
     * Ids 9 and 10 are matched in clickPermissonDialog to choose which NearSpace type the map page
     * receives.
     */
    private val mBotModuleList: List<Module> = listOf(
        Module(R.drawable.serve_near_foods, resId = R.string.serve_near_foods, 9),
        Module(R.drawable.serve_near_scenic, resId = R.string.serve_near_scenic, 10)
    )

    /**
     * A new dialog is assigned on every non-empty phoneNum emission; being lateinit, it throws if
     * read before the first one.
     */
    lateinit var dialog: CallPhoneDialog

    /**
     * Holds the ads last submitted to botAdAdapter.
     */
    var botAdlist: ArrayList<BotAd> = arrayListOf()

    /**
     * Runs on every return to the foreground, so the immersive bar setup is reapplied each time.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false)
                .apply {
                    titleBarMarginTop(mBinding.svRoot)
                    navigationBarColor(R.color.white)
                    statusBarDarkFont(true)
                }.init()

        // Retries location only while none has been obtained yet, for example after the user comes
        // back from the settings screen opened by the dialogs below.
        if (mViewModel.currentAmapLocation.isNull()) {
            mViewModel.getLocation()
        }
    }

    /**
     * The base class uses this class to create mViewModel.
     */
    override fun onBindViewModel(): Class<ServerViewModel> = ServerViewModel::class.java

    override fun initData() {
        super.initData()
        // The service check comes before the permission check because a granted permission yields
        // no fix while system location is off.
        if (requireContext().isLocServiceEnable()) {
            mActivity.checkPermission({
                //  获取定位
                mViewModel.getLocation()
            }, {
                //  引导开启位置权限
                openLocalPermission()
            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            openLocalServer()
        }

        // The ad request does not wait for the location result.
        mViewModel.getServeAd()

        //加载广告弹窗
        var provider = ARouter.getInstance().navigation(IDialogProvider::class.java)
        // The provider is looked up by interface through ARouter; the empty callback means nothing
        // follows once the popup flow ends.
        provider.loadingDialogAndAdPupupByService(childFragmentManager) {
        }
    }

    override fun initPage() {
        super.initPage()
        // Nested scrolling is disabled on all three lists so that scroll gestures are left to the
        // enclosing layout.
        mBinding.rvBotAdList.isNestedScrollingEnabled = false
        mBinding.rvBotmoduleList.isNestedScrollingEnabled = false
        mBinding.rvModuleList.isNestedScrollingEnabled = false

        //  头部功能模块
        mBinding.headAdapter?.submitList(mHeadModuleList)
        // With four spans, the seven head entries fill one row of four and one row of three.
        mBinding.rvModuleList.layoutManager = GridLayoutManager(mActivity, 4).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        mBinding.rvModuleList.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        // Clicks dispatch on moduleId, not on position. Ids 4 to 8 only show an under-construction
        // toast, and any other id does nothing.
        mBinding.headAdapter?.setOnItemClickListener(BaseDataBindingAdapter.OnItemClickListener { _, item, _ ->
            when (item.moduleId) {
                // Id 1 opens the shared web page with the isCarOwnerRights flag set.
                1 -> ARouter.getInstance().build("/common/web").withString("linkUrl", "https://tspgw.carmaker.example/Car/OwnerRights?vehicleModelId=0")
                    .withBoolean("isCarOwnerRights", true).navigation()
                // Id 2 uses the same map route as the bottom modules, but with the CHARGE type.
                2 -> ARouter.getInstance().build("/charge/map").withInt("type", NearSpace.CHARGE).navigation()
                3 -> ARouter.getInstance().build("/dealer/ListByCity").navigation()
                4 -> ToastManager.showDefault("正在建设中...")
                5 -> ToastManager.showDefault("正在建设中...")
                6 -> ToastManager.showDefault("正在建设中...")
                7 -> ToastManager.showDefault("正在建设中...")
                8 -> ToastManager.showDefault("正在建设中...")
                else -> {
                }
            }
        })

        //导航到附近经销商
        mBinding.includMidmodule.tvAddressDistance.setOnClickListener {
            // The dealer observer makes this view visible only when dealer data is non-null, which
            // the dealer reads here depend on. The route starts at the view model's current
            // location.
            NaviDialogUtils.showNaviDialog(
                mActivity,
                LatLng(
                    mViewModel.currentAmapLocation!!.latitude,
                    mViewModel.currentAmapLocation!!.longitude
                ),
                LatLng(
                    mViewModel.dealerNearestInfoMutableLiveData.value!!.latitude,
                    mViewModel.dealerNearestInfoMutableLiveData.value!!.longitude
                ),
                mViewModel.dealerNearestInfoMutableLiveData.value!!.address
            )
        }

        //底部模块：周边美食、景点
        mBinding.botAdapter?.submitList(mBotModuleList)
        // Two spans put both bottom entries in a single row.
        mBinding.rvBotmoduleList.layoutManager = GridLayoutManager(mActivity, 2).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        mBinding.rvBotmoduleList.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        // Bottom module clicks pass through the location service and permission checks before any
        // navigation.
        mBinding.botAdapter?.setOnItemClickListener(BaseDataBindingAdapter.OnItemClickListener {
            _, item, _ ->
            //权限检测
            clickPermissonDialog(item)
        })

        //位置
        mBinding.includMidmodule.tvBtnLocal.setOnClickListener {
            // The dealer observer shows this button only while there is no dealer data. It reruns
            // the same checks as initData on demand.
            if (requireContext().isLocServiceEnable()) {
                mActivity.checkPermission({
                    mViewModel.getLocation()
                }, {
                    //  引导开启位置权限
                    openLocalPermission()
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            } else {
                openLocalServer()
            }
        }
        //天气
        mViewModel.weatherInfo.observe(this) {
            // A null value hides the whole weather block. A non-null value sets the binding
            // variable and loads the icon, with weather_unkonw shown while it loads.
            if (it.isNotNull()) {
                mBinding.includWeather.rvWeatherRoot.visibility = View.VISIBLE
                //刷新数据
                mBinding.weather = it
                GlideApp.with(mActivity)
                    .load(it?.icon)
                    .placeholder(R.drawable.weather_unkonw)
                    .into(mBinding.includWeather.imgWeatherTip)
            } else {
                mBinding.includWeather.rvWeatherRoot.visibility = View.GONE
            }
        }
        //广告栏
        mBinding.rvBotAdList.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.rvBotAdList.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        // A null list hides the ad list entirely.
        mViewModel.botAdMutableLiveData.observe(this) {
            if (it.isNotNull()) {
                mBinding.rvBotAdList.visibility = View.VISIBLE
                // botAdlist is replaced by a fresh list on every emission. Its contents always
                // mirror the latest value, and an empty list still leaves the view visible.
                botAdlist = arrayListOf()
                it?.let { list -> botAdlist.addAll(list) }
                // The BotAd DiffUtil callback compares whole objects, so an edited ad is diffed as
                // one removal plus one insertion.
                mBinding.botAdAdapter?.submitList(botAdlist)
            } else {
                mBinding.rvBotAdList.visibility = View.GONE
            }
        }
        mBinding.botAdAdapter?.setOnItemClickListener(BaseDataBindingAdapter.OnItemClickListener<BotAd> { _, _, _ ->
        })
        //附近经销商
        mViewModel.dealerNearestInfoMutableLiveData.observe(this) {
            // Dealer data and the locate button are mutually exclusive: data shows the name and
            // distance and hides the button, while null does the reverse.
            if (it.isNotNull()) {
                mBinding.includMidmodule.tvAddress.visibility = View.VISIBLE
                mBinding.includMidmodule.tvAddressDistance.visibility = View.VISIBLE
                // dealerType is comma separated and only the first segment is shown. For example,
                // "A,B" with name "N" is formatted into near_dealer as N and A. A null dealerType
                // gives "", and a null dealerName sets the text to null.
                val list = it?.dealerType?.split(",")
                mBinding.includMidmodule.tvAddress.text =
                    it?.dealerName?.let { it1 ->
                        String.format(
                            HiRes.getString(R.string.near_dealer),
                            it1, list?.get(0) ?: ""
                        )
                    }
                mBinding.includMidmodule.tvAddressDistance.text = it?.distance
                mBinding.includMidmodule.tvBtnLocal.visibility = View.GONE
                mBinding.includMidmodule.tvAddress.visibility = View.VISIBLE
                mBinding.includMidmodule.tvAddressDistance.visibility = View.VISIBLE
            } else {
                mBinding.includMidmodule.tvAddress.visibility = View.GONE
                mBinding.includMidmodule.tvAddressDistance.visibility = View.GONE
                mBinding.includMidmodule.tvBtnLocal.visibility = View.VISIBLE
            }
        }
        //拨打电话列表
        mViewModel.phoneNum.observe(this) {
            // Null or empty numbers are ignored. Each other emission builds and shows a fresh
            // dialog.
            if (it.isNullOrEmpty()) return@observe
            dialog = CallPhoneDialog(mActivity)
            // The number the user picks in the dialog is delivered back through onCall.
            dialog.setOnSelectListener(this)
            dialog.setCallPhoneNum(it)
            dialog.show()
        }
        //处理一键获取车主权益
        mViewModel.carOwnerServiceLiveData.observe(this) {
            // Null means the lookup failed. Otherwise, the source id and source type are passed as
            // strings to the content detail page.
            if (it == null) ToastManager.showDefault("获取车主权益失败！")
            else {
                val contentId = it.sourceId //内容ID(接口返回)
                val contentType = it.source.toString() //内容类型(接口返回)
                ARouter.getInstance().build("/home/info/detail")
                    .withString("contentId", contentId)
                    .withString("contentType", contentType)
                    .navigation()
            }
        }
    }

    /**
     * The map opens only after the location service is on and permission is granted; ids other
     * than 9 and 10 do nothing.
     */
    private fun clickPermissonDialog(item: Module) {
        if (requireContext().isLocServiceEnable()) {
            mActivity.checkPermission({
                when (item.moduleId) {
                    9 -> ARouter.getInstance().build("/charge/map").withInt("type", NearSpace.FOODS).navigation()
                    10 -> ARouter.getInstance().build("/charge/map").withInt("type", NearSpace.SCENIC).navigation()
                    else -> {
                    }
                }
            }, { openLocalPermission() }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            openLocalServer()
        }
    }

    /**
     * 绑定layout
     */
    override fun pageConfig(): PageConfig {
        // Binds the layout with the view model as BR.vm and registers the three adapters and
        // ClickProxy as binding variables. The adapters are therefore read in initPage through
        // mBinding with safe calls.
        return PageConfig(R.layout.fragment_serve, BR.vm)
                .addBindingParams(
                        BR.headAdapter,
                        ServeModuleAdapter(mActivity, object : DiffUtil.ItemCallback<Module>() {
                            // Modules are identified by moduleId and compared by equals for
                            // content changes.
                            override fun areItemsTheSame(oldItem: Module, newItem: Module): Boolean =
                                oldItem.moduleId == newItem.moduleId

                            override fun areContentsTheSame(oldItem: Module, newItem: Module): Boolean =
                                oldItem == newItem
                        })
                )
                .addBindingParams(
                        BR.botAdapter,
                        BotModuleAdapter(mActivity, object : DiffUtil.ItemCallback<Module>() {
                            override fun areItemsTheSame(oldItem: Module, newItem: Module): Boolean =
                                oldItem.moduleId == newItem.moduleId

                            override fun areContentsTheSame(oldItem: Module, newItem: Module): Boolean =
                                oldItem == newItem
                        })
                )
                .addBindingParams(
                        BR.botAdAdapter,
                        BotAdAdapter(mActivity, object : DiffUtil.ItemCallback<BotAd>() {
                            // Both checks use equals, so an ad counts as the same item only when
                            // all of its compared fields match.
                            override fun areItemsTheSame(oldItem: BotAd, newItem: BotAd): Boolean =
                                oldItem == newItem

                            override fun areContentsTheSame(oldItem: BotAd, newItem: BotAd): Boolean =
                                oldItem == newItem
                        })
                )
                .addBindingParams(
                        BR.click,
                        ClickProxy()
                )
    }

    /**
     * ACTION_CALL starts the call without showing the dialer and needs the CALL_PHONE permission,
     * which callPhoneRescue requests before the number is fetched.
     */
    override fun onCall(phoneNum: String) {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNum"));
        startActivity(intent);
    }

    /**
     * Exposed to the layout as BR.click, so these methods are invoked from layout expressions.
     */
    inner class ClickProxy{

        fun turnOppoDrive() {
            // Opens the test-drive page without dealer data, unlike oppaDrive.
            ARouter.getInstance().build("/vehicle/AppoDriveActivity").navigation()
        }

        fun searchDealer(){
            ARouter.getInstance().build("/dealer/ListByCity").navigation()
        }

        //预约试驾
        fun oppaDrive(){
           // Passes the current nearest-dealer value, which may still be null, as a serializable
           // extra.
           ARouter.getInstance().build("/vehicle/AppoDriveActivity").withSerializable("dealerNearestInfo",mViewModel.dealerNearestInfoMutableLiveData.value).navigation()
        }

        //暂未开放
        fun operation(){
            // Shows an under-construction toast only.
            ToastManager.showDefault("正在建设中...")
        }

        //暂未开放
        fun mainten(){
            // Shows an under-construction toast only.
            ToastManager.showDefault("正在建设中...")
        }

    }

    fun callPhoneRescue(){
        // The rescue number is requested only after CALL_PHONE is granted. Its phoneNum emission
        // then opens the call dialog, and a denial does nothing.
        mActivity.checkPermission({
            mViewModel.getRescuePhoneNum()
        }, {
        }, Manifest.permission.CALL_PHONE)
    }

    fun openLocalServer(){
        DialogFactory
            .create(requireContext())   //得到Builder对象
            .contentType(DialogFactory.CONTENT_TYPE_3)  //设置内容样式
            .setContent("请开启定位服务")  //设置提示内容
            .readyAndNext()     //到下一步
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)    //设置弹窗按钮样式
            .addConfig(ControllerConfig("取消"))    //按钮文字
            .addConfig(ControllerConfig("确定") {
                // FLAG_ACTIVITY_NEW_TASK lets the settings screen start as its own task.
                val intent = Intent()
                intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // If no activity handles the location settings action, the same intent retries
                    // with the general settings screen; a second failure is only logged.
                    intent.action = Settings.ACTION_SETTINGS
                    try {
                        startActivity(intent)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            })      //按钮文字和点击事件
            .readyAndNext()     //到下一步
            .build()            //获取Dialog对象
            .show()             //显示
    }

    /**
     * Confirming opens this app's details screen in system settings, where location permission can
     * be granted; onResume retries location when the user returns.
     */
    fun openLocalPermission(){
        DialogFactory
            .create(mActivity)   //得到Builder对象
            .contentType(DialogFactory.CONTENT_TYPE_2)  //设置内容样式
            .setTitle("远航智联申请获取位置权限")
            .setContent("位置权限用于推荐附近经销店，查询附近景点、美食，使用定位等权限")  //设置提示内容
            .readyAndNext()     //到下一步
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)    //设置弹窗按钮样式
            .addConfig(ControllerConfig("取消"))    //按钮文字
            .addConfig(ControllerConfig("确定") {PermissionUtils.launchAppDetailsSettings()})      //按钮文字和点击事件
            .readyAndNext()     //到下一步
            .build(true, true)            //获取Dialog对象
            .show()             //显示
    }
}
