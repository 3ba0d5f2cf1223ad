/*
 * Supplies a RecyclerView with one image page per drawable in a fixed array. Each adapter position
 * is used directly as an index into that array, and each holder looks up its image view once when
 * it is created.
 */
package com.zalvodex.module_login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zalvodex.module_login.R

/**
 * 首次启动应用 引导页
 */
class GuideAdapter(val context: Context) : RecyclerView.Adapter<GuideAdapter.GuideViewHolder>() {

    /**
     * The order here is the display order, and getItemCount reads this array, so adding an id adds
     * a page.
     */
    val IMAGE_RES_IDS = intArrayOf(
        R.drawable.guide_1,
        R.drawable.guide_2,
        R.drawable.guide_3
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_guide, parent, false)
        return GuideViewHolder(view)
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        holder.IvGuide.setImageResource(IMAGE_RES_IDS[position])
    }

    override fun getItemCount(): Int {
        return IMAGE_RES_IDS.size
    }


    class GuideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This lookup runs once per inflated item, so item_guide must contain iv_guide or it fails
         * here.
         */
        val IvGuide: ImageView = itemView.findViewById(R.id.iv_guide)

    }
}
