/*
 * Binds one spec-attribute row: the attribute name plus a flow layout of tag chips, one chip per
 * Spec value. Each chip's background is chosen from that Spec's isSelect flag. Tapping a chip
 * enforces a single selection by clearing every flag, setting the tapped one and redrawing the
 * chips. It then sends a payload with the row position and the chosen Spec. Selection state lives
 * on the Spec objects themselves, so a rebind restores the highlighted chip.
 */
package com.galbenor.module_shop.items

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_service.bean.shop.Spec
import com.galbenor.module_service.bean.shop.SpecAttr
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ItemSkuLayoutBinding
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Type key given to the ItemAuto annotation on ItemSku.
 */
const val ItemSkuType = "/shop/item/sku"

@ItemAuto(type = ItemSkuType)
class ItemSku(data: SpecAttr) : DataItem<ItemSkuLayoutBinding, SpecAttr, BaseDataBindingViewHolder>(data) {

    override fun onBindData(binding: ItemSkuLayoutBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        if (binding != null && data != null) {
            data!!.let { bean ->
                binding.tvName.text = bean.specName
                updateNormal(binding, bean, position)
            }
        }

    }

    private fun updateNormal(itemSkuLayoutBinding: ItemSkuLayoutBinding, bean: SpecAttr, position: Int) {
        // A fresh adapter is built on every bind, so the chips always reflect the current isSelect
        // flags in bean.specs.
        itemSkuLayoutBinding.flowLayout.adapter = object : TagAdapter<Spec>(bean.specs) {
            override fun getView(parent: FlowLayout?, position: Int, t: Spec?): View {
                val inflater = LayoutInflater.from(parent?.context)
                val mTv = inflater.inflate(R.layout.item_sku_tag_tv, parent, false) as TextView
                t?.let {
                    mTv.apply {
                        text = it.value
                        if (it.isSelect) {//有选中
                            setBackgroundResource(R.drawable.shape_1b7d84_6_r)
                        } else {
                            setBackgroundResource(R.drawable.shape_car_e5e5e5_6_r)
                        }
                    }
                }
                return mTv
            }
        }

        // Allows at most one selected position; the isSelect flags, not the layout, decide which
        // chip is highlighted.
        itemSkuLayoutBinding.flowLayout.maxSelectCount = 1
        itemSkuLayoutBinding.flowLayout.setOnSelectListener(object : TagFlowLayout.OnSelectListener {
            override fun onSelected(selectPosSet: MutableSet<Int>?) {
                val list = selectPosSet!!.toList()
                if (list.isNotEmpty()) {
                    //点击的是已经选中的 就忽略
                    if (data?.specs?.get(list[selectPosSet.size - 1])?.isSelect == true) {
                        // Returning here also skips notifyPayload, so tapping the highlighted chip
                        // sends no repeated event.
                        return
                    }
                    //清除上一个选中标识
                    data?.specs?.forEach { p ->
                        p.isSelect = false
                    }
                    //设置当前选中的
                    val spec = data?.specs?.get(list[selectPosSet.size - 1])
                    spec?.let { s ->
                        s.isSelect = true
                        // Redrawing is needed so the previously selected chip loses its
                        // highlighted background.
                        itemSkuLayoutBinding.flowLayout.adapter?.notifyDataChanged()
                        // The payload key depends on the spec type: type "-2" sends
                        // "selectDelivery", and any other type sends "selectSku".
                        if (s.type == "-2") {
                            notifyPayload("selectDelivery", position, s)
                        } else {
                            notifyPayload("selectSku", position, s)
                        }
                    }
                }
            }
        })
    }

    override fun getItemLayoutRes(): Int = R.layout.item_sku_layout
}
