/*
 * Renders a row showing the applicant count from a CountBean and opens the page at
 * /home/joinHallFame when tapped. onBindData stores a ClickProxy in the binding, and onItemClick
 * later reads that proxy back from mBinding. A tap therefore does nothing until the row has been
 * bound.
 */
package com.galbenor.module_home.page.item

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemHallFameJoinBinding
import com.galbenor.module_home.page.pojo.CountBean
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

@ItemAuto(type = "joinHall")
class JoinHallFameDataItem(data: CountBean) : DataItem<ItemHallFameJoinBinding, CountBean, BaseDataBindingViewHolder>(data) {

    override fun getItemLayoutRes(): Int = R.layout.item_hall_fame_join
    override fun getItemId(): Long = hashCode().toLong()
    override fun onBindData(
        binding: ItemHallFameJoinBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.setClick(ClickProxy())
        // When data is null, the template prints the text null before the suffix.
        binding?.tvCountJoin?.text = "${data?.count}人已申请"
    }

    override fun onItemClick() {
        super.onItemClick()
        mBinding.click?.toJoinPage()
    }

    inner class ClickProxy {
        fun toJoinPage() {

            ARouter.getInstance().build("/home/joinHallFame").navigation()
        }
    }

}
