/*
 * Shows full-size zoomable pictures. setData copies the given entries into the adapter's own list
 * and refreshes every row. Each row then loads its entry's fileUrl into a PhotoView through Glide.
 * The view holder is an inner class, so it reads the adapter's list directly by position.
 */
package com.galbenor.vehicle.atlas.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.zalvodex.api.vehicle.response.VehicleModelAtlasConfigureResponseBean
import cn.zalvodex.base.GlideApp
import com.galbenor.vehicle.R
import com.github.chrisbanes.photoview.PhotoView

class PictureAdapter : RecyclerView.Adapter<PictureAdapter.PictureViewHolder>() {
    private val mData = ArrayList<VehicleModelAtlasConfigureResponseBean>()

    fun setData(list: List<VehicleModelAtlasConfigureResponseBean>) {
        // Clearing first makes this replace the contents rather than append to them. Because the
        // entries are copied, later changes to the caller's list do not show until setData is
        // called again.
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vehicle_picture_preview, parent, false)
        return PictureViewHolder(view)
    }

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        holder.setData(position)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    inner class PictureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(position: Int) {
            val photoView = itemView.findViewById<PhotoView>(R.id.photo_view)
            GlideApp.with(itemView.context)
                .load(mData[position].fileUrl)
                .into(photoView)
        }
    }
}
