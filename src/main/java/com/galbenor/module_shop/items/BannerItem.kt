/*
 * Shows a list of BannerBean in a carousel, or a default image when the list is null or empty.
 * Each page loads a rounded image. A tap routes by `jumpWay`: 1 opens the raffle page and 2 opens
 * a goods detail page.
 */
package com.galbenor.module_shop.items

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_shop.R
import com.galbenor.module_shop.bean.BannerBean
import com.galbenor.module_shop.databinding.ShopItemBannerBinding
import com.zalvodex.lib_common.box.ktx.isNotEmpty
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

const val ItemBanner = "/shop/banner"

@ItemAuto(type = ItemBanner)
class BannerItem(data: List<BannerBean>) :
    DataItem<ShopItemBannerBinding, List<BannerBean>, BaseDataBindingViewHolder>(data) {

    /**
     * Returns a constant, so every BannerItem reports the same id. ClassifyItem uses 9528, so the
     * two items never share an id.
     */
    override fun getItemId(): Long = 9527L
    override fun getItemLayoutRes(): Int = R.layout.shop_item_banner
    override fun onBindData(
        binding: ShopItemBannerBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        val bannerList = data
        if (bannerList != null && bannerList.isNotEmpty()) {
            binding?.banner?.visibility = View.VISIBLE
            binding?.ivDefault?.visibility = View.GONE
            // Each bind attaches the lifecycle observer and sets a fresh adapter and indicator.
            // The carousel is rebuilt from the current list each time the item is bound.
            binding?.banner
                ?.addBannerLifecycleObserver(binding.lifecycleOwner)
                ?.setAdapter(object : BannerImageAdapter<BannerBean>(data) {
                    // Inside this override, `data` is the single BannerBean for the page, not the
                    // outer item's list. It shadows the outer property.
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: BannerBean,
                        position: Int,
                        size: Int
                    ) {
                        if (holder?.itemView != null) {
                            val imageView = holder.imageView
                            imageView.loadRoundImage(data.imgUrl, roundingRadius = 6)
                            holder.itemView.setOnClickListener {
                                // 1 passes `id` to "/point/raffle" and 2 passes `goodsId` to
                                // "/shop/detail". Any other value leaves the tap without effect.
                                when (data.jumpWay) {
                                    // 跳转积分抽奖
                                    1 -> {
                                        ARouter.getInstance().build("/point/raffle")
                                            .withString("id", data.id).navigation()
                                    }
                                    // 跳转商品
                                    2 -> {
                                        ARouter.getInstance().build("/shop/detail")
                                            .withString("goodId", data.goodsId).navigation()
                                    }
                                }
                            }
                        }
                    }
                })?.setIndicator(RectangleIndicator(binding?.root?.context))
        } else {
            // A null or empty list hides the carousel and shows the placeholder image.
            binding?.banner?.visibility = View.GONE
            binding?.ivDefault?.visibility = View.VISIBLE
        }
    }
}
