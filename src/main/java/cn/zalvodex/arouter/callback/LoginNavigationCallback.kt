/*
 * Opens the login page whenever a navigation using this callback is interrupted, carrying the
 * interrupted route's extras and its path under "back". Found and lost events keep the base class
 * behaviour, and arrival does nothing.
 */
package cn.zalvodex.arouter.callback

import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter

class LoginNavigationCallback : NavCallback() {
    override fun onFound(postcard: Postcard?) {
        super.onFound(postcard)
    }

    override fun onArrival(postcard: Postcard?) {

    }

    override fun onLost(postcard: Postcard?) {
        super.onLost(postcard)
    }

    override fun onInterrupt(postcard: Postcard?) {
        val path = postcard?.path
        val bundle = postcard?.extras
        Log.i("LoginNavigation", "----------------------------" + bundle?.getString(""))
        // greenChannel makes this login navigation skip the interceptors, so the login check
        // cannot stop the login page itself.
        ARouter.getInstance()
            .build("/login/login")
            .with(bundle)
            .withString("back",path)
            .greenChannel()
            .navigation()
    }

}
