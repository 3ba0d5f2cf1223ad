/*
 * Shows an order confirmation page for one sku and places the order in one of three ways: cash
 * only, cash with points taken off, or points only. initData fills the views from the sku.
 * handleSkuMany then picks payType and, for deductible goods, asks the view model for the points
 * balance. The observers in useState feed balance, freight and address results back into the
 * shared fields and rerun computeTotalMany. Address and dealer choices arrive through
 * application-scope view models and update the same sku object. Cash-only orders call
 * requestAddOrder at once, but any use of points first goes through the safe password check, whose
 * result starts safePasswordPay.
 */
package com.galbenor.module_shop.page

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_service.bean.shop.AddOrderResult
import com.galbenor.module_service.dialog.PasswordDialog
import com.galbenor.module_service.state.ModuleShareState
import com.galbenor.module_service.state.ShareViewModel
import com.galbenor.module_service.state.Sku
import com.galbenor.module_shop.R
import com.galbenor.module_shop.api.body.AddOrderBody
import com.galbenor.module_shop.api.body.AddressBody
import com.galbenor.module_shop.databinding.ActivityShopPlaceOrderBinding
import com.galbenor.module_shop.dialog.IntegralDialog
import com.galbenor.module_shop.dialog.OnIntegralListener
import com.galbenor.module_shop.vm.OrderPlaceViewModel
import com.gyf.immersionbar.ImmersionBar
import com.poovam.pinedittextfield.PinField
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.box.price
import com.zalvodex.lib_common.box.ktx.drawableLeft
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.mvi.StateBaseActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.dialog.LoadingDialogUtil
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlin.jvm.JvmField

/**
 * Opened through ARouter at this path; the sku passed with the route is injected into the field
 * below.
 */
@Route(path = "/shop/place/order")
class ShopPlaceOrderActivity : StateBaseActivity<ActivityShopPlaceOrderBinding>() {
    /**
     * ARouter's injector writes the field directly, which needs a public JVM field; it stays null
     * when no sku is passed, so most uses below guard it with ?.
     */
    @JvmField
    @Autowired
    var sku: Sku? = null
    private lateinit var vm: OrderPlaceViewModel
    /**
     * Cash price of the goods only, priceCurrency times count; freight is added separately
     * wherever a total is shown.
     */
    private var totalMany = 0.0
    /**
     * Points the buyer applies against the cash price, set by the balance observer or the integral
     * dialog; 100 points take 1 off the price.
     */
    var hasInternal = 0
    private val internalConversion = 100
    /**
     * The user's points balance as reported by the view model.
     */
    private var totalInternal = 0
    /**
     * Points price of points-only goods, priceIntegral times count; stays 0 for cash goods.
     */
    private var payInternal = 0
    /**
     * Cap on points usable for deduction, priceDeductible times 100 times count, worked out when
     * the balance arrives.
     */
    private var maxDeductibleIntegral = 0

    /**
     * 0 是非积分, 1 可积分抵扣, 2 积分
     */
    private var payType = 0
    private var orderResult: AddOrderResult? = null

    override fun render(): PageConfig {
        return PageConfig(R.layout.activity_shop_place_order)
    }

