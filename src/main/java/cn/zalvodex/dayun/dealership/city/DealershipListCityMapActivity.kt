/*
 * Shows dealerships on an AMap map and in a list below it, with pickers that filter the list by
 * service type or by province and city. The view model publishes lists, pickers, collect changes
 * and location through LiveData, and initViewModelObserve turns each into adapter updates, map
 * markers and camera moves. Map location callbacks go straight to the view model, whose
 * currentLocation LiveData comes back here to enable distance display and finish any pending "move
 * to me". The pickers are lateinit and built in initView, so initView must have run before the
 * picker LiveData emit. The MapView lifecycle is forwarded by hand from the activity callbacks.
 */
package cn.zalvodex.dayun.dealership.city

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.zalvodex.api.dealer.response.DealerNearestInfoEntity
import cn.zalvodex.base.mvvm.BaseMvvmActivity
import cn.zalvodex.dayun.dealership.Event.DealershipCollectEvent
import cn.zalvodex.dayun.dealership.R
import cn.zalvodex.dayun.dealership.adapter.DealershipInfoNewAdapter
import cn.zalvodex.dayun.dealership.collect.DealershipCollectListActivity
import cn.zalvodex.dayun.dealership.databinding.DealerActivityDealershipListCityMapBinding
import cn.zalvodex.res.toast.ToastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.PermissionUtils
import com.zalvodex.lib_common.box.ktx.checkPermission
import com.zalvodex.lib_common.box.ktx.isNotNull
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.utils.NaviDialogUtils
import com.zalvodex.lib_common.widget.dialog.CallPhoneDialog
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Reached through ARouter at this path; as a CallPhoneDialog listener it receives the confirmed
 * number in onCall.
 */
