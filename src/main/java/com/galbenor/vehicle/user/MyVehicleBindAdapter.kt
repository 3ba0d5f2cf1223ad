/*
 * Binds each bound-vehicle entry to a list row, showing the model image, name, plate number, VIN
 * and a default marker image.
 */
package com.galbenor.vehicle.user

import android.widget.ImageView
import cn.zalvodex.api.vehicle.response.VehicleBindEntity
import cn.zalvodex.base.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galbenor.vehicle.R

class MyVehicleBindAdapter : BaseQuickAdapter<VehicleBindEntity, BaseViewHolder>(R.layout.vehicle_item_my_vehicle) {
    init {
        // Registers the unbind button and the default-vehicle area, so taps on them go to the
        // adapter's child-click listener instead of counting as a row click.
        addChildClickViewIds(R.id.txt_btn_unbind,R.id.layout_default_vehicel)
    }

    override fun convert(holder: BaseViewHolder, item: VehicleBindEntity) {

        GlideApp.with(context)
            .load(item.vehicleModelPic)
            .placeholder(R.drawable.res_empty_image)
            .into(holder.getView<ImageView>(R.id.img_vehicle_module))

        holder.setText(R.id.txt_vehicle_name,item.version)
            .setText(R.id.txt_vehicle_plate_number,item.plateNumber)
            .setText(R.id.txt_vin_value,item.vin)
            .setImageResource(R.id.img_default_vehicel,if(item.defaulted) R.drawable.agreement_img_checked else R.drawable.agreement_img_unchecked)


    }

}
