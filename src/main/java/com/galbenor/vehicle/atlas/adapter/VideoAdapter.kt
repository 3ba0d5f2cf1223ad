/*
 * Binds each video entry of an atlas as a cover image that opens the video route when tapped.
 */
package com.galbenor.vehicle.atlas.adapter

import cn.zalvodex.api.vehicle.response.VehicleModelAtlasConfigureResponseBean
import cn.zalvodex.base.GlideApp
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galbenor.vehicle.R

class VideoAdapter(val name: String) : BaseQuickAdapter<VehicleModelAtlasConfigureResponseBean, BaseViewHolder>(R.layout.vehicle_item_video_atlas) {
    override fun convert(holder: BaseViewHolder, item: VehicleModelAtlasConfigureResponseBean) {
        GlideApp.with(context).load(item.coverImgUrl).into(holder.getView(R.id.iv_cover))
        // The route receives this entry's file URL, cover, file name, model id and atlas id, plus
        // a true isCar flag. The listener is reset on every bind, so a recycled row always opens
        // its current entry.
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/home/video")
                    .withString("videoUrl", item.fileUrl)
                    .withString("coverImgUrl", item.coverImgUrl)
                    .withString("name", item.fileName)
                    .withString("vehicleModelId", item.vehicleModelId)
                    .withBoolean("isCar", true)
                    .withString("atlasId", item.id)
                    .navigation()
        }
    }
}
