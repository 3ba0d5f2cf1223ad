/*
 * Checks the lifecycle runtime wired at application start, driving Robolectric activities through
 * their callbacks. A listener records "background" and "front" events while one activity is
 * covered by another, stopped, and then brought back. The same activities are then used to check
 * the stack's top and displayed activity and its finish-all call. A second test checks that
 * toActivity turns its key/value pairs into intent extras.
 */
package com.zalvodex.lib_common.runtime

import android.app.Activity
import android.os.Looper
import com.zalvodex.lib_common.box.ktx.toActivity
import com.zalvodex.lib_common.box.lifecycle.RecentActivityMonitor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The runtime the app wires at start: the application holder, the activity stack, and the
 * foreground/background watch that tells its listeners when the user leaves and comes back.
 */
@RunWith(RobolectricTestRunner::class)
class RuntimeJobsTest {

    @Test
    fun followsTheActivitiesAndTheUserLeavingAndComingBack() {
        // The holder already returns the Robolectric application without the test setting it,
        // which shows it is filled during application start.
        assertSame(RuntimeEnvironment.getApplication(), ApplicationRepository.application())
        val states = mutableListOf<String>()
        // The callback only appends to states, so the list's order is the order in which the
        // manager reported each transition.
        ApplicationRunStateManager.getInstance().addOnAppWorkStateCallback(
            object : ApplicationRunStateManager.OnApplicationRunStateCallback {
                override fun onApplicationBackground(stopAct: Activity) {
                    states += "background"
                }

                override fun onApplicationFrontDesk(stoppedAct: Activity) {
                    states += "front"
                }
            })
        val looper = shadowOf(Looper.getMainLooper())

        // The new page is set up and resumed before the old one stops, the same order Android
        // uses, so at no point is every activity stopped.
        val list = Robolectric.buildActivity(Activity::class.java).setup()
        list.pause()
        val detail = Robolectric.buildActivity(Activity::class.java).setup()
        list.stop()
        // Advancing the main looper by one second lets any posted or short-delayed work run before
        // the stack and the state list are checked.
        looper.idleFor(Duration.ofSeconds(1))
        val stack = ActivityStackManager.getInstance()
        assertSame(detail.get(), stack.stackTopActivity)
        assertSame(detail.get(), stack.currentDisplayActivity)
        assertEquals("a page covered by another is not the app leaving", emptyList<String>(), states)

        // With the only visible activity stopped and nothing else started, the app counts as left,
        // so exactly one "background" is recorded.
        detail.pause().stop()
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("background"), states)
        assertTrue(ApplicationRunStateManager.getInstance().isAppBackGround)

        // No looper idling is needed here: the "front" event arrives within the
        // restart/start/resume calls themselves.
        detail.restart().start().resume()
        assertEquals(listOf("background", "front"), states)

        // Every tracked activity is asked to finish, both the covered one and the one on screen.
        RecentActivityMonitor.removeAllActivity()
        assertTrue(list.get().isFinishing && detail.get().isFinishing)
        // After the older activity is destroyed, the one pushed later is still the top of the
        // stack.
        list.destroy()
        assertSame(detail.get(), stack.stackTopActivity)
    }

    /** A page started with toActivity receives the parameters its caller gave. */
    @Test
    fun anActivityStartedWithParametersReceivesThem() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each pair becomes an extra keyed by its first value, typed by its second: a String for
        // "id" and a Boolean for "isForce".
        page.toActivity<Activity>("id" to "2001", "isForce" to true)
        val started = shadowOf(page).nextStartedActivity
        assertEquals("2001", started.getStringExtra("id"))
        assertTrue(started.getBooleanExtra("isForce", false))
    }
}
