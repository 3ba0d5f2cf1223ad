/*
 * Binds each vehicle bind-history entry to a row, showing the model image, model name, plate, VIN,
 * bind type and creation time.
 */
package com.galbenor.vehicle.user

import android.widget.ImageView
import cn.zalvodex.api.vehicle.response.VehicleBindHistoryEntity
import cn.zalvodex.base.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galbenor.vehicle.R

class MyVehicleBindHistoryAdapter : BaseQuickAdapter<VehicleBindHistoryEntity, BaseViewHolder>(R.layout.vehicle_item_bind_history_vehicle) {

    override fun convert(holder: BaseViewHolder, item: VehicleBindHistoryEntity) {

        // The placeholder image shows until the picture loads.
        GlideApp.with(context)
            .load(item.vehicleModelPic)
            .placeholder(R.drawable.res_empty_image)
            .into(holder.getView<ImageView>(R.id.img_vehicle_module))

        holder.setText(R.id.txt_vehicle_name,item.modelName)
            .setText(R.id.txt_vehicle_plate_number,item.plateNumber)
            .setText(R.id.txt_vin_value,item.vin)
            .setText(R.id.tv_bind_type,if(item.auditType==1) "购车认证绑定" else "二手车认证绑定" )
            .setText(R.id.tv_time,item.createTime)

    }

}
