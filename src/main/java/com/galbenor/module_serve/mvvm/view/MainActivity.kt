/*
 * Declares a screen activity with empty view and data setup hooks and four nullable fragment
 * fields starting at null. Its companion helper opens the screen from any Context through an
 * explicit Intent.
 */
package com.galbenor.module_serve.mvvm.view

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.zalvodex.lib_common.mvvm.BaseActivity

class MainActivity : BaseActivity() {

    private val TAG = "MainActivity"

    private var mHomeFragment: Fragment? = null
    private var mVehicleFragment: Fragment? = null
    private var mMeFragment: Fragment? = null
    private var mCurrentFragment: Fragment? = null

    override fun initView() {
        
    }

    override fun initData() {
       
    }

    companion object{
        /**
         * Builds an explicit Intent that targets this class and passes it straight to the given
         * context.
         */
        fun startMainActivity(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

}
