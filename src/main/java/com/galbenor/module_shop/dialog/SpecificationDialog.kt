/*
 * Shows a bottom sheet where a shop item's spec, quantity, delivery method, store, address and
 * vehicle are chosen, then hands the result to a submit listener. attachData fills the spec and
 * delivery adapters from the goods bean, restores the selected or default sku, and prepares the
 * count, vehicle and store rows. Taps inside the adapters reach searchSkuData or the delivery
 * handler, and plus/minus or typed input changes count. Each of these paths ends in
 * notifySkuChange, which re-runs handleNotSubmit to enable or disable the order button and pushes
 * a Sku snapshot to changeListener. Network calls for the default address, delivery support, the
 * nearest dealer and vehicles run in mActivity.lifecycleScope, write their results back into
 * goods, and then re-check the button.
 */
package com.galbenor.module_shop.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.galbenor.module_service.api.me.MeRequestService
import com.galbenor.module_service.bean.shop.DealerBean
import com.galbenor.module_service.bean.shop.GoodsVehicleBean
import com.galbenor.module_service.bean.shop.ShopDetailBean
import com.galbenor.module_service.bean.shop.SkuBean
import com.galbenor.module_service.bean.shop.Spec
import com.galbenor.module_service.bean.shop.SpecAttr
import com.galbenor.module_service.state.Sku
import com.galbenor.module_shop.R
import com.galbenor.module_shop.api.ShopService
import com.galbenor.module_shop.api.body.AddressBody
import com.galbenor.module_shop.api.body.NearestDealerBody
import com.galbenor.module_shop.api.repository.ShopRepository
import com.zalvodex.lib_api.moudel.me.DeliveryAddress
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.box.toEditable
import com.zalvodex.lib_common.box.ktx.drawableLeft
import com.zalvodex.lib_common.box.ktx.isNotEmpty
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.box.ktx.location
import com.zalvodex.lib_common.mvvm.GlobalScopeViewModel
import com.zalvodex.lib_common.perloader.DataPerLoaderPool
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.recyclerview.OnNotifyListener
import com.zalvodex.lib_common.recyclerview.OnNotifyListenerAdapter
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.widget.dialog.BaseBottomDialog
import com.zalvodex.lib_common.widget.toast.ToastManager

import kotlinx.coroutines.launch

/**
 * goods is both the input and a shared store: the dialog writes buyCount, selectSku, address,
 * dealerBean, selectCar, deliveryType, isSupportDelivery and isHasCar into this same object, so
 * any holder of that reference sees the choices.
 */
