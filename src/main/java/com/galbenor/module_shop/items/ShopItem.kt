/*
 * Binds one shop good into a grid cell one column wide: cover, name, price text, and the
 * points-deduction and sold-out badges. Tapping the cell triggers onItemClick, which opens the
 * goods detail page with the good's id. The item id comes from the good's id when present.
 */
package com.galbenor.module_shop.items

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_shop.R
import com.galbenor.module_shop.bean.ShopItemBean
import com.galbenor.module_shop.databinding.ShopItemBinding
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import kotlin.random.Random

/**
 * Type key for ItemAuto registration.
 */
const val ItemShop = "shop/item"

@ItemAuto(type = ItemShop)
class ShopItem(data: ShopItemBean) :
    DataItem<ShopItemBinding, ShopItemBean, BaseDataBindingViewHolder>(data) {
    /**
     * 获取item的布局id
     *
     * @return 布局id
     */
    override fun getItemLayoutRes(): Int {
        return R.layout.shop_item
    }

    /**
     * 在这里绑定您的数据和UI，相当于ViewHolder的绑定
     *
     * @param binding  DataBinding对象
     * @param holder   BaseDataBindingViewHolder
     * @param position item的位置
     */
    override fun onBindData(binding: ShopItemBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        if (binding != null) {
            data?.let {
                binding.apply {
                    ivCover.loadRoundImage(it.coverImgUrl)
                    tvName.text = it.goodsName
                    // Cleared first so a recycled cell shows no price when neither price is
                    // positive.
                    tvMany.text = ""
                    if (it.priceCurrency>0){
                        tvMany.text = "￥"+it.price
                    }
                    // This check runs after the money price, so points overwrite it: priceCurrency
                    // 5 with priceIntegral 200 ends as "200积分".
                    if (it.priceIntegral>0){
                        tvMany.text = "${it.priceIntegral}积分"
                    }
                    // Each badge is set in both branches, because a recycled cell keeps its
                    // previous visibility.
                    if (it.deductionIntegralStatus){
                        binding.ivScore.visibility = View.VISIBLE
                    }else{
                        binding.ivScore.visibility = View.GONE
                    }
                    if (it.isRealRanOut){
                        binding.tvRanOut.visibility = View.VISIBLE
                    }else{
                        binding.tvRanOut.visibility = View.GONE
                    }
                }
            }


        }
    }

    override fun onItemClick() {
        // The base click handling runs before navigation.
        super.onItemClick()
        ARouter.getInstance().build("/shop/detail")
            .withString("goodId", data?.id)
            .navigation()
    }

    /**
     * 返回布局的spanSize（表示占几列）
     *
     * @return 返回布局的列数
     */
    override fun getSpanSize(): Int {
        return 1
    }

    /**
     * 返回您的item的全局唯一标识
     *
     * @return 唯一标识
     */
    override fun getItemId(): Long {
        // A new Random seeded with 989 is built on every call, so it returns the same number each
        // time and for every good without an id.
        return data?.id?.toLong() ?: Random(989).nextLong()
    }
}
