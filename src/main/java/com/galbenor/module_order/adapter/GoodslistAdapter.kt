/*
 * RecyclerView adapter that always shows 30 placeholder rows; each row inflates
 * item_me_order_goods_details and writes its position into the goods-name TextView.
 */
package com.galbenor.module_order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galbenor.module_order.R

class GoodslistAdapter(context: Context) : RecyclerView.Adapter<GoodslistAdapter.Holder>() {
    var context: Context;
    init {
        this.context = context;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
       // Passing parent with attachToRoot false lets the row take the parent's layout params while
       // RecyclerView attaches the view itself.
       var itemView = LayoutInflater.from(context).inflate(R.layout.item_me_order_goods_details, parent, false);
        return Holder(itemView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.testText.text = "模拟数据position=${position}"
    }

    override fun getItemCount(): Int {
       // The count is fixed and uses no data, so positions run from 0 to 29.
       return 30
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val testText: TextView = itemView.findViewById(R.id.tv_goods_name)
    }

}
