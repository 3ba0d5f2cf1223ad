@file:JvmName("AfterSealProgressItemKt")

package com.galbenor.module_order.order.after.item

/**
 *  描述：进度 Item 类型
 **/
const val AFTER_SEAL_PROGRESS_ITEM = "after_seal_progress_item"
