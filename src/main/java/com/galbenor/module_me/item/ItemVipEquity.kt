/*
 * Shows one membership benefit with its icon and name, and opens that benefit's detail screen when
 * tapped. onBindData loads equitiesIcon into the image view through the loadImage extension and
 * sets the name text. onItemClick first runs the base class handling, then navigates to the vip
 * detail route, passing equitiesId under the "id" key.
 */
package com.galbenor.module_me.item

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_me.R
import com.galbenor.module_me.bean.EquityBean
import com.galbenor.module_me.databinding.ItemVipEquityBinding
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

const val ItemVip = "/me/vip/equity"

@ItemAuto(type = ItemVip)
class ItemVipEquity(data: EquityBean) : DataItem<ItemVipEquityBinding, EquityBean, BaseDataBindingViewHolder>(data) {
    override fun onBindData(binding: ItemVipEquityBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        binding?.let {
            data?.run {
                it.ivEquity.loadImage(equitiesIcon)
                it.tvEquityName.text = equitiesName
            }
        }
    }

    override fun onItemClick() {
        super.onItemClick()
        ARouter.getInstance().build("/me/vip/detail").withString("id", data?.equitiesId).navigation()
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_vip_equity
    }
}
