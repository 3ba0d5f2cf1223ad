/*
 * Renders the top block of a shop detail page: a carousel of the goods' swiper image URLs, plus
 * the title, a deduction label and a price. The full bind fills everything from the
 * ShopDetailBean. The payload bind takes a SkuBean and refreshes only the deduction label and the
 * price, leaving the carousel and title as they are. Both paths apply the same visibility and
 * price rules.
 */
package com.galbenor.module_shop.items

import android.annotation.SuppressLint
import android.view.View
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_service.bean.shop.ShopDetailBean
import com.galbenor.module_service.bean.shop.SkuBean
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ShopItemDetailBannerBinding
import com.zalvodex.lib_common.box.ktx.drawableLeft
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.box.price
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

const val ItemDetailBanner = "/shop/detail/banner"

@ItemAuto(type = ItemDetailBanner)
internal class DetailBannerItem(data: ShopDetailBean) : DataItem<ShopItemDetailBannerBinding, ShopDetailBean, BaseDataBindingViewHolder>(data = data) {

    override fun getItemLayoutRes(): Int = R.layout.shop_item_detail_banner

    /**
     * Returns the same id for every instance of this item.
     */
    override fun getItemId(): Long? {
        return 1001L
    }

    override fun onBindData(
        binding: ShopItemDetailBannerBinding?,
        holder: BaseDataBindingViewHolder,
        @SuppressLint("RecyclerView") position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read, and a payload that is not a SkuBean leaves all views
        // unchanged.
        val payload = payloads[0]
        if(payload is SkuBean) {
            if(payload.deductionIntegralStatus) {
                binding?.tvScore?.visibility = View.VISIBLE
                binding?.tvScore?.text = "抵${payload.priceDeductible}元"
            } else {
                binding?.tvScore?.visibility = View.GONE
            }
            // The two price checks are not exclusive. If both are positive, the integral block
            // runs second and overwrites the icon and text. For example, priceCurrency 9.9 with
            // priceIntegral 200 shows 200 with the integral tag. If neither is positive, tvPrice
            // keeps whatever it showed before.
            if(payload.priceCurrency > 0.0) {
                binding?.tvPrice?.drawableLeft(R.drawable.res_icon_price_tag, 5)
                binding?.tvPrice?.text = payload.priceCurrency.price().toString()
            }
            if(payload.priceIntegral > 0) {
                binding?.tvPrice?.drawableLeft(R.drawable.res_icon_integral_tag, 5)
                binding?.tvPrice?.text = payload.priceIntegral.toString()
            }
        }
    }

    override fun onBindData(binding: ShopItemDetailBannerBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        // The banner is registered with the binding's lifecycle owner so the carousel follows that
        // owner's lifecycle. Its adapter shows each swiper URL as an image with a corner radius of
        // 6, and a rectangle indicator is attached.
        binding?.banner?.addBannerLifecycleObserver(binding.lifecycleOwner)?.setAdapter(object : BannerImageAdapter<String>(data?.goods?.swiperImgUrlList){
            override fun onBindView(holder: BannerImageHolder?, data: String, position: Int, size: Int) {
                if (holder != null && holder.itemView != null) {
                    holder.imageView.loadRoundImage(data, roundingRadius = 6)
                }
            }
        })?.indicator = RectangleIndicator(binding?.root?.context)
        // This repeats the payload price logic, with null goods fields treated as 0 so that a
        // missing price skips its block.
        if(binding != null && data != null) {
            binding.tvTitle.text = data?.goods?.goodsName
            if(data?.goods?.deductionIntegralStatus == true) {
                binding?.tvScore?.visibility = View.VISIBLE
                binding?.tvScore?.text = "抵${data?.goods?.priceDeductible}元"
            } else {
                binding?.tvScore?.visibility = View.GONE
            }
            if((data?.goods?.priceCurrency ?: 0.0) > 0.0) {
                binding?.tvPrice?.drawableLeft(R.drawable.res_icon_price_tag, 5)
                binding?.tvPrice?.text = data?.goods?.priceCurrency?.price().toString()
            }
            if((data?.goods?.priceIntegral ?: 0) > 0) {
                binding?.tvPrice?.drawableLeft(R.drawable.res_icon_integral_tag, 5)
                binding?.tvPrice?.text = data?.goods?.priceIntegral.toString()
            }
        }
    }
}
