/*
 * Binds each dealer item into a list row: name, phone, hours, a collected or uncollected icon, a
 * dealer-type tag and an address line. Four child views are registered in init so the adapter's
 * child-click listener receives their clicks. setIsLocation decides whether the address line is
 * prefixed by distance for later bindings.
 */
package cn.zalvodex.dayun.dealership.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import cn.zalvodex.api.dealer.response.DealerItemInfoEntity
import cn.zalvodex.dayun.dealership.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@SuppressLint("SetTextI18n")
class DealershipInfoNewAdapter: BaseQuickAdapter<DealerItemInfoEntity, BaseViewHolder>(R.layout.dealer_item_layout_dealership_info_news) {
    /**
     * Off by default, so addresses show without distance until setIsLocation(true) is called.
     */
    private var isLocation = false


    fun setIsLocation(location: Boolean){
        isLocation = location
    }
    init {
        addChildClickViewIds(R.id.img_collect,R.id.img_map_navi,R.id.img_phone_btn,R.id.tv_btn_dealer_oppo)
    }

    override fun convert(holder: BaseViewHolder, item: DealerItemInfoEntity) {
        holder.setText(R.id.txt_name, item.dealerName)
            .setText(R.id.txt_phone, "电话: ${item.phone}")
            .setText(R.id.txt_business_hours, item.time())
            .setImageResource(R.id.img_collect,if (item.isCollect) R.drawable.ic_dealership_collect else R.drawable.ic_dealership_uncollected)

        if(isLocation){
            // With distance "2.3KM" and address "X Road" the row reads "2.3KM | X Road"; a null or
            // empty distance shows the address alone.
            if(item.distance.isNullOrEmpty()){
                holder.getView<TextView>(R.id.txt_address).text = item.address
            }else{
                holder.getView<TextView>(R.id.txt_address).text = "${(item.distance?:"0KM")} | ${item.address}"
            }
        }else{
            holder.getView<TextView>(R.id.txt_address).text = item.address
        }
        holder.getView<TextView>(R.id.fl_tag_dealer).text = item.dealerType
    }

}