@Route(path = "/dealer/ListByCity")
class DealershipListCityMapActivity :
    BaseMvvmActivity<DealerActivityDealershipListCityMapBinding, DealershipListCityMapViewModel>(),
    CallPhoneDialog.OnSelectListener {
    /**
     * Created in initView; every use goes through a safe call.
     */
    private var dealerAdapter: DealershipInfoNewAdapter? = null
    private lateinit var serviceTypePicker: OptionsPickerView<String>
    private lateinit var cityPicker: OptionsPickerView<String>
    private lateinit var mAmap: AMap
    /**
     * Last location from the view model with a non-zero latitude; stays null until then, which
     * sends the locate button down the request path.
     */
    var currentLocation: LatLng? = null
    /**
     * Set when the locate button is pressed before any fix; the currentLocation observer clears it
     * after moving the camera once.
     */
    private var pendingMoveToLocation = false

    override fun initData(intent: Intent) {
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        // Privacy consent is reported to the map SDK before the map object is read below.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)

        mAmap = binding.amapView.map
        mAmap.uiSettings.apply {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
        }
        // Caps zoom at 9, which also limits how far the bounds fit in the list observer can zoom,
        // even for a single marker.
        mAmap.setMaxZoomLevel(9f)
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        mAmap.setMyLocationStyle(myLocationStyle)
        mAmap.isMyLocationEnabled = true

        // Location fixes go to the view model, not to this activity; they come back through its
        // currentLocation LiveData.
        mAmap.setOnMyLocationChangeListener(viewModel)

        // Change animations are off so setData on a single row, such as a collect toggle, redraws
        // without a flash.
        binding.recyclerDealership.itemAnimator?.let {
            (it as SimpleItemAnimator).supportsChangeAnimations = false
        }
        dealerAdapter = DealershipInfoNewAdapter()
        binding.recyclerDealership.adapter = dealerAdapter

        // The item is looked up by position; if the row no longer exists the click is ignored.
        dealerAdapter?.setOnItemChildClickListener { _, view, position ->
            dealerAdapter?.getItem(position)?.let { item ->
                when (view.id) {
                    R.id.img_collect -> {//收藏网点
                        // Runs only after login; the position is passed so the view model can
                        // report the changed item back by index.
                        UserModel.getInstance().loginOperation(this) {
                            viewModel.onDealerCollectAndUnCollect(position, item)
                        }
                    }
                    R.id.img_map_navi -> {//导航
                        // Routes from the view model's latitude and longitude to the dealer's
                        // coordinates.
                        NaviDialogUtils.showNaviDialog(
                            this,
                            LatLng(
                                viewModel.latitude, viewModel.longitude
                            ),
                            LatLng(item.latitude, item.longitude),
                            item.address
                        )
                    }
                    R.id.img_phone_btn -> {//电话
                        if (item.phone.isNullOrEmpty()) {
                            ToastManager.showDefault("电话号码获取失败！")
                        } else {
                            // The not-null assertion holds because the empty-or-null case was
                            // handled above.
                            callPhoneRescue(item.phone!!)
                        }
                    }
                    R.id.tv_btn_dealer_oppo -> {//预约试驾
                        UserModel.getInstance().loginOperation(this) {
                            // Fields the list item lacks are filled with empty strings or false
                            // before the entity is passed, serialized, to the appointment screen.
                            val nearDealer = DealerNearestInfoEntity(
                                id = item.id,
                                dealerCode = item.dealerCode,
                                dealerName = item.dealerName,
                                dealerImg = "",
                                dealerType = item.dealerType,
                                businessStatus = "",
                                address = item.address,
                                phone = item.phone,
                                businessHours = item.businessHours,
                                modifyTime = "",
                                area = "",
                                latLon = false,
                                longitude = item.longitude,
                                latitude = item.latitude,
                                distance = item.distance,
                            )
                            ARouter.getInstance().build("/vehicle/AppoDriveActivity")
                                .withSerializable("dealerNearestInfo", nearDealer)
                                .navigation()
                        }
                    }
                    else -> {}
                }
            }
        }
        //点击服务分类选择弹窗
        binding.txtSelecedType.setOnClickListener {
            // The list load is only started here; the picker opens with the options it already has
            // and is refilled when the observer calls setNPicker.
            viewModel.loadingDealerServiceTypeList()
            serviceTypePicker.show()
        }
        serviceTypePicker = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, option3, v ->
                binding.txtSelecedType.setText(viewModel.getDealershipServiceTypeNameListLiveData().value?.get(options1))
                // options1 indexes the same service type list whose name was just shown.
                viewModel.loadingDealershipListByType(options1)
            })
            .setLayoutRes(R.layout.custom_pickerview_options) { view ->
                val btnCancel = view.findViewById<Button>(R.id.btnCancel)
                val btnSubmit = view.findViewById<Button>(R.id.btnSubmit)
                btnCancel.setOnClickListener {
                    serviceTypePicker.dismiss()
                }
                btnSubmit.setOnClickListener {
                    // returnData fires the select listener with the current wheel positions, so it
                    // must come before dismiss.
                    serviceTypePicker.returnData()
                    serviceTypePicker.dismiss()
                }
            }.build<String>()

        binding.txtSelecedCity.setOnClickListener {
            viewModel.loadingDealerCityList()
            cityPicker.show()
        }
        cityPicker = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, option3, v ->
                binding.txtSelecedCity.setText(
                    viewModel.getDealershipPickerProvinceAndCityLiveData().value?.cityNameList?.get(
                        options1
                    )?.get(option2)
                )
                // options1 picks the province and option2 the city within cityNameList[options1].
                viewModel.loadingDealershipListByCity(options1, option2)
            })
            .setLayoutRes(R.layout.custom_pickerview_options) { view ->
                val btnCancel = view.findViewById<Button>(R.id.btnCancel)
                val btnSubmit = view.findViewById<Button>(R.id.btnSubmit)
                btnCancel.setOnClickListener {
                    cityPicker.dismiss()
                }
                btnSubmit.setOnClickListener {
                    cityPicker.returnData()
                    cityPicker.dismiss()
                }
            }.build<String>()

        binding.imgBtmLocation.setOnClickListener {
            clickPermissonDialog()
        }
    }

    private fun clickPermissonDialog() {
        // Runs the first block when both location permissions are granted, the second otherwise.
        checkPermission(runnable = {
            if (currentLocation.isNotNull()) {
                // changeLatLng recentres without changing zoom.
                mAmap.moveCamera(CameraUpdateFactory.changeLatLng(currentLocation))
            } else {
                // Request a location and try again
                viewModel.getLocation()
                // The camera only moves once the currentLocation observer has received a non-zero
                // position.
                pendingMoveToLocation = true
            }
        }, failRunnable = {
            DialogFactory.create(this)
                .contentType(515).setTitle("大运新能源申请获取位置权限")
                .setContent("位置权限用于推荐附近经销店，查询附近景点、美食，使用定位等权限")
                .readyAndNext()
                .controllerType(259)
                .addConfig(ControllerConfig("取消"))
                .addConfig(ControllerConfig("确定") {
                    // Opens this app's system settings so the user can grant location by hand.
                    PermissionUtils.launchAppDetailsSettings()
                }).readyAndNext()
                .build(true, true).show()
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun initViewModelObserve() {
        viewModel.getDealershipInfoListLiveData().observe(this) {
            // A delivered list always restores the list view; emptyLiveData only switches to the
            // empty view when it emits true.
            binding.rlEmpty.visibility = View.GONE
            binding.recyclerDealership.visibility = View.VISIBLE
            dealerAdapter?.setList(it)
            // Clears the old markers before redrawing; the true argument keeps the my-location
            // overlay.
            mAmap.clear(true)
            if (it != null) {
                // A latitude of exactly 0.0 marks a dealer without coordinates; with three dealers
                // and one at 0.0, two markers are drawn and only those two shape the bounds.
                val newItemList = it.filter { item -> item.latitude != 0.0 }
                val latlngBounds = LatLngBounds.builder()
                newItemList.forEach { item ->
                    val latlng = LatLng(item.latitude, item.longitude)
                    mAmap.addMarker(
                        MarkerOptions().position(latlng).anchor(
                            0.5f, 0.9f
                        ).icon(
                            BitmapDescriptorFactory.fromResource(R.drawable.dealer_map_marker_dealership)
                        ).title(item.dealerName).snippet(item.address)
                    )
                    latlngBounds.include(latlng)
                }

                // The user's position is added to the bounds only when its longitude is non-zero,
                // so the view frames both the user and the dealers.
                if ((viewModel.currentLocation.value?.longitude ?: 0.0) != 0.0) {
                    latlngBounds.include(viewModel.currentLocation.value)
                }
                // Returning false keeps the map's default marker handling, such as showing the
                // title and snippet set above.
                mAmap.setOnMarkerClickListener { return@setOnMarkerClickListener false }
                // Padding is 40 × (density + 0.5) pixels; at density 3.0 that is 140 px.
                mAmap.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        latlngBounds.build(), (40 * (resources.displayMetrics.density + 0.5f)).toInt()
                    )
                )
            }
        }
        viewModel.emptyLiveData.observe(this) {
            if (it) {
                binding.rlEmpty.visibility = View.VISIBLE
                binding.recyclerDealership.visibility = View.GONE
            }
        }

        // Each entry maps a row position to its updated item; the row is replaced and a toast
        // reports the new collect state.
        viewModel.getDealerItemChangedLiveData().observe(this) {
            it.forEach { pd ->
                dealerAdapter?.setData(pd.key, pd.value)
                if (pd.value.isCollect) {
                    ToastManager.showDefault("收藏成功,可在收藏夹中查看此网点")
                } else {
                    ToastManager.showDefault("取消收藏")
                }
            }
        }
        viewModel.getDealershipServiceTypeNameListLiveData().observe(this) {
            serviceTypePicker.setNPicker(it, null, null)
        }
        viewModel.getDealershipPickerProvinceAndCityLiveData().observe(this) { data ->
            cityPicker.setPicker(data.provinceNameList, data.cityNameList)
        }
        viewModel.getDealerCityNameLiveData().observe(this) {
            binding.txtSelecedCity.setText(it)
        }
        // A non-zero latitude counts as a fix; otherwise the user is told, rows hide distance and
        // the list is loaded without location.
        viewModel.currentLocation.observe(this) {
            if (it?.latitude != 0.0) {
                currentLocation = it
                dealerAdapter?.setIsLocation(true)
                // Consumes a locate request made before the fix arrived, moving the camera only
                // once.
                if (pendingMoveToLocation) {
                    pendingMoveToLocation = false
                    mAmap.moveCamera(CameraUpdateFactory.changeLatLng(it))
                }
            } else {
                ToastManager.showDefault("获取位置失败")
                dealerAdapter?.setIsLocation(false)
                viewModel.loadingDealershipList()
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.dealer_favorites, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens favourites after login, passing the view model's coordinates for distance display
        // there.
        if (item.itemId == R.id.action_favorites) {//收藏夹
            UserModel.getInstance().loginOperation(this) {
                val intent = Intent(this, DealershipCollectListActivity::class.java)
                intent.putExtra("longitude", viewModel.longitude)
                intent.putExtra("latitude", viewModel.latitude)
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView needs each activity lifecycle call forwarded, starting with onCreate after
        // the activity's own.
        binding.amapView.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.amapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.amapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.amapView.onDestroy()
        // Registration happens in initView; the check keeps unregister from running when it did
        // not take place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.amapView.onSaveInstanceState(outState)
    }

    override fun onCall(phoneNum: String) {
        // ACTION_CALL dials directly and needs CALL_PHONE, which callPhoneRescue checks before the
        // dialog can reach here.
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNum"))
        startActivity(intent)
    }

    //救援
    fun callPhoneRescue(phoneNum: String) {
        // The confirmation dialog appears only when CALL_PHONE is granted; a denial does nothing.
        checkPermission(runnable = {
            val dialog = CallPhoneDialog(this)
            dialog.setOnSelectListener(this)
            dialog.setCallPhoneNum(phoneNum)
            dialog.show()
        }, failRunnable = {

        }, Manifest.permission.CALL_PHONE)

    }

    /**
     * Receives collect changes posted elsewhere while this activity is registered.
     */
    @Subscribe
    fun collectEvent(event: DealershipCollectEvent) {
        val sigle = dealerAdapter?.data?.filter { it.id == event.item.value?.id }
        // With no row matching the id, indexOf searches for 0, gets -1 and the check below skips
        // the update.
        val index = dealerAdapter?.data?.indexOf(sigle?.firstOrNull() ?: 0)
        if (index != null && index >= 0) {
            val item = dealerAdapter?.getItem(index)
            if (item != null) {
                // Replaces the matching row with the event's item, asserted non-null.
                dealerAdapter?.setData(index, event.item.value!!)
            }
        }
    }
}
