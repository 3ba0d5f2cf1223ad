/*
 * Binds the user's point total into a row and wires two taps. Tapping the total opens the point
 * detail page, carrying that total as "pointCount". Tapping the get-points view opens the mission
 * center. Both routes go through ARouter, and each step is skipped when the binding is null.
 */
package com.galbenor.module_shop.items

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_shop.R
import com.galbenor.module_shop.bean.PointCountBean
import com.galbenor.module_shop.databinding.ItemPointCountBinding
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

/**
 * Type key for ItemAuto; although it is shaped like a route path, this file never navigates to it.
 */
const val ItemPointCount = "/shop/point/zone"

@ItemAuto(type = ItemPointCount)
class PointCountItem(data: PointCountBean) :
    DataItem<ItemPointCountBinding, PointCountBean, BaseDataBindingViewHolder>(data) {
    /**
     * 获取item的布局id
     *
     * @return 布局id
     */
    override fun getItemLayoutRes(): Int {
        return R.layout.item_point_count
    }

    /**
     * 在这里绑定您的数据和UI，相当于ViewHolder的绑定
     *
     * @param binding  DataBinding对象
     * @param holder   BaseDataBindingViewHolder
     * @param position item的位置
     */
    override fun onBindData(binding: ItemPointCountBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        binding?.tvCount?.text = data?.result
        binding?.tvCount?.setOnClickListener {
            // data?.result is read when the tap happens, not when the listener is set, so the
            // extra carries the item's data as it is at tap time.
            ARouter.getInstance().build("/point/detail").withString("pointCount",data?.result).navigation()
        }
        binding?.tvGetPoint?.setOnClickListener {
            ARouter.getInstance().build("/mission/center").navigation()
        }
    }

    /**
     * 返回您的item的全局唯一标识
     *
     * @return 唯一标识
     */
    override fun getItemId(): Long? {
        // A fixed id, shared by every instance of this item.
        return 9530
    }
}
