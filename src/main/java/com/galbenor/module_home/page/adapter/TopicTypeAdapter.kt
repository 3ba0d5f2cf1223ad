/*
 * Shows TopicTypeBean names in a RecyclerView and tracks one selected entry, which starts as the
 * first item when the list is non-empty. Each bound row is tinted color_f6f6f6 when its bean
 * equals selectBean and white otherwise. Tapping a row makes it the selection and rebinds every
 * row, so the old highlight clears.
 */
package com.galbenor.module_home.page.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galbenor.module_home.R
import com.galbenor.module_home.page.pojo.TopicTypeBean

class TopicTypeAdapter(
    val list: MutableList<TopicTypeBean> = mutableListOf(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in init only for a non-empty list, then on each row click. Reading it before either
     * happens throws UninitializedPropertyAccessException.
     */
    lateinit var selectBean: TopicTypeBean
        private set

    init {
        if (!list.isNullOrEmpty()) {
            selectBean = list[0]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_topic_type, parent, false)
        return TopicViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val topicViewHolder = holder as TopicViewHolder
        topicViewHolder.update(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun update(bean: TopicTypeBean) {
            itemView.findViewById<TextView>(R.id.tv_name).text = bean.name
            // Checked first so that rows bound before any selection exists don't throw.
            if (this@TopicTypeAdapter::selectBean.isInitialized && selectBean == bean) {
                itemView.setBackgroundColor(itemView.context.resources.getColor(R.color.color_f6f6f6))
            } else {
                itemView.setBackgroundColor(itemView.context.resources.getColor(R.color.white))
            }
            itemView.setOnClickListener {
                selectBean = bean
                this@TopicTypeAdapter.notifyDataSetChanged()
            }
        }
    }
}
