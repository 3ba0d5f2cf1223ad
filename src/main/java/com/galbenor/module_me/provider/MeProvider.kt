/*
 * Registers a routed provider under the "/me/provider" path whose init hook ignores the given
 * context.
 */
package com.galbenor.module_me.provider

import android.content.Context
import cn.zalvodex.arouter.provider.IMeProvider
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/me/provider")
class MeProvider : IMeProvider {

    override fun init(context: Context?) {
    }
}
