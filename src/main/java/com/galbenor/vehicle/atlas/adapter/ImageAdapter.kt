/*
 * Binds each vehicle atlas entry into a list row that shows either up to four picture thumbnails
 * or a two-column grid of videos. The atlasType field picks the branch: "1" shows the image block
 * and hides the video list, and any other value does the reverse. Tapping a thumbnail opens the
 * picture route with the whole entry and that slot's index. The video branch hands the entry's
 * list to a new VideoAdapter, and dp2px with getDensity turns dp spacing into pixels for the grid.
 */
package com.galbenor.vehicle.atlas.adapter

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalvodex.api.vehicle.response.VehicleModelAtlasResponse
import cn.zalvodex.base.GlideApp
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galbenor.vehicle.R

/**
 * @description 车型图集
 */
class ImageAdapter :
    BaseQuickAdapter<VehicleModelAtlasResponse, BaseViewHolder>(R.layout.vehicle_item_image_atlas) {

    override fun convert(holder: BaseViewHolder, item: VehicleModelAtlasResponse) {
        holder.setText(R.id.tv_name, item.name)
        // Only the exact string "1" selects the image layout; any other value, null included,
        // falls through to the video branch.
        if (item.atlasType == "1") {
            holder.setGone(R.id.rl_image, false)
            holder.setGone(R.id.rv_video, true)
            val imgSize = item.vehicleModelAtlasConfigureResponseBeanList.size
            // Entries past the fourth match no branch of the when, so at most four images are
            // loaded. With fewer entries, the unused slots keep whatever they showed before and
            // are hidden further down.
            item.vehicleModelAtlasConfigureResponseBeanList.forEachIndexed { index, vehicleModelAtlasConfigureResponseBean ->
                when (index) {
                    0 -> GlideApp.with(context).load(vehicleModelAtlasConfigureResponseBean.fileUrl)
                        .into(holder.getView(R.id.iv_one))
                    1 -> GlideApp.with(context).load(vehicleModelAtlasConfigureResponseBean.fileUrl)
                        .into(holder.getView(R.id.iv_two))
                    2 -> GlideApp.with(context).load(vehicleModelAtlasConfigureResponseBean.fileUrl)
                        .into(holder.getView(R.id.iv_three))
                    3 -> GlideApp.with(context).load(vehicleModelAtlasConfigureResponseBean.fileUrl)
                        .into(holder.getView(R.id.iv_four))
                }
            }
            // Listeners are set on all four slots whatever the count. Each one passes the whole
            // entry plus a fixed index, so the picture screen can open at that image. Slots that
            // are gone cannot be tapped.
            holder.getView<ImageView>(R.id.iv_one).setOnClickListener {
                ARouter.getInstance().build("/vehicle/atlas/picture")
                    .withSerializable("model", item).withInt("position", 0).navigation()
            }
            holder.getView<ImageView>(R.id.iv_two).setOnClickListener {
                ARouter.getInstance().build("/vehicle/atlas/picture")
                    .withSerializable("model", item).withInt("position", 1).navigation()
            }
            holder.getView<ImageView>(R.id.iv_three).setOnClickListener {
                ARouter.getInstance().build("/vehicle/atlas/picture")
                    .withSerializable("model", item).withInt("position", 2).navigation()
            }
            holder.getView<ImageView>(R.id.iv_four).setOnClickListener {
                ARouter.getInstance().build("/vehicle/atlas/picture")
                    .withSerializable("model", item).withInt("position", 3).navigation()
            }
            // Each slot without a matching image is hidden.
            holder.setGone(R.id.iv_one, imgSize < 1)
            // For example, with two entries iv_one and iv_two stay visible while iv_three and
            // iv_four are gone.
            holder.setGone(R.id.iv_two, imgSize < 2)
            holder.setGone(R.id.iv_three, imgSize < 3)
            if (imgSize < 4) {
                holder.setGone(R.id.iv_four, true)
            } else {
                holder.setGone(R.id.iv_four, false)
            }
        } else {
            holder.setGone(R.id.rl_image, true)
            holder.setGone(R.id.rv_video, false)
            val rv = holder.getView<RecyclerView>(R.id.rv_video)
            // A new layout manager is set on every bind and replaces the one left by a previous
            // item when the row is recycled.
            rv.layoutManager = GridLayoutManager(context, 2)
            // Rows are recycled, so the spacing decoration is added only when none exists yet;
            // adding it on every bind would stack the gaps.
            if (rv.itemDecorationCount == 0) {
                rv.addItemDecoration(
                    GridSpaceItemDecoration(
                        2,
                        dp2px(context, 15),
                        dp2px(context, 15)
                    )
                )
            }
            // A fresh VideoAdapter is created per bind and filled with this entry's list, so no
            // video state carries over from a recycled row.
            val adapter = VideoAdapter(item.name)
            rv.adapter = adapter
            adapter.setList(item.vehicleModelAtlasConfigureResponseBeanList)
        }
    }

    fun dp2px(context: Context, dp: Int): Int {
        val scale = getDensity(context)
        // Adding 0.5 before truncating rounds to the nearest pixel: 15 dp at density 1.5 is 22.5,
        // plus 0.5 gives 23.
        return (scale * dp + 0.5).toInt()
    }

    fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

}
