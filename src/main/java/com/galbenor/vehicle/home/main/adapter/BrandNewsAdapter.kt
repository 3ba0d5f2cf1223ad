/*
 * Shows each brand news entry as a single cover image in a BaseQuickAdapter list, loading item.img
 * with res_empty_image as the placeholder.
 */
package com.galbenor.vehicle.home.main.adapter

import android.widget.ImageView
import cn.zalvodex.api.vehicle.response.BrandNewsEntity
import cn.zalvodex.base.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galbenor.vehicle.R

class BrandNewsAdapter : BaseQuickAdapter<BrandNewsEntity, BaseViewHolder>(
    R.layout.vehicle_item_main_brandnews
) {

    override fun convert(holder: BaseViewHolder, item: BrandNewsEntity) {
        // Only the image is bound; no text from the entry is shown.
        GlideApp.with(context)
            .load(item.img)
            .placeholder(R.drawable.res_empty_image)
            .into(holder.getView<ImageView>(R.id.img_brandnews_cover))
    }


}
