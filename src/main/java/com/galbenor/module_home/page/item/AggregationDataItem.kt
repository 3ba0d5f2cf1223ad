/*
 * Binds a home-page block of up to three Special entries and routes a tap on one of them to the
 * topic detail screen. Each bind creates a new AggregationViewModel fed with the whole list and a
 * new ClickProxy for the layout to call, then loads the images into slots according to the list
 * size.
 */
package com.galbenor.module_home.page.item

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemAggregationBinding
import com.galbenor.module_home.page.item.state.AggregationViewModel
import com.galbenor.module_home.page.pojo.Special
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

/**
 * 聚合
 */
@ItemAuto(type = "aggregation")
class AggregationDataItem(data: List<Special>) :
    DataItem<ItemAggregationBinding, List<Special>, BaseDataBindingViewHolder>(
        data
    ) {
    override fun getItemLayoutRes() = R.layout.item_aggregation


    /**
     * Every aggregation item reports the fixed id 99, whatever its data.
     */
    override fun getItemId() = "99".toLong()

    override fun onBindData(
        binding: ItemAggregationBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        val vm = AggregationViewModel()
        binding?.vm = vm
        binding?.click = ClickProxy()

        vm.setData(data)
        data?.let {
            // Images go into the slots in list order. A size of 2 fills slots one and two and
            // leaves slot three untouched, and sizes outside 1 to 3 load no images here.
            // R.mipmap.res_icon_home_bg is passed to loadImage alongside each url.
            when (it.size) {
                1 -> {
                    binding?.itemOneIv?.loadImage(
                        it[0].imgUrl, R.mipmap.res_icon_home_bg
                    )
                }

                2 -> {
                    binding?.itemOneIv?.loadImage(
                        it[0].imgUrl, R.mipmap.res_icon_home_bg
                    )
                    binding?.itemTwoIv?.loadImage(
                        it[1].imgUrl, R.mipmap.res_icon_home_bg
                    )
                }

                3 -> {
                    binding?.itemOneIv?.loadImage(
                        it[0].imgUrl, R.mipmap.res_icon_home_bg
                    )
                    binding?.itemTwoIv?.loadImage(
                        it[1].imgUrl, R.mipmap.res_icon_home_bg
                    )
                    binding?.itemThreeIv?.loadImage(
                        it[2].imgUrl, R.mipmap.res_icon_home_bg
                    )
                }
            }
        }
    }

    /**
     * Target of the layout's click bindings; toDetail opens the topic detail route with isTopic
     * set to false and the tapped Special passed as a serializable extra.
     */
    inner class ClickProxy {

        /**
         * 点击查看详情
         */
        fun toDetail(special: Special) {
            ARouter.getInstance()
                .build("/home/topicDetailActivity")
                .withBoolean("isTopic",false)
                .withSerializable("special", special)
                .navigation()
        }

    }


}
