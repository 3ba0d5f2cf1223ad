/*
 * Feeds a RecyclerView a fixed set of three guide images, one per item, each shown in the
 * ImageView of an item_guide layout.
 */
package com.galbenor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galbenor.android.R

class GuideAdapter(val context: Context) : RecyclerView.Adapter<GuideAdapter.GuideViewHolder>() {

    /**
     * The order of this array is the page order, and the item count comes from its size, so adding
     * an id adds a page.
     */
    val IMAGE_RES_IDS = intArrayOf(R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3)


    class GuideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGuide: ImageView = itemView.findViewById(R.id.iv_guide)!!
    }

    // 3. 创建内容视图Holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        // 加载自定义内容视图布局
        val view = LayoutInflater.from(context).inflate(R.layout.item_guide, parent, false)
        return GuideViewHolder(view)
    }

    // 4. 绑定数据
    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        // position runs from 0 to getItemCount()-1, so it always indexes inside the array.
        holder.ivGuide.setImageResource(IMAGE_RES_IDS[position])
    }

    // 5. 获取内容数量
    override fun getItemCount(): Int {
        return IMAGE_RES_IDS.size
    }

}
