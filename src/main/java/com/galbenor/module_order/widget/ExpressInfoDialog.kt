/*
 * Shows a bottom-sheet dialog with a shipment's tracking number, an address title and address, and
 * a vertical list of progress entries. The constructor passes the entries to attachData, which
 * builds ExpressAdapter, sets it on the RecyclerView found by attachView and copies the entries
 * into it. showExpressInfoDialog fills the three text views and then displays the dialog. Each row
 * is bound by ExpressViewHolder from the adapter's own copy of the entries.
 */
package com.galbenor.module_order.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galbenor.module_order.R
import com.galbenor.module_order.order.goods.bean.ExpressProgressBean
import com.zalvodex.lib_common.widget.dialog.BaseBottomDialog

class ExpressInfoDialog(
        context: Context,
        val list: List<ExpressProgressBean>
) : BaseBottomDialog(context) {
    private var tvExpressNumber: TextView? = null
    private var tvAddressTitle: TextView? = null
    private var tvAddress: TextView? = null
    private var ivEnter: ImageView? = null
    private var rv: RecyclerView? = null

    init {
        // Runs at construction, so the list passed to the constructor is the only data this dialog
        // shows.
        attachData()
    }

    /**
     * The texts are set through safe calls before show(), so a view missing from the layout is
     * skipped instead of throwing.
     */
    fun showExpressInfoDialog(number: String, addressTitle: String, address: String) {
        tvExpressNumber?.text = number
        tvAddress?.text = address
        tvAddressTitle?.text = addressTitle
        show()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_express_info
    }

    override fun detachView() {
    }

    override fun attachView(view: View?) {
        tvExpressNumber = view?.findViewById(R.id.tv_express_number)
        tvAddressTitle = view?.findViewById(R.id.tv_address_title)
        tvAddress = view?.findViewById(R.id.tv_address)
        ivEnter = view?.findViewById(R.id.iv_enter)

        rv = view?.findViewById(R.id.rv)
        // Rows stack top to bottom in list order, not reversed.
        rv?.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        rv?.addItemDecoration(DividerItemDecoration(mContext))
    }

    override fun attachListener() {
        ivEnter?.setOnClickListener {

        }
    }

    override fun attachData() {
        val adapter = ExpressAdapter()
        rv?.adapter = adapter

        adapter.setList(list)
    }

    inner class ExpressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Holds a copy, because setList clears it and adds every entry, so later changes to the
         * caller's list are not seen until setList runs again.
         */
        private val list = ArrayList<ExpressProgressBean>()
        fun setList(list: List<ExpressProgressBean>) {
            this.list.clear()
            this.list.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): RecyclerView.ViewHolder {
            val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_express_progress, parent, false)
            return ExpressViewHolder(inflate)
        }

        /**
         * The cast holds because onCreateViewHolder creates only ExpressViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ExpressViewHolder).update(position)
        }

        override fun getItemCount(): Int {
            // Both branches give list.size, which is 0 for an empty list.
            return if (list.isEmpty()) 0 else list.size
        }

        inner class ExpressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val tvStatus: TextView = itemView.findViewById(R.id.tv_status)
            private val tvCreateTime: TextView = itemView.findViewById(R.id.tv_time)
            private val tvDesc: TextView = itemView.findViewById(R.id.tv_describe)

            fun update(position: Int) {
                // Here list is the adapter's copy, which shadows the dialog's constructor list,
                // and position comes from onBindViewHolder, so it is below getItemCount.
                val bean = list[position]

                tvStatus.text = bean.status
                tvCreateTime.text = bean.createTime
                tvDesc.text = bean.desc

            }

        }
    }
}
