/*
 * Initializes the MMKV library from a Context; it must run before any MMKV store is opened.
 */
package cn.zalvodex.database

import android.content.Context
import com.tencent.mmkv.MMKV

class DatabaseManage {
    companion object {
        fun initialize(context: Context){
            MMKV.initialize(context)
        }
    }

}
