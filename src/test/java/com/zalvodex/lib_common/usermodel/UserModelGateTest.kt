package com.zalvodex.lib_common.usermodel

import com.zalvodex.module_login.mvvm.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Support

/**
 * Liking, commenting and the other signed-in actions run only for a signed-in user; a signed-out
 * user is sent to the login page instead and the action is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class UserModelGateTest {

    @Test
    fun signedOutActionsOpenLoginSignedInOnesRun() {
        val app = RuntimeEnvironment.getApplication()
        val ran = mutableListOf<String>()

        UserModel.getInstance().like(app) { ran += "like" }
        Support.idleUntil("the login page") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals(emptyList<String>(), ran)

        Support.signIn("13800000001")
        UserModel.getInstance().like(app) { ran += "like" }
        UserModel.getInstance().comment(app) { ran += "comment" }
        UserModel.getInstance().loginOperation(app) { ran += "publish" }
        assertEquals(listOf("like", "comment", "publish"), ran)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
    }
}
