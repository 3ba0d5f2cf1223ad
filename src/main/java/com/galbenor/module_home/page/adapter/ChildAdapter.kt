/*
 * Adds nothing to DataBindingMultipleAdapter beyond taking a Context.
 */
package com.galbenor.module_home.page.adapter

import android.content.Context
import com.zalvodex.lib_common.recyclerview.DataBindingMultipleAdapter

class ChildAdapter(context: Context) :
    DataBindingMultipleAdapter(context)
{

}
