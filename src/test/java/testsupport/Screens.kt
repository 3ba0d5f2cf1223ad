@file:JvmName("Screens")

package testsupport

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.SPUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the app asks Android to start next (routes pass the interceptors on a worker first). */
fun nextStarted(): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    Support.idleUntil("an activity to start") { app.peekNextStartedActivity() != null }
    return app.nextStartedActivity
}

/** The activity the app asks Android to start next, created and shown. */
fun <T : Activity> startedActivity(): T {
    val intent = nextStarted()
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
}

/** Opens a route the way the app does and returns the screen it started. */
fun <T : Activity> route(path: String): T {
    ARouter.getInstance().build(path).navigation()
    return startedActivity()
}

/** The rows a list shows, laid out on a phone-sized screen. */
fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** What the start-up privacy dialog stores once the user agrees, a granted location, and the phone in Beijing. */
fun consentAndLocationInBeijing() {
    SPUtils.getInstance().put("isAgreePrivacy", true)
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION)
    System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "39.915,116.455,北京市,110105")
}

fun clearLocation() {
    System.clearProperty(AMapLocationClient.LOCATION_PROPERTY)
}

/** The texts a view tree shows (visible views only), in order. */
fun texts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    if (view is TextView) return listOf(view.text.toString())
    if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    return emptyList()
}

/** The message of the toast shown last (the app's toasts put it in their own view). */
fun toast(): String? {
    val shown = ShadowToast.getLatestToast() ?: return null
    return shown.view?.let { texts(it).joinToString(" ") } ?: ShadowToast.getTextOfLatestToast()
}