    override fun enableBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status bar text and a white navigation bar; titleBarMarginTop pushes the top bar
        // below the status bar so they do not overlap.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            titleBarMarginTop(mBinding.topBar)
            init()
        }
    }

    override fun initViewModel() {
        // Activity-scope view model, so every part of this page shares one instance.
        vm = getActivityScopeViewModel(OrderPlaceViewModel::class.java)
    }

    override fun initView() {
        val topBar = TopBarHelper.create(mBinding.topBar)
        topBar.defaultLeft {
            finish()
        }.setTitlePart(PartFactory.title("确认订单")).assemble()
        topBar.visibleRight(false)

        mBinding.rlShopIntegral.setOnClickListener {
            // The dialog receives the cap, the balance, the current choice and the cash total
            // including freight, which lets it limit what may be entered.
            IntegralDialog(this, maxDeductibleIntegral, totalInternal, hasInternal, totalMany + (sku?.freightPrice
                ?: 0.0)).apply {
                setIntegralListener(object : OnIntegralListener {
                    override fun inputIntegral(count: String) {
                        // The dialog must hand back a whole-number string; toInt fails otherwise.
                        // The choice then updates the points label and the total.
                        hasInternal = count.toInt()
                        updateInternal()
                        computeTotalMany()
                    }
                })
            }.show()
        }

        mBinding.tvSubmitOrder.setOnClickListener {
            // A null sku gives null here, which is not equal to false, so the order goes ahead
            // without the delivery check.
            if (sku?.isSupportDelivery == false && sku?.getDelivery() == "1") {
                ToastManager.showDefault("该地区不支持配送")
            } else {
                // No points applied and no points price means cash only, which skips the safe
                // password.
                if (hasInternal <= 0 && payInternal <= 0) {
                    orderPlaceOnlyMany()
                } else {
                    orderPlaceManyAndIntegral()
                }
            }
        }

        mBinding.rlAddress.setOnClickListener {
            // The address manager opens in select mode; the chosen address returns through
            // addressSelectState, observed in initData.
            if (sku?.getDelivery() == "1") {
                ARouter.getInstance().build("/me/address/manager")
                    .withBoolean("isSelectAddress", true).navigation()
            } else if (sku?.getDelivery() == "2") {
                // Only goods of type 1 open the store list, with the current dealer preselected; a
                // dealer posted to ShareViewModel reaches the dealer observer in initData.
                if (sku?.goodsBean?.goodsType == "1") {
                    ARouter.getInstance().build("/shop/store").withString("id", sku?.goodsBean?.id)
                        .withBoolean("isSelect", true).withString("selectId", sku?.dealerBean?.id)
                        .navigation()
                }
            }
        }

        mBinding.rlShopStore.setOnClickListener {
            // For type 3 goods the store list is opened by coupon id, and only for viewing.
            if (sku?.goodsBean?.goodsType == "3") {
                ARouter.getInstance().build("/shop/store").withString("id", sku?.bean?.couponId)
                    .withBoolean("isSelect", false).navigation()
            }
        }
    }

    /**
     * Sends no points fields at all. Freight is whatever the sku holds at tap time, which may be 0
     * after handleDelivery or an unsupported address.
     */
    private fun orderPlaceOnlyMany() {
        vm.requestAddOrder(
            AddOrderBody(
                sku?.bean?.goodsId,
                sku?.bean?.id,
                sku?.getDelivery(),
                sku?.dealerBean?.id,
                sku?.dealerBean?.dealerName,
                receiveName = sku?.address?.name,
                receivePhone = sku?.address?.phone,
                receiveAddress = sku?.address?.addressStr,
                freight = sku?.let { it.freightPrice.toString() },
                bindVin = sku?.selectCar?.vin,
                goodsTotal = sku?.count
            )
        )
    }

    private fun orderPlaceManyAndIntegral() {
        checkSafePassword()
    }

    /**
     * Nothing happens when no user is stored. isAgreement is passed through unchanged to the view
     * model's password check.
     */
    private fun checkSafePassword(isAgreement: Boolean = false) {
        val user = UserManager.getUser(this)
        user?.apply {
            if (!user.hasSafePassword) {
                safePasswordDialog()
            } else {
                PasswordDialog(
                    this@ShopPlaceOrderActivity,
                    object : PinField.OnTextCompleteListener {
                        override fun onTextComplete(enteredText: String): Boolean {
                            vm.checkSafePassword(enteredText, isAgreement)
                            return true
                        }
                    }).show()
            }
        }
    }

    /**
     * Two buttons: the first only closes the dialog, the second opens the page where the safe
     * password is set.
     */
    private fun safePasswordDialog() {
        DialogFactory.create(this).contentType(DialogFactory.CONTENT_TYPE_3).setContent("积分支付需要输入服务安全码，请先设置")
            .readyAndNext().controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig("退出")).addConfig(
                ControllerConfig("现在就去") {
                    ARouter.getInstance().build("/me/set/SafePassword").navigation()
                }
            ).readyAndNext().build(true, true).show()
    }


    override fun initData() {
        super.initData()
        // Each new address updates the labels at once, then asks the view model whether the goods'
        // city is deliverable; that reply sets freight in useState.
        getApplicationScopeViewModel(ModuleShareState::class.java).addressSelectState.observe(this) {
            it?.run {
                sku?.address = it
                sku?.let { it1 -> updateAddress(it1) }
                vm.checkAddress(AddressBody(sku?.goodsBean?.id ?: "", it.cityCode))
            }
        }
        // A new dealer reruns handleDelivery, so the dealer name and address appear in the address
        // row.
        getApplicationScopeViewModel(ShareViewModel::class.java).dealerState.observe(this) { dealer ->
            dealer?.let { deal ->
                sku?.dealerBean = deal
                sku?.let {
                    handleDelivery(it)
                }
            }
        }
        // Order matters: handleDelivery may zero freight before handleSkuMany and computeTotalMany
        // read it.
        sku?.let {
            handleDelivery(it)
            handleGoods(it)
            handleSkuMany(it)
            computeTotalMany()
        }
    }

    /**
     * payType is set in steps. Deductible goods get 1, then any positive points price overrides it
     * with 2. A deductible good with a cash price of 20 and count 2 gives totalMany 40 and payType
     * 1.
     */
    private fun handleSkuMany(sku: Sku) {
        sku.bean?.let {
            if (it.deductionIntegralStatus) {
                mBinding.rlShopIntegral.visibility = View.VISIBLE
                payType = 1
                // The balance reply lands in getObserverInternal, which works out hasInternal.
                vm.requestHasInternal()
            } else {
                mBinding.rlShopIntegral.visibility = View.GONE
                payType = 0
            }
            if (it.priceCurrency > 0.0) {
                mBinding.tvMany.drawableLeft(R.drawable.res_icon_price_tag, 5)
                mBinding.tvMany.text = it.price.toString()
                totalMany = it.priceCurrency * sku.count
                mBinding.tvGoodsTotalPrice.text = "￥${it.getPrice(totalMany)}"
            }
            if (it.priceIntegral > 0) {
                payType = 2
                payInternal = it.priceIntegral * sku.count
                mBinding.tvMany.drawableLeft(R.drawable.res_icon_integral_tag, 5)
                mBinding.tvMany.text = it.priceIntegral.toString()
                mBinding.tvGoodsTotalPrice.text = "${payInternal}积分"
                computeTotalMany()
            }
        }
    }

    private fun handleGoods(sku: Sku) {
        mBinding.ivCover.loadImage(sku.goodsBean?.coverImgUrl)
        mBinding.tvTitle.text = sku.goodsBean?.goodsName

        var select = "已选: "
        // Specs [red, L] give "已选: red; L; " with a trailing separator.
        sku.bean?.specValueList?.forEach {
            select += "$it; "
        }
        // The car row appears only when a vehicle was chosen.
        if (this.sku?.selectCar != null) {
            mBinding.rlCar.visibility = View.VISIBLE
            mBinding.tvVin.text = this.sku?.selectCar?.vin.toString()
        }

        mBinding.tvSelect.text = select
        mBinding.tvCount.text = "x ${sku.count}"

    }

    private fun handleDelivery(sku: Sku) {
        // Branches on deliveryType, while the click handlers use getDelivery(); values not listed
        // here leave the views untouched.
        when (sku.deliveryType) {
            "0" -> {
                mBinding.tvDelivery.text = "物流到家"
                mBinding.rlShopFreight.visibility = View.VISIBLE
                mBinding.tvInfo.text = "收货地址"
                updateAddress(sku)
            }

            "2" -> {
                // Every store-service branch sets freight to 0 before the totals are computed.
                // Type 3 goods show the store rows in place of the address.
                if (this.sku?.goodsBean?.goodsType == "3") {
                    this.sku?.freightPrice = 0.0
                    mBinding.tvDelivery.text = "到店服务"
                    mBinding.rlAddress.visibility = View.GONE

                    mBinding.rlShopStore.visibility = View.VISIBLE
                    mBinding.rlShopStoreInfo.visibility = View.VISIBLE
                } else {
                    this.sku?.freightPrice = 0.0
                    mBinding.tvDelivery.text = "到店服务"
                    mBinding.tvInfo.text = "到店服务"
                    mBinding.tvOwnerInfo.text = sku.dealerBean?.dealerName.toString()
                    mBinding.tvAddress.text = sku.dealerBean?.address.toString()
                }
            }

            "3" -> {//远程服务
                this.sku?.freightPrice = 0.0
                mBinding.tvDelivery.text = "远程服务"
                mBinding.rlAddress.visibility = View.GONE
            }

        }
    }

    private fun updateAddress(sku: Sku) {
        updateFreight(sku)
        // Missing name or phone are shown as empty text rather than null.
        mBinding.tvOwnerInfo.text = "${sku.address?.name ?: ""} ${sku.address?.phone ?: ""}"
        mBinding.tvAddress.text = sku.address?.addressStr?.toString() ?: ""
    }


    private fun updateFreight(sku: Sku) {
        mBinding.tvFreight.text = "￥${sku.freightPrice.price()}"
    }

    /**
     * Repaints the total for the current payType from totalMany, freight and hasInternal; a
     * payType outside 0 to 2 changes nothing.
     */
    fun computeTotalMany() {
        when (payType) {
            1 -> {
                // Points are turned into cash at 100 per unit and the result is clamped at 0.
                // totalMany 20, freight 5 and hasInternal 900 give 16.
                var many =
                    totalMany + (sku?.freightPrice ?: 0.0) - (hasInternal.toDouble() / internalConversion)
                if (many < 0) {
                    many = 0.0
                }
                mBinding.tvTotalPrice.text = "${many.price()}"
            }

            // Shows the points price, plus the freight in cash beside it when freight is above 0.
            2 -> {//纯积分
                mBinding.tvTotalPrice.drawableLeft(R.drawable.res_icon_integral_tag, 5)
                mBinding.tvTotalPrice.text = payInternal.toString()
                if ((sku?.freightPrice ?: 0.0) > 0) {
                    mBinding.tvAnd.visibility = View.VISIBLE
                    mBinding.tvTotalIntegral.visibility = View.VISIBLE
                    mBinding.tvTotalIntegral.drawableLeft(R.drawable.res_icon_price_tag, 5)
                    mBinding.tvTotalIntegral.text = sku?.freightPrice?.price().toString()
                }
            }

            0 -> {
                var many = totalMany + (sku?.freightPrice ?: 0.0)
                if (many < 0) {
                    many = 0.0
                }
                mBinding.tvTotalPrice.text = "${many.price()}"
            }
        }
    }

    override fun useState() {
        super.useState()
        vm.observeLoadingState(this) {
            if (it) LoadingDialogUtil.showLoad(this, "下单中...") else LoadingDialogUtil.cancelLoad()
        }
        // Stores the delivery result on the sku so the submit check can read it; an unsupported
        // area sets freight to 0 and warns the user.
        vm.getObserverCheckAddress().observe(this) {
            sku?.isSupportDelivery = it.isSupportDelivery
            if (it.isSupportDelivery) {
                sku?.freightPrice = it.freightPrice
                sku?.let { updateFreight(it) }
                computeTotalMany()
            } else {
                sku?.freightPrice = 0.0
                sku?.let { updateFreight(it) }
                ToastManager.showDefault("不支持配送")
                computeTotalMany()
            }
        }

        vm.getObserverInternal().observe(this) {
            this.totalInternal = it
            sku?.bean?.apply {
                // A null count counts as 1. priceDeductible 5.0 with count 2 gives a cap of 1000
                // points.
                maxDeductibleIntegral =
                    this.priceDeductible.toInt() * internalConversion * (sku?.count ?: 1)
            } ?: run {
                maxDeductibleIntegral = 0
            }
            // Within the cap, the balance is rounded down to whole hundreds. A balance of 950
            // gives payInternal 9 and hasInternal 900. This local payInternal hides the field,
            // which stays unchanged.
            if (totalInternal <= maxDeductibleIntegral) {
                val payInternal = totalInternal / 100
                hasInternal = payInternal * 100
                var many = payInternal.toDouble()
                val total = (totalMany + (sku?.freightPrice ?: 0.0))

                // While 9 is less than the cash total plus freight, 9 is shown as the deduction.
                if (many < total) {
                    mBinding.tvIntegralMatchMany.text =
                        "-￥${payInternal.toString().price()}"
                } else {
                    // The balance covers the whole amount, so the points used are the total times
                    // 100, rounded to whole cents; a total of 9.5 uses 950 points and 0.29 uses 29.
                    hasInternal = Math.round(total * 100).toInt()
                    mBinding.tvIntegralMatchMany.text =
                        "-￥${(hasInternal / 100.0).price()}"
                }

            } else {
                // A balance over the cap uses exactly the cap; the label shows the cap divided by
                // 100 using integer division.
                hasInternal = maxDeductibleIntegral
                mBinding.tvIntegralMatchMany.text =
                    "-￥${"${maxDeductibleIntegral / 100}".price()}"
            }
            mBinding.tvHasIntegralCount.text = "($hasInternal" + "积分)"


            // The points label and the total are refreshed only after hasInternal is settled
            // above.
            updateInternal()
            computeTotalMany()
        }

        // A right safe password places the points order.
        vm.getObserverSafePassword().observe(this) {
            if (it.isSafe) safePasswordPay()
        }

        // On success the page opens the new order's detail and closes itself, so it is not left on
        // the back stack.
        vm.getObserverAddOrder().observe(this) {
            ToastManager.showDefault("下单成功")
            ARouter.getInstance().build("/order/goods/detail").withString("orderId", it.orderId)
                .withString("orderStatus", it.orderStatus).navigation()
            finish()
        }
    }

    /**
     * Hides the "and points" part of the total when no points are applied; otherwise shows the
     * count.
     */
    fun updateInternal() {
        if (hasInternal == 0) {
            mBinding.tvAnd.visibility = View.GONE
            mBinding.tvTotalIntegral.visibility = View.GONE
        } else {
            mBinding.tvAnd.visibility = View.VISIBLE
            mBinding.tvTotalIntegral.visibility = View.VISIBLE
            mBinding.tvTotalIntegral.text = hasInternal.toString()
        }
    }

    private fun safePasswordPay() {
        // Sends hasInternal as points with its cash value for payType 1, or the full points price
        // for payType 2; payType 0 sends nothing.
        when (payType) {
            1 -> {
                vm.requestAddOrder(
                    AddOrderBody(
                        sku?.bean?.goodsId,
                        sku?.bean?.id,
                        sku?.getDelivery(),
                        sku?.dealerBean?.id,
                        sku?.dealerBean?.dealerName,
                        orderIntegral = hasInternal.toString(),
                        deduction = (hasInternal / 100.0).toString(),
                        receiveName = sku?.address?.name,
                        receivePhone = sku?.address?.phone,
                        receiveAddress = sku?.address?.addressStr,
                        freight = sku?.let { it.freightPrice.toString() },
                        bindVin = sku?.selectCar?.vin,
                        goodsTotal = sku?.count
                    )
                )
            }

            2 -> {
                vm.requestAddOrder(
                    AddOrderBody(
                        sku?.bean?.goodsId,
                        sku?.bean?.id,
                        sku?.getDelivery(),
                        sku?.dealerBean?.id,
                        sku?.dealerBean?.dealerName,
                        orderIntegral = payInternal.toString(),
                        receiveName = sku?.address?.name,
                        receivePhone = sku?.address?.phone,
                        receiveAddress = sku?.address?.addressStr,
                        freight = sku?.let { it.freightPrice.toString() },
                        bindVin = sku?.selectCar?.vin,
                        goodsTotal = sku?.count
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The chosen dealer lives in an application-scope view model and outlives this page, so it
        // is cleared here together with the Ota state.
        getApplicationScopeViewModel(ShareViewModel::class.java).clearDealerState()
        getApplicationScopeViewModel(ShareViewModel::class.java).clearOta()
    }
}
