/*
 * Binds vehicle model main-picture entries to pages showing a title, a subtitle, two extended
 * title/content pairs and a vehicle image. The child ids registered in init reach the owner
 * through the adapter's child click listener. convert resets texts, colours and visibility on each
 * bind.
 */
package com.galbenor.vehicle.home.main.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import cn.zalvodex.api.vehicle.response.VehicleModelMainPictureConfigureEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galbenor.vehicle.R
import com.zalvodex.lib_common.box.ktx.loadImage

class NewCarPageAdapter : BaseQuickAdapter<VehicleModelMainPictureConfigureEntity, BaseViewHolder>(
    R.layout.vehicle_pager_item_new_car
) {

    init {
        addChildClickViewIds(
            R.id.txt_details_h5,
            R.id.btn_virtual,
            R.id.tv_btn_appoinment,
            R.id.tv_btn_order_immed
        )

    }

    override fun convert(
        holder: BaseViewHolder,
        item: VehicleModelMainPictureConfigureEntity,
    ) {
        // btn_virtual is hidden for every item, whatever the data.
        holder.setGone(R.id.btn_virtual, true)

        // Each colour falls back to white "#ffffff" only when null; a non-null string goes to
        // Color.parseColor, which throws IllegalArgumentException for a malformed value.
        holder.setText(R.id.txt_model_title, item.title)
            .setTextColor(R.id.txt_model_title, Color.parseColor(item.titleColor ?: "#ffffff"))
            .setText(R.id.txt_model_subtitle, item.subtitle)
            .setTextColor(
                R.id.txt_model_subtitle,
                Color.parseColor(item.subtitleColor ?: "#ffffff")
            )
            .setText(R.id.txt_first_extended_title, item.firstExtendedTitle)
            .setTextColor(
                R.id.txt_first_extended_title,
                Color.parseColor(item.firstExtendedTitleColor ?: "#ffffff")
            )
            .setText(R.id.txt_first_extended_content, item.firstExtendedContent)
            .setTextColor(
                R.id.txt_first_extended_content,
                Color.parseColor(item.firstExtendedContentColor ?: "#ffffff")
            )
            .setText(R.id.txt_second_extended_title, item.secondExtendedTitle)
            .setTextColor(
                R.id.txt_second_extended_title,
                Color.parseColor(item.secondExtendedTitleColor ?: "#ffffff")
            )
            .setText(R.id.txt_second_extended_content, item.secondExtendedContent)
            .setTextColor(
                R.id.txt_second_extended_content,
                Color.parseColor(item.secondExtendedContentColor ?: "#ffffff")
            )

        // line_view shows only when both extended titles are non-empty; for example, a null
        // secondExtendedTitle hides it. Both branches set it explicitly, so recycled holders are
        // reset.
        if (TextUtils.isEmpty(item.firstExtendedTitle)
            || TextUtils.isEmpty(item.secondExtendedTitle)
        ) {
            holder.setGone(R.id.line_view, true)
        } else {
            holder.setGone(R.id.line_view, false)
        }


        // The vehicle image comes from fileUrl, with res_placeholder_car_bg passed to the
        // loadImage extension.
        holder.getView<ImageView>(R.id.img_vehicle_module).loadImage(
            item.fileUrl,
            R.drawable.res_placeholder_car_bg
        )
    }
}
