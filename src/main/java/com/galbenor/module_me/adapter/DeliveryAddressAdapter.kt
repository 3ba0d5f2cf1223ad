/*
 * Binds each DeliveryAddress to an item_adress_manager row through data binding and sends the
 * row's delete, edit and default-checkbox clicks to three listener interfaces. The hosting screen
 * must call all three setters before any row is clicked, because the listeners are lateinit and
 * reading an unset one throws UninitializedPropertyAccessException. List diffing is left to the
 * base adapter, which receives the DiffUtil callback passed in here.
 */
package com.galbenor.module_me.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ItemAdressManagerBinding
import com.zalvodex.lib_api.moudel.me.DeliveryAddress
import com.zalvodex.lib_common.recyclerview.BaseDataBindingAdapter

class DeliveryAddressAdapter constructor(
    context: Context,
    diffCallback: DiffUtil.ItemCallback<DeliveryAddress>
) : BaseDataBindingAdapter<DeliveryAddress, ItemAdressManagerBinding>(context = context, diffCallback = diffCallback) {

    /**
     * Each listener is read only inside a click handler, so it can be set after rows are bound as
     * long as it is set before the first click.
     */
    private  lateinit var deleteListener: ItemDeleteListener
    private  lateinit var editListener: ItemEditListener
    private  lateinit var defaultListener: ItemDefaultListener

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_adress_manager
    }

    override fun onBindItem(binding: ItemAdressManagerBinding, item: DeliveryAddress, holder: RecyclerView.ViewHolder?) {
        binding.address = item
        // The handlers capture the bound item, so when a recycled view is rebound they are
        // replaced by handlers for the new item.
        binding.tvBtnDelete.setOnClickListener { deleteListener.delete(item) }
        binding.tvBtnEdit.setOnClickListener { editListener.edit(item) }
        // Clicking the default checkbox on the address that is already default keeps it checked, so
        // the listener only hears about changes.
        binding.ckDefaultVehicel.setOnClickListener {
            if (!item.defaultAddress)
                defaultListener.default(item)
            else
                binding.ckDefaultVehicel.isChecked = true
        }
    }

    interface ItemDeleteListener {
        fun delete(item: DeliveryAddress)
    }

    interface ItemEditListener {
        fun edit(item: DeliveryAddress)
    }

    interface ItemDefaultListener {
        fun default(item: DeliveryAddress)
    }

    fun setItemDeleteListener(deleteListener: ItemDeleteListener){
        this.deleteListener = deleteListener
    }

    fun setItemEditListener(editListener: ItemEditListener){
        this.editListener = editListener
    }

    fun setItemDefaultListener(defaultListener: ItemDefaultListener){
        this.defaultListener = defaultListener
    }


}
