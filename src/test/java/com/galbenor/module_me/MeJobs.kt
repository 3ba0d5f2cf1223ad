/*
 * Base class for the Me tests. Screens start from ARouter routes or from the intents other screens
 * start, and each goes through launch(). launch() keeps the screen's ActivityController, so
 * resume() can pause and resume that screen later. Views are found by their shown text with a
 * depth-first search. Most actions end with Support.idleUntil, so pending main-thread work runs
 * before the next step. The store helpers read customers and pins from the fake backend.
 */
package com.galbenor.module_me

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.Support
import testsupport.nextStarted

/** Opens screens the way the app does (its routes and the intents its screens start) and acts on what they show. */
@RunWith(RobolectricTestRunner::class)
abstract class MeJobs {
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * Only activities started through launch() are in this map, so resume() on any other activity
     * throws at the !!.
     */
    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    fun signedIn() = Support.signIn("13800000001")

    fun customer(id: String = "1"): JsonObject? = Support.backend().store.find("customers", "id", id)

    fun field(o: JsonObject?, name: String): String? = o?.let { backend.Store.text(it, name) }

    fun launch(intent: Intent): Activity {
        // The intent must name an explicit component; an implicit one throws at the !!.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // Fails the test when the manifest has no such activity, where a real start would fail as
        // well.
        if (app.packageManager.resolveActivity(intent, 0) == null) throw AssertionError("${type.name} is not in the manifest")
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers[controller.get()] = controller
        // With an always-true condition the wait ends at its first check, so the call only lets
        // Support.idleUntil run its idling once.
        Support.idleUntil("${type.simpleName} shown") { true }
        return controller.get()
    }

    /** Follows a route as ARouter resolves it (the screen it starts from the application). */
    fun route(path: String, extras: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): Activity {
        // navigation() is given no context, so the start is recorded on the application, where
        // nextStarted() takes it from.
        ARouter.getInstance().build(path).also(extras).navigation()
        return launch(nextStarted())
    }

    /** The Me tab as the start screen shows it: the fragment its route gives, in a host screen. */
    fun meTab(): View {
        val tab = ARouter.getInstance().build("/me/meMainFragment").navigation() as Fragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        Support.idleUntil("the Me tab") { true }
        return tab.requireView()
    }

    /** The screen this one started. */
    fun next(from: Activity): Activity {
        // peek leaves the intent queued, so nextStartedActivity can still take it off the queue
        // below.
        Support.idleUntil("a screen started") { shadowOf(from).peekNextStartedActivity() != null }
        return launch(shadowOf(from).nextStartedActivity)
    }

    fun resume(activity: Activity) {
        controllers[activity]!!.pause().resume()
        Support.idleUntil("resumed") { true }
    }

    /**
     * Pre-order, depth-first search that returns the first match, root included, or null when
     * nothing matches.
     */
    fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /**
     * Needs exact text and isShown, so a view that is hidden itself, or under a hidden ancestor,
     * is not found.
     */
    fun shown(root: View, text: String) = find(root) { it is TextView && it.text.toString() == text && it.isShown }

    fun waitFor(activity: Activity, text: String) = waitFor(activity.window.decorView, text)

    fun waitFor(root: View, text: String) {
        Support.idleUntil("'$text' shown") { shown(root, text) != null }
    }

    /** Taps the text once it is shown (lists arrive from the backend), or the clickable view around it. */
    fun tap(root: View, text: String) {
        waitFor(root, text)
        var v = shown(root, text)!!
        // Climbs parents to the first clickable view, so text inside a clickable row taps the row;
        // reaching a non-View parent fails the test.
        while (!v.isClickable) v = v.parent as? View ?: throw AssertionError("'$text' is not clickable")
        Support.tap(v)
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    fun tap(activity: Activity, id: Int) = Support.tap(activity.findViewById(id)!!)

    fun dialog() = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /** Picks a row of the shown dialog's list. */
    fun pick(text: String) {
        val row = shown(dialog(), text) ?: throw AssertionError("'$text' not in the dialog")
        // Walks up to the nearest ListView; first() throws NoSuchElementException if the row is in
        // none.
        val list = generateSequence(row.parent as View?) { it.parent as? View }.first { it is ListView } as ListView
        val position = list.getPositionForView(row)
        // performItemClick gives the list's listener the row, its position and its id, as a user's
        // tap would.
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        Support.idleUntil("pick") { true }
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id)!!.setText(text)
        Support.idleUntil("typed") { true }
    }

    /**
     * Prefers the first non-empty TextView in the toast's view and falls back to the text of the
     * latest toast.
     */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { view ->
        (find(view) { it is TextView && it.text.isNotEmpty() } as TextView?)?.text?.toString()
    } ?: ShadowToast.getTextOfLatestToast()

    /** The pin the backend sent to this phone for this purpose. */
    fun pin(phone: String, type: Int): String {
        // Pins are keyed "phone#type", so "13800000001" with type 2 is looked up as
        // "13800000001#2".
        Support.idleUntil("the pin for $phone") { Support.backend().store.pins.containsKey("$phone#$type") }
        return Support.backend().store.pins["$phone#$type"]!!
    }
}
