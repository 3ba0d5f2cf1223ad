/*
 * Builds each flow-layout tag as a TextView inflated from item_tag_tv that shows the string, cut
 * to its first eight characters when it is longer.
 */
package com.galbenor.module_home.page.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.galbenor.module_home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchTagAdapter(data: List<String>) : TagAdapter<String>(data) {

    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        val tag: TextView = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_tag_tv, parent, false) as TextView
        // Tags longer than 8 characters are shortened with an ellipsis
        if (t != null)
            // For "Mountain View" (13 characters), the tag reads "Mountain...". A null tag keeps
            // the inflated layout's text.
            if (t.length > 8)
                tag.text = "${t?.substring(0, 8)}..."
            else
                tag.text = t
        return tag
    }

    override fun onSelected(position: Int, view: View?) {
        super.onSelected(position, view)

    }

}
