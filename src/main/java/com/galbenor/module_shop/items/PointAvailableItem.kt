/*
 * Binds one point-change record into a row: its reason, its creation time with dashes replaced by
 * slashes, and the changed amount signed according to its type.
 */
package com.galbenor.module_shop.items

import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_shop.R
import com.galbenor.module_shop.bean.AvailablePointDetailBean
import com.galbenor.module_shop.databinding.ItemAvailablePointBinding
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

/**
 * Type key passed to ItemAuto to register this item class.
 */
const val ItemPointDetail = "item_point_detail"

@ItemAuto(type = ItemPointDetail)
class PointAvailableItem(data: AvailablePointDetailBean): DataItem<ItemAvailablePointBinding, AvailablePointDetailBean, BaseDataBindingViewHolder>(data) {
    /**
     * 获取item的布局id
     *
     * @return 布局id
     */
    override fun getItemLayoutRes(): Int {
        return R.layout.item_available_point
    }

    /**
     * 在这里绑定您的数据和UI，相当于ViewHolder的绑定
     *
     * @param binding  DataBinding对象
     * @param holder   BaseDataBindingViewHolder
     * @param position item的位置
     */
    override fun onBindData(binding: ItemAvailablePointBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        if (binding != null) {
            data?.let {
                binding.tvTitle.text = it.reason
                // Every '-' in createTime becomes '/'; all other characters are left as they are.
                binding.tvTime.text = it.createTime.replace('-', '/')
                // An integralType of 1 shows the amount with a plus sign and any other value shows
                // a minus sign, so variableIntegral 50 reads "+50" for type 1 and "-50" for type
                // 2.
                if (it.integralType==1){
                    binding.tvCount.text = "+"+it.variableIntegral
                }else{
                    binding.tvCount.text = "-"+it.variableIntegral
                }
            }
        }
    }
}
