package com.galbenor.module_order.widget

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration as RecyclerDivider

/**
 * 描述：竖向列表的分隔线（列表项之间画主题的 listDivider）
 */
class DividerItemDecoration(context: Context) : RecyclerDivider(context, VERTICAL)
