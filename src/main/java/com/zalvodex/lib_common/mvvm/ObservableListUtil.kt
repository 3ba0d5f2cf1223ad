/*
 * Builds an ObservableList.OnListChangedCallback that passes each change of an ObservableArrayList
 * to a RecyclerView adapter as the matching notify call. The callback has no effect until it is
 * added to a list. The ranges it forwards assume that the adapter's positions equal the list's
 * indices.
 */
package com.zalvodex.lib_common.mvvm

import androidx.recyclerview.widget.RecyclerView
import com.zalvodex.lib_common.base.BaseBindAdapter

object ObservableListUtil {

    fun <T: Any> createListChangedCallback(adapter: RecyclerView.Adapter<BaseBindAdapter.BaseBindViewHolder>): androidx.databinding.ObservableList.OnListChangedCallback<androidx.databinding.ObservableArrayList<T>> {
        return object : androidx.databinding.ObservableList.OnListChangedCallback<androidx.databinding.ObservableArrayList<T>>() {
            override fun onChanged(observableList: androidx.databinding.ObservableArrayList<T>?) {
                // A whole-list change carries no range, so every row is rebound.
                adapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                observableList: androidx.databinding.ObservableArrayList<T>?,
                positionStart: Int,
                itemCount: Int
            ) {
                adapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                observableList: androidx.databinding.ObservableArrayList<T>?,
                positionStart: Int,
                itemCount: Int
            ) {
                adapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                observableList: androidx.databinding.ObservableArrayList<T>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // The adapter can report a move of only one item, so a block move, such as moving
                // 3 items from position 0 to position 5, refreshes all rows instead.
                if (itemCount == 1) {
                    adapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                observableList: androidx.databinding.ObservableArrayList<T>?,
                positionStart: Int,
                itemCount: Int
            ) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
    }
}
