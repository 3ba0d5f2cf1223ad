/*
 * Shows a list of shop goods as a horizontally scrolling strip inside a single row of a multi-type
 * list. On each bind, onBindData gives the nested RecyclerView a horizontal layout manager, the
 * item's spacing decoration and the inner ShopAdapter, then hands it the item's data. ShopAdapter
 * copies that list and inflates one TopicViewHolder per good. Each holder fills in the cover,
 * name, price and badges, and routes taps to the goods detail page with the good's id.
 */
package com.galbenor.module_shop.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_shop.R
import com.galbenor.module_shop.bean.ShopItemBean
import com.galbenor.module_shop.databinding.ShopItemNewsBinding
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.recyclerview.decoration.SpacesItemDecoration
import com.zalvodex.lib_common.utils.DisplayUtil

@ItemAuto(type = ItemNewsShop)
class NewsShopItem(data: List<ShopItemBean>) : DataItem<ShopItemNewsBinding, List<ShopItemBean>,
        BaseDataBindingViewHolder>(data) {
    /**
     * 获取item的布局id
     *
     * @return 布局id
     */
    override fun getItemLayoutRes(): Int {
        return R.layout.shop_item_news
    }
    /**
     * Created once per item instance and reused on every bind, so rebinding swaps the adapter's
     * contents instead of building a new adapter.
     */
    private val shopAdapter = ShopAdapter()
    /**
     * Horizontal spacing of 15dp converted to pixels, with 0 as the second argument; the same
     * instance is added again on each bind.
     */
    private val decoration = SpacesItemDecoration(DisplayUtil.dpToPx(15),0)

    /**
     * 在这里绑定您的数据和UI，相当于ViewHolder的绑定
     *
     * @param binding  DataBinding对象
     * @param holder   BaseDataBindingViewHolder
     * @param position item的位置
     */
    override fun onBindData(binding: ShopItemNewsBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        if (binding != null) {
            // A new horizontal, non-reversed layout manager is assigned on every bind.
            binding.rv.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            for (i in 0 until binding.rv.itemDecorationCount){
                binding.rv.removeItemDecorationAt(i)
            }
            binding.rv.addItemDecoration(decoration)
            binding.rv.adapter = shopAdapter
            // When data is null the adapter keeps whatever list it last received.
            data?.let { shopAdapter.setList(it) }
        }
    }
    inner class ShopAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        private var list: java.util.ArrayList<ShopItemBean> = java.util.ArrayList()
        /**
         * Copies the given list into the adapter's own list, so later changes to the caller's list
         * do not show until setList is called again; notifyDataSetChanged then redraws every row.
         */
        fun setList(list:List<ShopItemBean>){
            this.list.clear()
            this.list.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_news_shop, parent, false)
            return TopicViewHolder(inflate)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as TopicViewHolder).update(position)
        }

        override fun getItemCount(): Int {
            // Both branches give list.size, which is 0 for an empty list.
            return (if(list.isEmpty())0 else list.size)
        }
        inner class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private var ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
            private var tvName: TextView = itemView.findViewById(R.id.tv_name)
            private var tvMany: TextView = itemView.findViewById(R.id.tv_many)
            private var tvRanOut: TextView = itemView.findViewById(R.id.tv_ran_out)
            private var ivScore: ImageView = itemView.findViewById(R.id.iv_score)
            fun update(position: Int) {
                // Reads from the adapter's copied list, so position must be below the count
                // returned by getItemCount.
                val topicBean = list[position]
                ivCover.loadRoundImage(topicBean.coverImgUrl)
                tvName.text = topicBean.goodsName
                // Cleared first so a recycled view never keeps the previous good's price when
                // neither price is positive.
                tvMany.text = ""
                // Points take precedence over money. With priceIntegral 200 and priceCurrency 5
                // the text is "200积分". With priceIntegral 0 and priceCurrency 5 it is "￥" followed
                // by price. With both at 0 it stays empty.
                if (topicBean.priceIntegral>0){
                    tvMany.text = "${topicBean.priceIntegral}积分"
                }else{
                    if (topicBean.priceCurrency>0){
                        tvMany.text = "￥"+topicBean.price
                    }
                }
                // Each badge's visibility is set in both branches, because a recycled view keeps
                // whatever state the previous good left.
                if (topicBean.deductionIntegralStatus){
                    ivScore.visibility = View.VISIBLE
                }else{
                    ivScore.visibility = View.GONE
                }
                if (topicBean.isRealRanOut){
                    tvRanOut.visibility = View.VISIBLE
                }else{
                    tvRanOut.visibility = View.GONE
                }
                // Registered again on every update so the listener captures the good bound at this
                // position, not one from an earlier bind.
                itemView.setOnClickListener {
                    ARouter.getInstance().build("/shop/detail")
                        .withString("goodId", topicBean.id)
                        .navigation()
                }
            }
        }
    }

    /**
     * 返回您的item的全局唯一标识
     *
     * @return 唯一标识
     */
    override fun getItemId(): Long {
        // A fixed id, the same for every instance of this item.
        return 9529
    }
}
