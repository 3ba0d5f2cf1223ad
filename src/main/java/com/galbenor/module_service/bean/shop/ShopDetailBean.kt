/*
 * Holds a product detail and builds the row lists shown in its spec and delivery pickers.
 * createSpecData turns each row's plain value strings into unselected Spec entries, and
 * createDeliveryData rebuilds the delivery list from goods.goodsType. Each builds only once,
 * guarded by isCreate or isDeliveryCreate, then runs its optional before, after and round hooks.
 * Later calls run only custom and return the same list. updateSkuState must be called after
 * goods.buyCount or selectCar changes, because rows keep their own copies of them.
 */
package com.galbenor.module_service.bean.shop

import android.util.Log
import com.zalvodex.lib_api.moudel.me.DeliveryAddress

/**
 * Plain spec rows get type "0"; the negative codes below mark extra rows added beside the real
 * specs.
 */
const val SpecTypeNormal = "0"

//购买数量
const val SpecTypeCount = "-1"

//配送方式
const val SpecTypeDelivery = "-2"

//归属门店
const val SpecTypeStore = "-3"

//车辆
const val SpecTypeCar = "-4"

data class ShopDetailBean(
    val goods: Goods,
    val specAttrList: MutableList<SpecAttr>,
    var deliveryAttrList: MutableList<SpecAttr>,
    val evaluationCount: String,
    val evaluationList: List<CommentBean>,
    val skuList: List<SkuBean>,
    var isCreate: Boolean = false,
    var isDeliveryCreate: Boolean = false,
    var selectCar: GoodsVehicleBean? = null,
    var deliveryType: String = "0",
    var isSupportDelivery: Boolean = true,
    var freightPrice: Double = 0.0,
    var dealerBean: DealerBean? = null,
    var address: DeliveryAddress? = null,
    var isHasCar: Boolean = false,
    var selectSku: SkuBean? = null,
) {

    /**
     * 更新选择状态
     */
    fun updateSkuState() {
        //购买数量
        specAttrList.forEach {
            // Copies the current buy count into count rows, so a changed goods.buyCount shows only
            // after this runs.
            if (it.type == SpecTypeCount) {
                it.count = goods.buyCount
            }
            if (it.type == SpecTypeCar) {
                it.selectCar = selectCar
            }
        }
    }

    fun createSpecData(
        before: ((data: MutableList<SpecAttr>) -> Unit)? = null,
        after: ((data: MutableList<SpecAttr>) -> Unit)? = null,
        custom: ((data: MutableList<SpecAttr>) -> Unit)? = null,
        round: ((data: MutableList<SpecAttr>) -> Unit)? = null
    ): MutableList<SpecAttr> {
        // Because of this flag, a second call skips the whole build and the before, after and
        // round hooks, so rows that the hooks insert are not added twice.
        if (!isCreate) {
            Log.e("TAG", "createSpecData: create -->")
            isCreate = true
            before?.invoke(specAttrList)
            for (specAttr in specAttrList) {
                val specs: MutableList<Spec> = ArrayList()
                for (s in specAttr.specValues) {
                    specs.add(Spec(s, false))
                }
                // Every row present, including rows that before inserted, is reset to the plain
                // type here, so rows with a special type should be added in after or round.
                specAttr.type = SpecTypeNormal
                specAttr.specs = specs
            }
            after?.invoke(specAttrList)
            round?.invoke(specAttrList)
        }
        Log.e("TAG", "createSpecData: created <--")
        // custom runs on every call, against the list as it was first built.
        custom?.invoke(specAttrList)
        return specAttrList
    }

    fun createDeliveryData(
        before: ((data: MutableList<SpecAttr>) -> Unit)? = null,
        after: ((data: MutableList<SpecAttr>) -> Unit)? = null,
        custom: ((data: MutableList<SpecAttr>) -> Unit)? = null,
        round: ((data: MutableList<SpecAttr>) -> Unit)? = null
    ): MutableList<SpecAttr> {
        if (!isDeliveryCreate) {
            // A fresh list replaces the field, so any rows it held before are dropped.
            deliveryAttrList = ArrayList()
            Log.e("TAG", "createSpecData: create -->")
            isDeliveryCreate = true
            before?.invoke(deliveryAttrList)
            insertDelivery()
            after?.invoke(deliveryAttrList)
            round?.invoke(deliveryAttrList)
        }
        Log.e("TAG", "createSpecData: created <--")
        custom?.invoke(deliveryAttrList)
        return deliveryAttrList
    }

    /**
     * Picks the first SKU with isSelect, otherwise the first defaulted one; with neither,
     * filter[0] throws IndexOutOfBoundsException.
     */
    fun getDefaultSku(): SkuBean {
        val selectSku = skuList.filter { it.isSelect }
        if (selectSku.isEmpty()) {
            val filter = skuList.filter { it.defaulted }
            return filter[0]
        }
        return selectSku[0]
    }

    fun isInsertCar(): Boolean {
        // Example: goodsType "3" gets a car row and a store row but no count row, and "2" gets
        // count and store.
        return goods.goodsType == "3" || goods.goodsType == "4"
    }

    fun isInsertCount(): Boolean {
        return goods.goodsType == "1" || goods.goodsType == "2"
    }

    fun isInsertStore(): Boolean {
        return goods.goodsType == "2" || goods.goodsType == "3"
    }

    /**
     * 插入配送方式
     */
    private fun insertDelivery() {
        val list: MutableList<String> = ArrayList()
        val tempSpecs: MutableList<Spec> = ArrayList()
        // Each known type sets deliveryType to the code of its preselected option; "1" offers two
        // options with home delivery ("0") preselected. Any other type leaves deliveryType
        // unchanged.
        when (goods.goodsType) {
            "1" -> {
                deliveryType = "0"
                list.add("物流到家")
                list.add("到店服务")
                tempSpecs.add(Spec("物流到家", true, "0", SpecTypeDelivery))
                tempSpecs.add(Spec("到店服务", false, "2", SpecTypeDelivery))
            }

            "2" -> {
                deliveryType = "0"
                list.add("物流到家")
                tempSpecs.add(Spec("物流到家", true, "0", SpecTypeDelivery))
            }

            "3" -> {
                deliveryType = "2"
                list.add("到店服务")
                tempSpecs.add(Spec("到店服务", true, "2", SpecTypeDelivery))
            }

            "4" -> {
                deliveryType = "3"
                list.add("远程服务")
                tempSpecs.add(Spec("远程服务", true, "3", SpecTypeDelivery))
            }
        }
        // The delivery row is appended even when no option was added, leaving it with empty value
        // and spec lists.
        insertDeliveryData("配送方式", list, tempSpecs, SpecTypeDelivery)
    }

    fun insertSpecData(specName: String, list: List<String>, specs: List<Spec>, type: String? = null) {
        val specAttr = SpecAttr(specName, list, specs, type)
        // New rows go to the end of the list, after the rows already there.
        specAttrList.add(specAttr)
    }

    fun insertDeliveryData(specName: String, list: List<String>, specs: List<Spec>, type: String? = null) {
        val specAttr = SpecAttr(specName, list, specs, type)
        deliveryAttrList.add(specAttr)
    }

}
