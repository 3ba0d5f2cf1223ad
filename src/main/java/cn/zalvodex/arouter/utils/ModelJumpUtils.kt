/*
 * Turns an AndroidModel into an ARouter navigation. className is the route path, and each
 * parameter with both a non-empty name and a non-empty value becomes an extra.
 */
package cn.zalvodex.arouter.utils

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter

object ModelJumpUtils {
    fun jump(model: AndroidModel) {

        // An empty className only logs an error and no navigation happens.
        if (model.className.isEmpty()) Log.e("跳转 ModelJumpUtils","跳转路由地址为Null,没地儿去~")
        else {
            Log.e("ModelJumpUtils", "jump: ${model.className}")
            val build = ARouter.getInstance()
                .build(model.className)
            model.params.forEach {
                if (it.name.isNotEmpty() && it.value.isNotEmpty()) {
                    // Only the exact lowercase strings become booleans. "false" gives
                    // withBoolean(name, false), while "True" or "1" stay strings.
                    if(it.value == "true"|| it.value == "false"){
                        build.withBoolean(it.name,it.value.toBoolean())
                    }else{
                        build.withString(it.name,it.value)
                    }
                }
            }
            build.navigation()
        }

    }
}
