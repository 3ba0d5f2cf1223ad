/*
 * PNAddPicAdapter passes an adapter position as the object, or null for the add cell.
 */
package com.zalvodex.lib_common.widget.ninegrid.adapter;

import android.view.View;

/**
 * 列表条目点击：view 是被点的控件，object 是条目数据（如位置）。
 */
public interface MyGeneraItemClickListener {
    void onItemClick(View view, Object object);
}
