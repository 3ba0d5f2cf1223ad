/*
 * Renders a list of TopicBean as a three-column grid inside a single list item. onBindData sets up
 * the inner RecyclerView and hands the list to TopicAdapter. TopicViewHolder then picks a layout
 * by position. Positions 0 to 2 show an image card. Later positions show plain text. Position 8
 * becomes a link to TopicListActivity. Topic taps go through ARouter to the detail route, carrying
 * the bean.
 */
package com.galbenor.module_home.page.item

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemTopicBinding
import com.galbenor.module_home.page.TopicListActivity
import com.zalvodex.lib_api.bean.TopicBean
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.recyclerview.decoration.SpacesItemDecoration
import com.zalvodex.lib_common.utils.DisplayUtil

@ItemAuto(type = "topic")
class TopicDataItem(data: List<TopicBean>) : DataItem<ItemTopicBinding, List<TopicBean>, BaseDataBindingViewHolder>(data) {

    /**
     * One decoration per item instance, with 10dp spacing. Keeping the same object lets onBindData
     * remove it before adding it again.
     */
    val decoration = SpacesItemDecoration(DisplayUtil.dpToPx(10), 0)

    /**
     * Each item instance owns one adapter, and that adapter is reused on every bind.
     */
    val topicAdapter: TopicAdapter = TopicAdapter()

    inner class ClickProxy {
        fun toTopicList() {
            // If mContext is null, the safe call below does nothing and no screen opens.
            val context = mContext
            val intent = Intent(context, TopicListActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun onBindData(binding: ItemTopicBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        binding?.run {
            click = ClickProxy()
            // The grid has three columns, so the three image cards at positions 0 to 2 fill the
            // first row.
            rv.layoutManager = GridLayoutManager(root.context, 3)
            // Removing before adding stops repeated binds from stacking the spacing more than
            // once.
            rv.removeItemDecoration(decoration)
            rv.addItemDecoration(decoration)
            rv.adapter = topicAdapter

            // When data is null, the adapter keeps whatever list it held before.
            data?.let {
                topicAdapter.setList(it)
            }
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.item_topic

    override fun getItemId(): Long = 3193L

    inner class TopicAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val list = arrayListOf<TopicBean>()

        /**
         * Copies into the adapter's own list, so later changes to the caller's list do not reach
         * the adapter.
         */
        fun setList(list: List<TopicBean>) {
            this.list.clear()
            this.list.addAll(list)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_rv_topic_item, parent, false)
            return TopicViewHolder(inflate)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as TopicViewHolder).update(position)
        }

        override fun getItemCount(): Int {
            // This list is never null, so the result is simply its size, with 0 when it is empty.
            return if (list.isNullOrEmpty()) 0 else list.size
        }

        inner class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private var rlImgTopic: RelativeLayout = itemView.findViewById(R.id.rl_img_topic)
            private var tvTopic: TextView = itemView.findViewById(R.id.tv_topic)

            @SuppressLint("SetTextI18n")
            fun update(position: Int) {
                // The position must be inside the list, or this throws.
                val topicBean = list[position]
                // Positions 0, 1 and 2 use the image layout and hide the text view. Every other
                // position does the reverse.
                if (position <= 2) {
                    rlImgTopic.visibility = View.VISIBLE
                    tvTopic.visibility = View.GONE
                    // These views are looked up on each bind instead of being kept as fields.
                    val tvTitle = itemView.findViewById<TextView>(R.id.tv_topic_title)
                    val ivImg = itemView.findViewById<ImageView>(R.id.iv_topic)
                    ivImg.loadImage(topicBean.imgUrl, R.mipmap.res_icon_home_bg)
                    tvTitle.text = topicBean.subjectName
                    rlImgTopic.setOnClickListener {
                        // Opens the detail route with isTopic set to true and the bean passed as a
                        // Serializable extra.
                        ARouter.getInstance().build("/home/topicDetailActivity")
                            .withBoolean("isTopic", true)
                            .withSerializable("topicBean", topicBean)
                            .navigation()
                    }
                } else {
                    rlImgTopic.visibility = View.GONE
                    tvTopic.visibility = View.VISIBLE
                    // Position 8 shows the fixed more-topics text instead of its bean's name. So a
                    // ninth topic's name is never shown, and the link appears only when the list
                    // has at least nine entries.
                    if (position == 8) {
                        tvTopic.text = "更多话题 > "
                        tvTopic.setOnClickListener {
                            val context = mContext
                            val intent = Intent(context, TopicListActivity::class.java)
                            context?.startActivity(intent)
                        }
                    } else {
                        // Each text entry reuses the same detail navigation as the image cards.
                        tvTopic.text = topicBean.subjectName
                        tvTopic.setOnClickListener {
                            ARouter.getInstance().build("/home/topicDetailActivity")
                                .withBoolean("isTopic", true)
                                .withSerializable("topicBean", topicBean)
                                .navigation()
                        }
                    }
                }
            }

        }

    }

}
