/*
 * Activity registered at route /home/detail; onCreate only calls super and sets no content view.
 */
package com.galbenor.module_home.page

import android.app.Activity
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/home/detail")
class TempActivity: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
