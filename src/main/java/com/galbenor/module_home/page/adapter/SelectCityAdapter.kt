package com.galbenor.module_home.page.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.AdapterSetLocationBinding
import com.galbenor.module_home.page.pojo.CityBean
import com.zalvodex.lib_common.recyclerview.BaseDataBindingAdapter

class SelectCityAdapter(
    context: Context,
    diffCallback: DiffUtil.ItemCallback<CityBean>,
) : BaseDataBindingAdapter<CityBean, AdapterSetLocationBinding>(context, diffCallback) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.adapter_set_location
    }

    override fun onBindItem(
        binding: AdapterSetLocationBinding,
        item: CityBean,
        holder: RecyclerView.ViewHolder?
    ) {
        binding.tvCity.text = item.name
        binding.tvLetter.text = item.first

        // The letter header shows only where the letter differs from the row above. For rows A, A,
        // B, the second A hides its letter and shows the line instead. Position 0 always shows its
        // letter; a null holder skips this check, so its visibility is left unchanged.
        if (holder != null) {
            if (holder.bindingAdapterPosition > 0 && getItem(holder.bindingAdapterPosition - 1).first == item.first) {
                binding.tvLetter.visibility = View.GONE
                binding.lineLetter.visibility = View.VISIBLE
            } else {
                binding.tvLetter.visibility = View.VISIBLE
                binding.lineLetter.visibility = View.GONE
            }
        }
    }
}
