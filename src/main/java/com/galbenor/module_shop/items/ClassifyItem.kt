/*
 * Renders the shop category section: a five-column grid of ClassifyBean entries inside one list
 * item. The grid uses an inner adapter. ClickProxy is bound to the layout for three fixed channel
 * entries. On each bind the item wires the grid's layout manager, spacing decoration and adapter
 * to the current RecyclerView, then pushes the latest list into the adapter.
 */
package com.galbenor.module_shop.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_shop.R
import com.galbenor.module_shop.bean.ClassifyBean
import com.galbenor.module_shop.databinding.ShopItemClassifyBinding
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.recyclerview.decoration.SpacesItemDecoration
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.utils.DisplayUtil

const val ItemClassify = "/shop/classify"

@ItemAuto(type = ItemClassify)
class ClassifyItem(data: List<ClassifyBean>) :
    DataItem<ShopItemClassifyBinding, List<ClassifyBean>, BaseDataBindingViewHolder>(data) {
    /**
     * Both fields persist across binds. The same adapter and layout manager are reused while the
     * bound RecyclerView stays the same.
     */
    private var classifyAdapter: ClassifyAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    override fun getItemId(): Long = 9528L
    override fun getItemLayoutRes(): Int = R.layout.shop_item_classify
    override fun onBindData(
        binding: ShopItemClassifyBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.apply {
            click = ClickProxy()
            if (classifyAdapter == null) {
                classifyAdapter = ClassifyAdapter(mContext)
            }
            // A new GridLayoutManager is made when none exists or when `rv` holds a different one,
            // for example after the item is bound to another view. One LayoutManager can belong to
            // only one RecyclerView at a time.
            if (layoutManager == null || rv.layoutManager !== layoutManager) {
                layoutManager = GridLayoutManager(mContext, 5)
            }
            rv.layoutManager = layoutManager
            // Removing before adding keeps repeated binds from stacking the same spacing
            // decoration on `rv`.
            rv.removeItemDecoration(decoration)
            rv.addItemDecoration(decoration)
            rv.adapter = classifyAdapter
            // If `data` is null, the adapter keeps whatever list it held before.
            data?.let {
                classifyAdapter?.setData(it)
            }
        }
    }

    /**
     * The property initializer runs during construction, so the decoration exists before the first
     * onBindData call even though it is declared below it.
     */
    val decoration = SpacesItemDecoration(0, DisplayUtil.dpToPx(10))

    /**
     * Declared `inner`, so the adapter holds a reference to the enclosing item.
     */
    inner class ClassifyAdapter(val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items = mutableListOf<ClassifyBean>()
        // Replaces the whole list and refreshes every row. There is no diffing.
        fun setData(list: List<ClassifyBean>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return MyViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_classify_item_layout,
                    parent,
                    false
                )
            )
        }

        // onCreateViewHolder only creates MyViewHolder, so this cast holds.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as MyViewHolder).bindData(items[position])
        }

        override fun getItemCount(): Int = items.size

        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bindData(bean: ClassifyBean) {
                itemView.findViewById<TextView>(R.id.tv_classify_name).text = bean.categoryName
                val view = itemView.findViewById<ImageView>(R.id.iv_classify)
                view.loadImage(bean.imgUrl)
                itemView.setOnClickListener {
                    // Routes by the display name. The first literal opens "/point/zone". The
                    // second opens the order screen, but only inside the callback given to
                    // `loginOperation`. Any other name opens "/shop/classify/shop" with isChannel
                    // true and the bean itself.
                    when (bean.categoryName) {
                        "积分专区" -> {
                            ARouter.getInstance().build("/point/zone").navigation()
                        }
                        "新车预订" -> {
                            UserModel.getInstance().loginOperation(context) {
                                ARouter.getInstance().build("/Ovehicle/OrderImmedActivity")
                                    .navigation()
                            }
                        }
                        else -> {
                            ARouter.getInstance().build("/shop/classify/shop")
                                .withString("title", bean.categoryName)
                                .withBoolean("isChannel", true)
                                .withSerializable("channelBean", bean)
                                .navigation()
                        }
                    }
                }
            }
        }
    }

    inner class ClickProxy {
        /**
         * Types 0 and 1 get their own titles; any other value gets the third title. `isChannel` is
         * false only for exactly 2. For example, type 3 gets the third title with isChannel true,
         * and type 2 gets the same title with isChannel false.
         */
        fun toClassify(type: Int) {
            ARouter.getInstance().build("/shop/classify/shop")
                .withString(
                    "title",
                    when (type) {
                        0 -> "生活精品"
                        1 -> "尊享服务"
                        else -> "品质附件"
                    }
                )
                .withBoolean("isChannel", type != 2)
                .withInt("type", type)
                .navigation()
        }
    }
}
