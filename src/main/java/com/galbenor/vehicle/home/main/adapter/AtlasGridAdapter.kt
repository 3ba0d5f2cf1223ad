/*
 * Feeds a grid of atlas entries to an AdapterView through BaseAdapter. It keeps its own list,
 * filled by setList, and inflates a fresh item binding on each getView call.
 */
package com.galbenor.vehicle.home.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import cn.zalvodex.api.vehicle.response.VehicleModelAtlasConfigureEntity
import cn.zalvodex.base.GlideApp
import com.galbenor.vehicle.databinding.VehicleItemMainAtlasBinding

class AtlasGridAdapter(var mContext: Context) :BaseAdapter() {
    var data: MutableList<VehicleModelAtlasConfigureEntity> =ArrayList()
        internal set

    fun setList(list:Collection<VehicleModelAtlasConfigureEntity>?) {
        // If the list passed in is data itself, it is copied first, because clearing data would
        // also empty the source; a different or null list just clears data and appends.
        if(list !== data) {
            data.clear()
            if (!list.isNullOrEmpty()) {
                data.addAll(list)
            }
        } else if(!list.isNullOrEmpty()){
            val newList = ArrayList(list)
            data.clear()
            data.addAll(newList)
        }else{
            data.clear()
        }
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    /**
     * Position doubles as the id, so ids move when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The recycled view argument is ignored, so every call inflates and loads anew.
     */
    override fun getView(position: Int, view: View?, viewGroup: ViewGroup?): View {
        val binding = VehicleItemMainAtlasBinding.inflate(LayoutInflater.from(mContext),viewGroup,
            false
        )
        // Always loads fileUrl, whatever the atlasType.
        GlideApp.with(mContext)
            .load(data[position].fileUrl)
            .into(binding.imgAtlasCover)
        return binding.root
    }


}
