/*
 * Fills near_space_info rows for nearby places, with paging through BaseQuickAdapter's
 * LoadMoreModule. Each row shows the name, the formatted distance joined to the address, a
 * per-capita cost line and a star rating. Taps on the map navigation icon reach the host as child
 * clicks.
 */
package com.galbenor.module_serve.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galbenor.module_serve.R
import com.galbenor.module_serve.bean.response.NearSpace
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.zalvodex.lib_common.utils.NumberUtils

import org.devio.hi.library.util.HiRes

class NearSpaceAdapter : BaseQuickAdapter<NearSpace, BaseViewHolder>(R.layout.near_space_info),
    LoadMoreModule {
    init {
        // Registers the navigation icon so its taps go to the child-click listener the host sets.
        addChildClickViewIds(R.id.img_map_navi)
    }

    override fun convert(holder: BaseViewHolder, item: NearSpace) {
        holder.setText(R.id.txt_name, item.name)
            .setText(
                R.id.txt_address,
                NumberUtils.getFormatDistanceZ(item.distance.toInt()) + " | " + item.address
            )
            .setText(
                R.id.tv_per_capita,
                String.format(HiRes.getString(R.string.per_capita), NumberUtils.keepPrecision(item.cost,0))
            )

        // The cost is compared as a double, so 0 and 0.0 both hide the line. The else branch is
        // needed because a recycled row may have been hidden for an earlier item.
        if (item.cost.toDouble() == 0.0) {
            holder.getView<TextView>(R.id.tv_per_capita).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_per_capita).visibility = View.VISIBLE
        }

        holder.getView<SimpleRatingBar>(R.id.describe_score).setRating(item.rating.toFloat())
    }
}
