/*
 * Drives the specification row of a shop detail list: a chosen SKU, a delivery label and an
 * after-sales entry, all read from and written back to one shared ShopDetailBean. A full bind
 * picks a SKU, labels delivery by goods type and wires the three click targets. Payload binds and
 * observerNotify events refresh the text or copy an address or dealer into the bean and the open
 * dialog. The specification dialog is rebuilt on every open, and its change and submit callbacks
 * send payloads back through the list. They also rewrite goods.serviceType, which goodsUpdate then
 * turns into labels.
 */
package com.galbenor.module_shop.items

import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_service.bean.shop.DealerBean
import com.galbenor.module_service.bean.shop.GoodsVehicleBean
import com.galbenor.module_service.bean.shop.ShopDetailBean
import com.galbenor.module_service.bean.shop.SkuBean
import com.galbenor.module_service.state.Sku
import com.galbenor.module_shop.R
import com.galbenor.module_shop.api.repository.ShopRepository
import com.galbenor.module_shop.databinding.ShopItemSpecificationBinding
import com.galbenor.module_shop.dialog.AfterSaleDialog
import com.galbenor.module_shop.dialog.OnSkuChangeListener
import com.galbenor.module_shop.dialog.OnSubmitSkuListener
import com.galbenor.module_shop.dialog.SpecificationDialog
import com.zalvodex.lib_api.moudel.me.DeliveryAddress
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

const val ItemSpecification = "/shop/detail/specification"