class SpecificationDialog(context: Context, var goods: ShopDetailBean) :
    BaseBottomDialog(context)
{
    /**
     * Visible only while goods.deliveryType is "0" (see handleAddress); tapping it opens the
     * address manager in select mode.
     */
    private var ll_address: LinearLayout? = null

    // 配送方式地址
    var tv_address_name: TextView? = null
    var tv_address_info: TextView? = null

    // 添加车辆数据
    private var tv_not_cars: TextView? = null
    private var tv_count_tag: TextView? = null
    private var ll_goods_car: LinearLayout? = null
    private var rv_cars: RecyclerView? = null


    /**
     * Every view field stays null until attachView assigns it, and all uses go through ?., so a
     * call that runs before that leaves the UI unchanged instead of throwing.
     */
    private var iv_cover: ImageView? = null
    private var tv_title: TextView? = null
    private var tv_many: TextView? = null
    private var tv_enter: TextView? = null
    private var rv: RecyclerView? = null
    private var rl_num: RelativeLayout? = null
    private var tv_reduce: TextView? = null
    private var tv_count: EditText? = null
    private var tv_plus: TextView? = null
    private var tv_score: TextView? = null
    private var ll_store: LinearLayout? = null
    private var tv_store_tag: TextView? = null
    private var tv_store_name: TextView? = null
    private var rv_delivery: RecyclerView? = null

    // 当前数量
    var count = 1

    // sku 数据
    var skuBean: SkuBean? = null

    // 选择的车
    var selectCar: GoodsVehicleBean? = null

    // 选择的门店
    var dealerBean: DealerBean? = null

    // 车辆列表
    private var goodsCarList: List<GoodsVehicleBean>? = null

    /**
     * Local copy of goods.deliveryType, refreshed by handleStore and by the delivery adapter; it
     * drives updateStore and goes into the Sku snapshot.
     */
    private var deliveryType = "0"

    private var mApplicationViewModelProvider: ViewModelProvider? = ViewModelProvider(
        GlobalScopeViewModel.getInstance()
    )

    /**
     * Spec rows; its listener reacts to "selectSku" payloads.
     */
    private var adapter: MultipleAdapter = MultipleAdapter(context)

    private var carAdapter: MultipleAdapter = MultipleAdapter(context)

    /**
     * Delivery-method rows. They are built with the same item route as the specs, and their Spec
     * payload id becomes deliveryType.
     */
    @SuppressLint("NotifyDataSetChanged")
    private var deliveryAdapter: MultipleAdapter = MultipleAdapter(context)


    /**
     * Scale and cancel settings returned to BaseBottomDialog.
     */
    override fun pixelMaxHeightScale() = 1.3f

    override fun pixelsWidthScale() = 1f

    override fun canceledOnTouchOutside() = true

    override fun getLayoutRes(): Int {
        return R.layout.dialog_specification_layout
    }

    /**
     * Property initializers above this block, including the three adapters, have already run.
     * Those declared below it, such as listener and changeListener, have not run yet, so a
     * notifySkuChange reached from here reports to no listener.
     */
    init {
        attachData()
    }

    /**
     * A null view leaves every field null, which turns later view updates into no-ops.
     */
    override fun attachView(view: View?) {
        ll_address = view?.findViewById(R.id.ll_address)
        tv_address_name = view?.findViewById(R.id.tv_address_name)
        tv_address_info = view?.findViewById(R.id.tv_address_info)


        tv_not_cars = view?.findViewById(R.id.tv_not_cars)

        tv_count_tag = view?.findViewById(R.id.tv_count_tag)
        ll_goods_car = view?.findViewById(R.id.ll_goods_car)
        rv_cars = view?.findViewById(R.id.rv_cars)
        iv_cover = view?.findViewById(R.id.iv_cover)
        tv_title = view?.findViewById(R.id.tv_title)
        tv_many = view?.findViewById(R.id.tv_many)
        tv_enter = view?.findViewById(R.id.tv_enter)
        rv = view?.findViewById(R.id.rv)
        rl_num = view?.findViewById(R.id.rl_num)
        tv_reduce = view?.findViewById(R.id.tv_reduce)
        tv_count = view?.findViewById(R.id.tv_count)
        tv_plus = view?.findViewById(R.id.tv_plus)
        tv_score = view?.findViewById(R.id.tv_score)
        ll_store = view?.findViewById(R.id.ll_store)
        tv_store_tag = view?.findViewById(R.id.tv_store_tag)
        tv_store_name = view?.findViewById(R.id.tv_store_name)
        rv_delivery = view?.findViewById(R.id.rv_delivery)
    }

    @SuppressLint("CheckResult")
    override fun attachListener() {
        // Order button. A typed quantity is committed first, then each goodsType has its own
        // required choices.
        tv_enter?.setOnClickListener {
            // While the count field is focused, its text may not yet have been parsed into count,
            // so inputCount runs before the checks read count.
            if (tv_count?.hasFocus() == true) {
                inputCount()
            }
            // The checks and the submit run in the block passed to loginOperation. A failed check
            // shows a toast and returns from that block, which leaves the dialog open.
            UserModel.getInstance().loginOperation(mContext) {
                // goodsType "1" needs a dealer when deliveryType is "2" (self-pickup) and an
                // address when deliveryType is "0".
                if (goods.goods.goodsType == "1") {
                    if (goods.dealerBean == null && goods.deliveryType == "2") {
                        ToastManager.showDefault("请选择门店")
                        return@loginOperation
                    }
                    if (goods.deliveryType == "0" && goods.address == null) {
                        ToastManager.showDefault("请选择收货地址")
                        return@loginOperation
                    }
                }

                // goodsType "2" needs an address whatever the delivery type.
                if (goods.goods.goodsType == "2") {
                    if (goods.address == null) {
                        ToastManager.showDefault("请选择收货地址")
                        return@loginOperation
                    }
                }
                // goodsType "3" and "4" need a selected vehicle.
                if (goods.goods.goodsType == "3" || goods.goods.goodsType == "4") {
                    if (goods.selectCar != null) {

                    } else {
                        ToastManager.showDefault("请选择关联车辆")
                        return@loginOperation
                    }
                }

                // onSubmit receives the chosen sku, quantity and car, and is called only when a
                // sku is selected.
                skuBean?.let { bean ->
                    listener?.onSubmit(bean, count, selectCar)
                }
                dismiss()
            }
        }

        // For goodsType "1", opens the store list in select mode with the current dealer
        // preselected. For "3", opens it by the sku's couponId with isSelect false. notifyStore
        // later redraws from goods.dealerBean.
        ll_store?.setOnClickListener {
            if (goods.goods.goodsType == "1") {
                ARouter.getInstance().build("/shop/store")
                    .withString("id", goods?.goods?.id)
                    .withBoolean("isSelect", true)
                    .withString("selectId", goods?.dealerBean?.id).navigation()
            } else if (goods.goods.goodsType == "3") {
                ARouter.getInstance().build("/shop/store")
                    .withString("id", skuBean?.couponId)
                    .withBoolean("isSelect", false).navigation()
            }

        }

        // Raises count only while it is below stock. For example, with stockNum 3 and count 3 the
        // tap shows the out-of-stock toast and count stays 3. buyCount is updated so reopening the
        // dialog keeps the value.
        tv_plus?.setOnClickListener {
            if (count < skuBean?.stockNum ?: 0) {
                count++
                tv_count?.text = count.toString().toEditable()
                goods.goods.buyCount = count
                notifySkuChange()
            } else {
                ToastManager.showDefault("库存不足")
            }
            countEnable()
        }
        // Never lowers count below 1, so a tap at 1 only refreshes the button colours.
        tv_reduce?.setOnClickListener {
            if (count > 1) {
                count--
                tv_count?.text = count.toString().toEditable()
                goods.goods.buyCount = count
                notifySkuChange()
            }
            countEnable()
        }


        // The picked address is not read here; outside code calls notifyAddress, which re-reads
        // goods.address.
        ll_address?.setOnClickListener {
            //选择地址
            ARouter.getInstance().build("/me/address/manager")
                .withBoolean("isSelectAddress", true)
                .navigation()
        }

        // A keyboard height of 0 means the keyboard closed. Clearing focus then fires the focus
        // listener below, which commits the typed quantity.
        KeyboardUtils.registerSoftInputChangedListener(mActivity) {
            if (it == 0) {
                tv_count?.clearFocus()
            }
        }
        // Losing focus is the commit point for manual input, whether it comes from the keyboard
        // closing or from another view taking focus.
        tv_count?.setOnFocusChangeListener { view, b ->
            Log.e("TAG", "attachListener: 是否有焦点:${b}")
            if (!b) {
                inputCount()
            }
        }

    }

    /**
     * 减号可用状态
     */
    private fun reduceCountEnable() {
        // Greys the minus sign once count is at the floor of 1.
        if (count <= 1) {
            tv_reduce?.setTextColor(mContext.resources.getColor(R.color.black_000_alpha_40))
        } else {
            tv_reduce?.setTextColor(mContext.resources.getColor(R.color.black_333))
        }
    }

    /**
     * 加号可用状态
     */
    private fun plusCountEnable() {
        // Greys the plus sign at or above stock. With no sku the limit is 0, so it is always grey.
        if (count >= skuBean?.stockNum ?: 0) {
            tv_plus?.setTextColor(mContext.resources.getColor(R.color.black_000_alpha_40))
        } else {
            tv_plus?.setTextColor(mContext.resources.getColor(R.color.black_333))
        }
    }

    /**
     * 数量 加减 可用状态
     */
    private fun countEnable() {
        // Call after every change to count or skuBean so both signs match the current limits.
        plusCountEnable()
        reduceCountEnable()
    }

    /**
     * 手动输入购买数量
     */
    private fun inputCount() {
        // An empty field falls back to 1. A value above stock, or too long to parse, is clamped to
        // stockNum. Values at or below stock are taken as typed, and anything under 1 becomes 1.
        val inputCount = tv_count?.text.toString()
        if (inputCount.isEmpty()) {
            count = 1
            tv_count?.text = "1".toEditable()
        } else {
            // Non-numeric text also fails toIntOrNull and is treated like an oversized number, so
            // it is clamped to stock.
            val intInputCount = inputCount.toIntOrNull() ?: Int.MAX_VALUE
            if (intInputCount > skuBean?.stockNum ?: 0) {
                ToastManager.showDefault("库存不足")
                // With stockNum 0 or no sku, count becomes 0 here and is then lifted to 1 by the
                // check below. For example, with stock 5, typing "8" shows the toast and gives 5,
                // and typing "0" gives 1.
                count = skuBean?.stockNum ?: 0
                tv_count?.text = count.toString().toEditable()
            } else {
                count = intInputCount
            }
            if (count < 1) {
                count = 1
                tv_count?.text = "1".toEditable()
            }
        }
        countEnable()
        // Writing back to buyCount lets handleCount restore this value the next time the dialog is
        // built for the same goods.
        goods.goods.buyCount = count
        notifySkuChange()
    }

    /**
     * 地址发生变化的时候通知
     */
    fun notifyAddress() {
        handleAddress()
    }

    /**
     * 门店发生变化的时候通知
     */
    fun notifyStore() {
        handleStore()
    }

    /**
     * Order matters here. The spec and delivery listeners and the car adapter listener must be set
     * before handleSkuData adds items and starts vehicle queries, and handleSkuData sets skuBean
     * before handleStore and the address request run.
     */
    override fun attachData() {
        iv_cover?.loadImage(goods.goods.coverImgUrl)
        tv_title?.text = goods.goods.goodsName

        rv?.layoutManager = LinearLayoutManager(context)
        rv?.adapter = adapter

        rv_delivery?.layoutManager = LinearLayoutManager(context)
        rv_delivery?.let {
            it.adapter = deliveryAdapter
        }

        handleNotSubmit()
        handleCount()

        handleCar()

        handleSkuListener()

        handleSkuData()

        handleStore()
    }


    /**
     * Receives the final submission; cleared in detachView.
     */
    var listener: OnSubmitSkuListener? = null

    fun setOnSubmitSkuListener(listener: OnSubmitSkuListener) {
        this.listener = listener
    }

    /**
     * 更新地址显示
     */
    fun updateAddress(address: DeliveryAddress?) {

        address?.let {
            tv_address_name?.visibility = View.VISIBLE
            tv_address_name?.text = "${address?.name} ${address?.phone}"
            tv_address_info?.text = address?.addressStr.toString()
        }

        if (address == null) {
            tv_address_name?.visibility = View.GONE
            tv_address_info?.text = "请填写收货地址"
        }
    }

    /**
     * The address row only applies to deliveryType "0". Without an address it fetches the default
     * one; with an address it shows it and re-checks whether the area can be delivered to.
     */
    private fun handleAddress() {
        if (goods.deliveryType == "0") {
            ll_address?.visibility = View.VISIBLE
            if (goods.address == null) {
                requestAddress()
            } else {
                updateAddress(goods.address)
                checkSupportAddress(goods.address)
            }
        } else {
            ll_address?.visibility = View.GONE
        }

    }

    /**
     * Takes the first address flagged defaultAddress. If there is none, or the request fails, it
     * shows the prompt and recomputes the button, leaving goods.address null so the order click
     * still asks for an address.
     */
    private fun requestAddress() {
        val netWorkApi = NetWorkManager.instance.create(MeRequestService::class.java)
        mActivity.lifecycleScope.launch {
            val sendData =
                netWorkApi.getDeliveryAddressList()
            when (val apiResponse = ApiResponse.create(sendData)) {
                is ApiResponse.ApiSuccessResponse -> {
                    val list = sendData.data
                    val filter =
                        list?.addressList?.filter { deliveryAddress -> deliveryAddress.defaultAddress }
                    if (filter != null && filter.isNotEmpty()) {
                        goods.address = filter[0]
                        updateAddress(goods.address)
                        checkSupportAddress(goods.address)
                    } else {
                        tv_address_name?.visibility = View.GONE
                        tv_address_info?.text = "请填写收货地址"
                        handleNotSubmit()
                    }
                }
                is ApiResponse.ApiAppErrorResponse -> {
                    NetWorkManager.instance.exceptionHandler()
                    tv_address_name?.visibility = View.GONE
                    tv_address_info?.text = "请填写收货地址"
                    handleNotSubmit()
                }
                is ApiResponse.ApiErrorResponse -> {
                    NetWorkManager.instance.exceptionHandler()
                        .handleException(apiResponse.throwable)
                    tv_address_name?.visibility = View.GONE
                    tv_address_info?.text = "请填写收货地址"
                    handleNotSubmit()
                }
            }
        }
    }

    /**
     * 检查地区是否支持
     */
    fun checkSupportAddress(address: DeliveryAddress?) {
        mActivity.lifecycleScope.launch {
            val service = NetWorkManager.instance.create(ShopService::class.java)
            val addressBody = AddressBody(
                goods.goods.id, address?.cityCode ?: ""
            )
            val sendData = service.checkSupportDelivery(addressBody)
            when (ApiResponse.create(sendData)) {
                is ApiResponse.ApiSuccessResponse -> {
                    val check = sendData.data
                    check?.let {
                        goods.isSupportDelivery = it.isSupportDelivery
                        goods.freightPrice = it.freightPrice
                        if (!it.isSupportDelivery) {
                            ToastManager.showDefault("不支持配送")
                        }
                        handleNotSubmit()
                    }
                }
            }
        }
    }

    /**
     * 处理是否可以提交
     */
    fun handleNotSubmit() {
        // Sold out also disables the count field. It returns before the line below that re-enables
        // the field.
        if (goods.goods.isRealRanOut()) {
            tv_enter?.text = "已售罄"
            tv_count?.isEnabled = false
            handleNotAllowSubmit()
            return
        }
        // A selected sku with zero stock counts as sold out only for goodsType "1" and "2".
        goods.selectSku?.let {
            if (goods.goods.goodsType == "1" || goods.goods.goodsType == "2") {
                if (it.stockNum == 0) {
                    tv_enter?.text = "已售罄"
                    tv_count?.isEnabled = false
                    handleNotAllowSubmit()
                    return
                }
            }
        }
        // Reached only when not sold out, so picking a sku with stock re-enables typing.
        tv_count?.isEnabled = true
        // With home delivery ("0"), an unsupported area blocks ordering until checkSupportAddress
        // reports support.
        if (!goods.isSupportDelivery && goods.deliveryType == "0") {
            tv_enter?.text = "立即下单"
            handleNotAllowSubmit()
            return
        }
        // goodsType "3" and "4" require at least one matching vehicle, as set by filterCar or
        // cleared by a failed vehicle query.
        if (goods.goods.goodsType == "3" || goods.goods.goodsType == "4") {
            if (goods.isHasCar) {
            } else {
                tv_enter?.text = "立即下单"
                handleNotAllowSubmit()
                return
            }
        }

        // Applies to any goodsType. Once matching cars exist, one must be picked.
        if (goods.isHasCar && goods.selectCar == null) {
            tv_enter?.text = "立即下单"
            handleNotAllowSubmit()
            return
        }

        handleAllowSubmit()
    }

    private fun handleNotAllowSubmit() {
        tv_enter?.isEnabled = false
        tv_enter?.setBackgroundResource(R.drawable.shape_e0e0e0_6_r)
    }

    private fun handleAllowSubmit() {
        tv_enter?.isEnabled = true
        tv_enter?.text = "立即下单"
        tv_enter?.setBackgroundResource(R.drawable.shape_app_main_color_6_r)
    }

    /**
     * 处理发货门店
     */
    private fun handleStore() {
        deliveryType = goods.deliveryType
        updateStore(deliveryType)
    }

    /**
     * 处理购买数量
     */
    @SuppressLint("SetTextI18n")
    private fun handleCount() {
        if (goods.isInsertCount()) {
            rl_num?.visibility = View.VISIBLE
            tv_count_tag?.visibility = View.VISIBLE
            count = if (goods.goods.buyCount == 0) 1 else goods.goods.buyCount
            tv_count?.text = "$count".toEditable()
        } else {
            rl_num?.visibility = View.GONE
            tv_count_tag?.visibility = View.GONE
        }
    }

    /**
     * 选择配送方式 规格
     */
    private fun handleSkuListener() {
        adapter.setNotifyListener(object : OnNotifyListenerAdapter() {
            override fun notifyPayload(type: String, item: DataItem<*, *, *>, position: Int, payload: Any) {
                if (type == "selectSku") {
                    Log.e("TAG", "notifyPayload: selectSku")
                    searchSkuData()
                }
            }
        })
        // The Spec payload id becomes the new deliveryType and is written to goods.
        // notifySkuChange runs before updateStore, so this snapshot carries the dealer as it was;
        // a new store lookup sends another snapshot when it finishes.
        deliveryAdapter.setNotifyListener(object : OnNotifyListenerAdapter() {
            override fun notifyPayload(type: String, item: DataItem<*, *, *>, position: Int, payload: Any) {
                if (type == "selectDelivery") {
                    if (payload is Spec) {
                        deliveryType = payload.id.toString()
                        goods?.deliveryType = deliveryType
                        notifySkuChange()
                        updateStore(deliveryType)
                        handleAddress()
                    }
                }
            }
        })
    }


    /**
     * 更新门店
     */
    private fun updateStore(deliveryType: String) {
        if (deliveryType == "2" || goods.goods.goodsType == "3") { // 首先判断到店自提，再判断优惠券
            ll_store?.visibility = View.VISIBLE
            if (goods.goods.goodsType == "1") {
                tv_store_tag?.text = "选择门店"
                queryStore()
            } else if (goods.goods.goodsType == "3") {
                tv_store_tag?.text = "适用门店"
                tv_store_name?.text = "查看所有适用门店"
            }
        } else {
            ll_store?.visibility = View.GONE
        }
    }

    /**
     * 查询门店
     */
    private fun queryStore() {
        if (goods.dealerBean == null) {
            requestStore()
        } else {
            dealerBean = goods.dealerBean
            setDealer(dealerBean)
        }
    }

    /**
     * 请求门店
     */
    private fun requestStore() {
        mContext.location({ aMapLocation ->
            mActivity.lifecycleScope.launch {
                val repository = ShopRepository()
                val deliveryBody = NearestDealerBody(
                    if (goods.goods.goodsType == "3") {
                        skuBean?.couponId ?: ""
                    } else {
                        goods.goods.id
                    },
                    longitude = "${aMapLocation.longitude}",
                    latitude = "${aMapLocation.latitude}",
                    type = if (goods.goods.goodsType == "3") {
                        "2"
                    } else {
                        "1"
                    }
                )
                val sendData = repository.requestQueryNearestDealer(deliveryBody)
                when (ApiResponse.create(sendData)) {
                    is ApiResponse.ApiSuccessResponse -> {
                        val dealer = sendData.data
                        goods.dealerBean = dealer
                        dealerBean = dealer
                        setDealer(dealer)
                        notifySkuChange()
                    }
                }
            }
        }, mActivity)
    }

    /**
     * 门店设置
     */
    @SuppressLint("SetTextI18n")
    fun setDealer(it: DealerBean?) {
        tv_store_name?.text = it?.dealerName
        val dis = findViewById<TextView>(R.id.tv_distance)
        dis?.apply {
            text = "距离 ${it?.distance}"
        }
    }

    /**
     * 处理车辆
     */
    private fun handleCar() {
        if (goods.isInsertCar()) {
            ll_goods_car?.visibility = View.VISIBLE
            rv_cars?.let {
                it.adapter = carAdapter
            }
            carAdapter.setNotifyListener(object : OnNotifyListener {
                override fun notifyClick(type: String, item: DataItem<*, *, *>, position: Int, clickView: View) {
                }

                override fun notifyPayload(type: String, item: DataItem<*, *, *>, position: Int, payload: Any) {
                    // Marks the tapped car selected and every other car unselected by id, so
                    // exactly the cars sharing that id stay flagged.
                    if (payload is GoodsVehicleBean && type == "selectCar") {
                        selectCar = payload
                        goods.selectCar = selectCar
                        goodsCarList?.let {
                            val selectElement = it.filter { bean -> bean.id == payload.id }
                            selectElement.forEach { bean ->
                                bean.isSelect = true
                            }
                            // 其余非选择置为非选择状态
                            val notSelect = it.filter { bean -> bean.id != payload.id }
                            notSelect.forEach { bean ->
                                bean.isSelect = false
                            }

                            // Rebuilds the items so each row rebinds with its new isSelect flag.
                            carAdapter.clearItems()
                            carAdapter.addItems(it.map {
                                    ele ->
                                carAdapter.findItemObj("/shop/cars", ele)
                            })
                        }
                        // 重新检查
                        handleNotSubmit()
                    } else if (type == "notSelectCar") {
                        selectCar = null
                        goods.selectCar = null
                        handleNotSubmit()
                    }
                    // Runs for both branches. It re-runs handleNotSubmit as well, so the button
                    // state reflects the new car.
                    notifySkuChange()
                }
            })
        }
    }

    /**
     * sku 改变所有都要改变
     */
    fun notifySkuChange() {
        handleNotSubmit()
        changeListener?.onChange(
            Sku(
                skuBean,
                count,
                selectCar,
                deliveryType,
                dealerBean = dealerBean
            )
        )
    }

    /**
     * 更新sku 金额/积分
     */
    private fun updateSkuGoods(skuBean: SkuBean) {
        if (skuBean.priceCurrency > 0.0) {
            tv_many?.drawableLeft(R.drawable.res_icon_price_tag, 5)
            tv_many?.text = skuBean.price.toString()
        }
        if (skuBean.priceIntegral > 0) {
            tv_many?.drawableLeft(R.drawable.res_icon_integral_tag, 5)
            tv_many?.text = skuBean.priceIntegral.toString()
        }
        if (skuBean.priceDeductible > 0.0 && skuBean.deductionIntegralStatus) {
            tv_score?.visibility = View.VISIBLE
            tv_score?.text = "抵${skuBean.priceDeductible}元"
        } else {
            tv_score?.visibility = View.GONE
        }
    }

    /**
     * 选择完规格去查询sku 数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun searchSkuData() {
        val specAttrs = goods.specAttrList
        val selectSpec = arrayListOf<String>()
        specAttrs.forEach { specAttr ->
            // 筛选选择的数据
            val filter = specAttr.specs.filter { bean ->
                bean.isSelect && bean.type == "0"
            }
            filter.forEach { spec ->
                selectSpec.add(spec.value)
            }
        }

        Log.e("TAG", "searchSkuData: $selectSpec")
        goods.skuList.forEach { sku ->
           val equal = isEqual(sku.specValueList, selectSpec)
            if (equal) {
                count = 1
                tv_count?.text = "1".toEditable()
                sku.isSelect = true
                skuBean = sku
                goods.selectSku = sku // 更新goods内部选择sku
                updateSkuGoods(sku)
                queryGoodsCar(sku)
                countEnable()
                notifySkuChange()
            } else {
                sku.isSelect = false
            }
        }
        // No sku matched, so the selection is cleared in both the dialog and goods, and plus and
        // submit are disabled through the null sku.
        if (goods.skuList.none { it.isSelect }) {
            skuBean = null
            goods.selectSku = null
            countEnable()
            notifySkuChange()
        }
    }

    /**
     * 列表数值比较适合 规格key value
     */
    private fun isEqual(list1: List<String>, list2: List<String>) =
        list1.size == list2.size && list1.zip(list2).all { it.first == it.second }

    /**
     * 处理sku 规格数据
     */
    private fun handleSkuData() {
        val specAttrs = goods.createSpecData()
        Log.e("TAG", "handleSkuData: ${goods.skuList}")
        if (goods.skuList.filter { it.isSelect }.isNotEmpty()) {
            Log.e("TAG", "handleSkuData: has select --> ${goods.skuList.filter { it.isSelect }}")
            goods.skuList.filter { it.isSelect }
                .forEach { sku ->
                    initSku(sku, specAttrs)
                }
        } else {
            Log.e("TAG", "handleSkuData: has default -->")
            goods.skuList.filter { it.defaulted }
                .forEach { sku ->
                    initSku(sku, specAttrs)
                }
        }
        adapter.addItems(specAttrs.map {
                ele ->
            adapter.findItemObj("/shop/item/sku", ele)
        })

        // 配送方式
        val deliveryData = goods.createDeliveryData()
        Log.e("TAG", "handleSkuData: $deliveryAdapter - ${deliveryData.size}")
        deliveryAdapter.addItems(deliveryData.map {
                ele ->
            deliveryAdapter.findItemObj("/shop/item/sku", ele)
        })


        handleAddress()
    }

    /**
     * Marks every spec whose value equals any of the sku's values, in every attribute. The same
     * value string in two attributes therefore selects both. Unlike searchSkuData, it leaves count
     * as it is and does not notify.
     */
    private fun initSku(
        sku: SkuBean,
        specAttrs: List<SpecAttr>
    ) {

        updateSkuGoods(sku)
        queryGoodsCar(sku) // 查询车辆
        skuBean = sku
        goods.selectSku = sku
        sku.specValueList.forEach { value ->
            specAttrs.forEach { specAttr ->
                specAttr.specs.forEach { spec ->
                    if (spec.value == value) {
                        spec.isSelect = true
                    }
                }
            }
        }
    }

    /**
     * 获取商品车辆
     */
    private fun queryGoodsCar(sku: SkuBean) {
        if (goods.goods.goodsType != "1" && goods.goods.goodsType != "2") {
            carAdapter.clearItems()
            mActivity.lifecycleScope.launch {
                val repository = ShopRepository()
                val apiResponse = repository.requestGoodsVehicle(goods.goods.id, sku.id)

                when (val response = ApiResponse.create(apiResponse)) {
                    is ApiResponse.ApiSuccessResponse -> {
                        val body = apiResponse.data
                        if (body != null && body.isNotEmpty()) {
                            goodsCarList = body
                            // 从绑定的车中过滤出商品匹配车辆
                            filterCar()
                            carAdapter.addItems(goodsCarList!!.map {
                                    ele ->
                                carAdapter.findItemObj("/shop/cars", ele)
                            })
                            tv_not_cars?.visibility = View.GONE
                        } else {
                            goods.isHasCar = false
                            tv_not_cars?.visibility = View.VISIBLE
                        }
                        handleNotSubmit()
                        notifySkuChange()
                    }
                    is ApiResponse.ApiAppErrorResponse -> {
                        NetWorkManager.instance.exceptionHandler()
                        goods.isHasCar = false
                        tv_not_cars?.visibility = View.VISIBLE
                        handleNotSubmit()
                        ToastManager.showDefault("请绑定车辆")
                    }
                    is ApiResponse.ApiErrorResponse -> {
                        NetWorkManager.instance.exceptionHandler()
                            .handleException(response.throwable)
                        goods.isHasCar = false
                        tv_not_cars?.visibility = View.VISIBLE
                        handleNotSubmit()
                        ToastManager.showDefault("请绑定车辆")
                    }
                }
            }
        }
    }

    /**
     * 过滤车辆
     */
    private fun filterCar() {
        val filterList = goodsCarList?.filter { it.adapterStatus == "1" }
        goods.isHasCar = filterList != null && filterList.isNotEmpty()
        // 有上次数据就设置选择状态
        if (goods.selectCar != null) {
            goodsCarList?.let {
                // 过滤选中
                val selectCar = it.filter { bean -> bean.id == goods.selectCar?.id }
                selectCar.forEach { bean ->
                    bean.isSelect = true
                }
            }
        }
    }

    /**
     * Receives a Sku snapshot from every notifySkuChange; cleared in detachView.
     */
    private var changeListener: OnSkuChangeListener? = null
    fun setOnSkuChangeListener(listener: OnSkuChangeListener) {
        changeListener = listener
    }

    /**
     * Drops both listeners and the keyboard listener, and destroys the two preloader entries keyed
     * by this goods id.
     */
    override fun detachView() {
        listener = null
        changeListener = null
        KeyboardUtils.unregisterSoftInputChangedListener(mActivity.window)
        DataPerLoaderPool.getInstance().destroy("${goods.goods.id}#checkAddress")
        DataPerLoaderPool.getInstance().destroy("${goods.goods.id}#address")

    }
}
