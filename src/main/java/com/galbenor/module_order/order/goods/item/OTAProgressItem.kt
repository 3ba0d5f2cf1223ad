/*
 * Binds one step of an over-the-air update progress list into a row: title and description text,
 * their colors, a detail label and a level icon. The step's position comes from level (0 to 3),
 * its own state from updateList.status, and the overall progress from otaUpdateStatus; the icon is
 * picked from all three. ItemAuto registers the class under the type key declared below.
 */
package com.galbenor.module_order.order.goods.item

import android.graphics.Color
import android.view.View
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemOtaProgressBinding
import com.galbenor.module_order.order.goods.bean.UpdateListProgress
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import org.devio.hi.library.util.HiRes

/**
 * Type key passed to ItemAuto for this kind of row.
 */
const val GOODS_ORDER_OTA_PROGRESS = "goods_order_ota_progress"

@ItemAuto(type = GOODS_ORDER_OTA_PROGRESS)
class OTAProgressItem(data: UpdateListProgress) :
    DataItem<ItemOtaProgressBinding, UpdateListProgress, BaseDataBindingViewHolder>(data) {

    override fun onBindData(item: ItemOtaProgressBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        data?.apply {
            item?.tvTitle?.text = this.updateList.title
            item?.tvDesc?.text = this.updateList.desc

            // Status 1 gets two distinct colors; any other status gives title and description one
            // shared color with a 66 alpha prefix, so both are dimmed alike.
            if (this.updateList.status == 1) {
                item?.tvTitle?.setTextColor(Color.parseColor("#1B7D84"))
                item?.tvDesc?.setTextColor(Color.parseColor("#333333"))
            } else {
                item?.tvTitle?.setTextColor(Color.parseColor("#66333333"))
                item?.tvDesc?.setTextColor(Color.parseColor("#66333333"))
            }
            // Only the level-1 row shows the detail label, and its color is set only once
            // otaUpdateStatus exceeds 1.
            if (this.level == 1) {
                item?.tvShowDetail?.visibility = View.VISIBLE
                if (otaUpdateStatus > 1) item?.tvShowDetail?.setTextColor(HiRes.getColor(R.color.black_333))
            } else {
                item?.tvShowDetail?.visibility = View.GONE
            }

            // With status 1, the icon becomes level_done once otaUpdateStatus exceeds level plus
            // one. For example, level 1 shows level_two_done at otaUpdateStatus 2 and level_done
            // at 3, while level 3 with status 1 is done at once. A level outside 0 to 3 leaves the
            // icon as it was.
            when (this.level) {
                // Level 0 ignores updateList.status and depends on otaUpdateStatus alone.
                0 -> {
                    if (otaUpdateStatus > 1) {
                        item?.ivLevel?.setImageResource(R.drawable.level_done)
                    } else {
                        item?.ivLevel?.setImageResource(R.drawable.level_one_done)
                    }
                }
                1 -> {
                    if (this.updateList.status == 1) {
                        if (otaUpdateStatus > 2) {
                            item?.ivLevel?.setImageResource(R.drawable.level_done)
                        } else {
                            item?.ivLevel?.setImageResource(R.drawable.level_two_done)
                        }
                    } else {
                        item?.ivLevel?.setImageResource(R.drawable.level_two)
                    }
                }
                2 -> {
                    if (this.updateList.status == 1) {
                        if (otaUpdateStatus > 3) {
                            item?.ivLevel?.setImageResource(R.drawable.level_done)
                        } else {
                            item?.ivLevel?.setImageResource(R.drawable.level_three_done)
                        }
                    } else {
                        item?.ivLevel?.setImageResource(R.drawable.level_three)
                    }
                }
                3 -> {
                    if (this.updateList.status == 1) {
                        item?.ivLevel?.setImageResource(R.drawable.level_done)
                    } else {
                        item?.ivLevel?.setImageResource(R.drawable.level_four)
                    }
                }
            }
        }
    }

    override fun getItemLayoutRes() = R.layout.item_ota_progress
}
