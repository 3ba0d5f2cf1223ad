/*
 * Shows a bottom dialog that lists after-sale policies. The PolicyBean list passed to the
 * constructor is copied into a RecyclerView adapter. Each row shows a service name followed by a
 * colon, then its explanation. attachView finds the list and the confirm button and gives the list
 * a vertical linear layout. attachData binds the rows, and the confirm button only dismisses the
 * dialog.
 */
package com.galbenor.module_shop.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galbenor.module_shop.R
import com.galbenor.module_shop.bean.PolicyBean
import com.zalvodex.lib_common.widget.dialog.BaseBottomDialog

class AfterSaleDialog(context: Context, val data: List<PolicyBean>) : BaseBottomDialog(context) {

    private var rv: RecyclerView? = null
    private var tv_enter: TextView? = null

    /**
     * Binding runs at construction, so the rows come from the data given to the constructor.
     */
    init {
        attachData()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_after_sale_layout
    }

    override fun attachView(inflate: View?) {
        tv_enter = inflate?.findViewById(R.id.tv_enter)
        rv = inflate?.findViewById(R.id.rv)

        rv?.layoutManager = LinearLayoutManager(context)
    }

    override fun attachListener() {
        tv_enter?.setOnClickListener {
            dismiss()
        }
    }

    override fun attachData() {
        // Each call creates a new adapter, so calling attachData again replaces the previous
        // adapter and its rows.
        val adapter = PolicyAdapter(context)
        rv?.adapter = adapter
        adapter.setData(data)
    }

    override fun detachView() {
    }

    inner class PolicyAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var list = mutableListOf<PolicyBean>()
        
        /**
         * Copies the given items into the adapter's own list instead of keeping the caller's
         * reference, then redraws every row. An empty list leaves the dialog's list blank.
         */
        fun setData(list: List<PolicyBean>) {
            this.list.clear()
            this.list.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_policy_layout, parent, false)
            return PolicyViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PolicyViewHolder).update(position)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class PolicyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun update(position: Int) {
                // Rows are looked up by adapter position, which stays in bounds because
                // getItemCount reports the size of this same list.
                list[position].apply {
                    itemView.findViewById<TextView>(R.id.tv_name).text = "$serviceName:"
                    itemView.findViewById<TextView>(R.id.tv_content).text = serviceExplain
                }
            }
        }
    }
}