@ItemAuto(type = ItemSpecification)
class SpecificationsItem(data: ShopDetailBean): DataItem<ShopItemSpecificationBinding, ShopDetailBean,
        BaseDataBindingViewHolder>(data) {

    /**
     * Most recently opened dialog, kept so later address or dealer updates can be pushed into it
     * while it is showing.
     */
    private var dialog: SpecificationDialog? = null
    private var address: DeliveryAddress? = null
    private var dealerBean: DealerBean? = null

    override fun onBindData(
        binding: ShopItemSpecificationBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is inspected; it is matched against Sku and DeliveryAddress in
        // turn.
        val payload = payloads[0]
        if ((payload is Sku) && binding != null){
            payload.bean?.let { skuInfo(binding, it, payload.count) }
        }
        if (payload is DeliveryAddress){
            address = payload
            // Storing the address on the shared bean lets a later submit build its Sku with this
            // address.
            data?.address = address
            dialog?.notifyAddress()
        }
    }

    override fun onBindData(
        binding: ShopItemSpecificationBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.let {
            data?.let { shopDetailBean ->
                if (shopDetailBean.skuList.isNotEmpty()){
                    with(shopDetailBean.skuList){
                        // Prefer the selected sku, fall back to the default one
                        var skus = filter { it.isSelect }
                        // If nothing is flagged selected, the default SKU is shown instead; if
                        // neither exists the specification text is left as is.
                        if (skus.isEmpty()){
                            skus = filter { it.defaulted }
                        }
                        if (skus.isNotEmpty()){
                            skuInfo(binding, skus[0], 1)
                        }
                    }
                }
                // Runs even when skuList is empty, so the delivery and after-sales rows always
                // reflect goodsType.
                goodsUpdate(binding, shopDetailBean)
                handleListener(binding, shopDetailBean, position)
            }
        }
    }

    private fun handleListener(
        binding: ShopItemSpecificationBinding,
        shopDetailBean: ShopDetailBean,
        position: Int
    ) {
        binding.tvSpecification.setOnSuperTextViewClickListener {
            selectSpecDialog(shopDetailBean, position)
        }
        binding.tvDistribution.setOnSuperTextViewClickListener {
            // Only goodsType "1" keeps a visible arrow on the delivery row, so only that type
            // opens the dialog from here.
            if (shopDetailBean.goods.goodsType == "1"){
                selectSpecDialog(shopDetailBean, position)
            }
        }
        binding.tvAfterSales.setOnSuperTextViewClickListener {
            // Types "3" and "4" show a no-returns label in goodsUpdate, so the tap does nothing
            // for them.
            if (data?.goods?.goodsType == "3" || data?.goods?.goodsType == "4") return@setOnSuperTextViewClickListener
            launch {
                // A missing goods id is sent as an empty string rather than skipping the request.
                val bean = ShopRepository().requestPolicyData(data?.goods?.id?:"")
                when (val apiResponse = ApiResponse.create(bean)) {
                    is ApiResponse.ApiSuccessResponse -> {
                        bean.data?.let {
                            AfterSaleDialog(mContext, it).show()
                        }
                    }
                    is ApiResponse.ApiAppErrorResponse -> {
                        NetWorkManager.getInstance().exceptionHandler().apply {
                            apiResponse.throwable?.let { NetWorkManager.getInstance().adapterHandler.handlerException(this, it) }
                        }
                    }
                    is ApiResponse.ApiErrorResponse -> {
                        NetWorkManager.getInstance().exceptionHandler().apply {
                            NetWorkManager.getInstance().adapterHandler.handlerException(this, apiResponse.throwable)
                            // A plain error response goes to both the adapter handler and the
                            // exception handler, while an app error uses only the adapter handler.
                            this.handleException(apiResponse.throwable)
                        }
                    }
                }
            }
        }
    }

    private fun goodsUpdate(binding: ShopItemSpecificationBinding, shopDetailBean: ShopDetailBean) {
        // Maps goodsType onto a serviceType and labels: "2" becomes 0, "3" becomes 2 and "4"
        // becomes 3. "1" keeps its existing serviceType, and any other value changes neither the
        // bean nor the views.
        when(shopDetailBean.goods.goodsType){
            "1" ->{
                binding.tvDistribution.setRightString("物流到家,到店服务")
            }
            "2" ->{
                shopDetailBean.goods.serviceType = 0
                binding.tvDistribution.setRightString("物流到家")
                // Alpha 0 hides the arrow but keeps its space in the layout.
                binding.tvDistribution.rightIconIV.alpha = 0f
            }
            "3" ->{
                shopDetailBean.goods.serviceType = 2
                binding.tvDistribution.setRightString("到店服务")
                binding.tvDistribution.rightIconIV.alpha = 0f
                binding.tvAfterSales.rightIconIV.alpha = 0f
                binding.tvAfterSales.setRightString("该商品不支持退换")
            }
            "4" ->{
                shopDetailBean.goods.serviceType = 3
                binding.tvDistribution.setRightString("远程服务")
                binding.tvDistribution.rightIconIV.alpha = 0f
                binding.tvAfterSales.rightIconIV.alpha = 0f
                binding.tvAfterSales.setRightString("该商品不支持退换")
            }
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.shop_item_specification

    /**
     * "skuDialogPop" reopens the dialog at the stored position, and "dealerUpdate" stores the
     * dealer and refreshes the open dialog's store.
     */
    override fun observerNotify(event: String, payLoad: Any?) {
        if (event == "skuDialogPop"){
            data?.let {
                selectSpecDialog(it, mPosition)
            }
        }
        if (event == "dealerUpdate" && payLoad is DealerBean){
            dealerBean = payLoad
            data?.dealerBean = payLoad
            dialog?.notifyStore()
        }
    }

    private fun selectSpecDialog(shopDetailBean: ShopDetailBean, position: Int) {
        // Each call replaces the previous dialog reference, so notifications reach only the newest
        // dialog.
        dialog = SpecificationDialog(mContext, shopDetailBean)
        dialog?.setOnSubmitSkuListener(object : OnSubmitSkuListener {
            override fun onSubmit(sku: SkuBean, count: Int, selectCar: GoodsVehicleBean?) {
                // Only the SKU and count come from the dialog. The vehicle, delivery type, goods,
                // address and dealer are read from the current bean, with freight defaulting to
                // 0.00 and delivery support to false.
                notifyPayload(
                    "specSubmit", position,
                    Sku(sku, count,
                        data?.selectCar, data?.deliveryType,
                        data?.goods, data?.address,
                        data?.freightPrice?:0.00, data?.dealerBean, data?.isSupportDelivery?:false)
                )
            }
        })
        dialog?.setOnSkuChangeListener(object : OnSkuChangeListener {
            override fun onChange(sku: Sku) {
                updateSku(sku)
            }
        })
        dialog?.show()
    }

    /**
     * Runs on every in-dialog change, not only on submit. It reports the SKU, updates the text,
     * then derives serviceType from deliveryType.
     */
    private fun updateSku(sku: Sku) {
        val it = sku.bean
        if (it != null) {
            notifyPayload("specEvent", mPosition, it)
            skuInfo(mBinding, it, sku.count)
            // For example, deliveryType "2" gives serviceType 2 and copies the SKU's dealer into
            // both the field and the bean, while a null deliveryType gives 0.
            data?.goods?.serviceType = sku.deliveryType?.toInt()?:0
            when(sku.deliveryType){
                "0" ->{
                    data?.goods?.serviceType = 0
                }
                "2" ->{
                    data?.goods?.serviceType = 2
                    dealerBean = sku.dealerBean
                    data?.dealerBean = sku.dealerBean
                }
            }
            // Reapplies goodsType labels, which for types "2" to "4" also resets serviceType.
            data?.let { goodsUpdate(mBinding, it) }
        }
    }

    /**
     * Builds the label by appending each spec value and a separator. For example, values [Red, XL]
     * give "已选: Red; XL; ", with a trailing separator.
     */
    private fun skuInfo(binding: ShopItemSpecificationBinding, sku: SkuBean, count: Int) {
        var specStr = "已选: "
        sku.specValueList.forEach {
            specStr += "$it; "
        }
        binding.tvSpecification.setRightString(specStr)
    }

}
