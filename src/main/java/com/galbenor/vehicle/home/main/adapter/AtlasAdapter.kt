/*
 * Binds atlas entries in a BaseQuickAdapter list, choosing the image source by atlasType and
 * overlaying video markers on type 2 entries.
 */
package com.galbenor.vehicle.home.main.adapter

import android.widget.ImageView
import cn.zalvodex.api.vehicle.response.VehicleModelAtlasConfigureEntity
import cn.zalvodex.base.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galbenor.vehicle.R

class AtlasAdapter : BaseQuickAdapter<VehicleModelAtlasConfigureEntity, BaseViewHolder>(
    R.layout.vehicle_item_main_atlas
) {

    override fun convert(holder: BaseViewHolder, item: VehicleModelAtlasConfigureEntity) {
        // atlasType 1 loads fileUrl; any other value, such as 2, loads coverImgUrl.
        GlideApp.with(context)
            .load(if (item.atlasType == 1) item.fileUrl else item.coverImgUrl)
            .into(holder.getView<ImageView>(R.id.img_atlas_cover))
            // Set on every bind, so a recycled holder never keeps the previous item's visibility.
            holder.setVisible(R.id.img_video, item.atlasType == 2)
            holder.setVisible(R.id.view_cover, item.atlasType == 2)
    }


}
