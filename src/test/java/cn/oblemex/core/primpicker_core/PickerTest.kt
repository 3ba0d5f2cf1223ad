/*
 * Drives the feedback screen under Robolectric. Once signed in, the test picks a feedback type,
 * taps the grid's add cell and chooses the album. It then answers the system chooser with a photo
 * served through the picker's FileProvider. It checks that the grid holds one picture and that the
 * backend stores one feedback for customer 1 with a non-empty img. A second test checks that
 * ObjectUtil.equals compares by value, including two nulls.
 */
package cn.oblemex.core.primpicker_core

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import cn.oblemex.core.primpicker_core.utils.ObjectUtil
import com.galbenor.module_me.MeJobs
import com.galbenor.module_me.R
import com.zalvodex.lib_common.widget.ninegrid.AddPicView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testsupport.Support
import java.io.File
import testsupport.nextStarted

/** Feedback with a photo: the add cell opens the picker on the system's chooser, and the picked photo is uploaded with it. */
class PickerTest : MeJobs() {
    @Test
    fun aPickedPhotoGoesWithTheFeedback() {
        signedIn()
        // Storage and camera permissions are granted on the shadowed app before the picker asks
        // for them.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val types = route("/me/feedback")
        waitFor(types, "功能建议")
        tap(types, "功能建议")
        val detail = launch(nextStarted())
        val grid = detail.findViewById<AddPicView>(R.id.view_add_pic).recyclerView
        // Without an explicit measure and layout the RecyclerView makes no children, and
        // getChildAt(0) would find no add cell.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST))
        grid.layout(0, 0, 1080, 1000)
        Support.tap(grid.getChildAt(0))
        tap(dialog(), "从相册选择")
        // Choosing the album first starts PermissionEmptyActivity. Launching it lets that step run
        // before the chooser is read from the detail screen.
        launch(next(detail).intent.also { assertTrue(it.component!!.className.endsWith("PermissionEmptyActivity")) })

        val chooser = shadowOf(detail).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        // Thirty-two bytes, 0 to 31, give the picker a non-empty file to read and upload.
        val photo = File(app.cacheDir, "road.jpg").apply { writeBytes(ByteArray(32) { it.toByte() }) }
        val picked = FileProvider.getUriForFile(app, app.packageName + ".primpicker.fileprovider", photo)
        // the provider's own stream needs java.io opened to Robolectric's file descriptors: hand the file over directly
        shadowOf(app.contentResolver).registerInputStream(picked, photo.inputStream())
        // This delivers RESULT_OK with the photo's URI, as if the user had picked it in the
        // chooser.
        shadowOf(detail).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(1, detail.findViewById<AddPicView>(R.id.view_add_pic).list.size)

        type(detail, R.id.et_content, "后视镜有划痕")
        tap(detail, "提交")
        // Submitting is asynchronous, so the test waits until exactly one feedback for customer 1
        // is stored.
        Support.idleUntil("the feedback") { Support.backend().store.where("feedbacks", "customerId", "1").size == 1 }
        assertTrue(field(Support.backend().store.where("feedbacks", "customerId", "1").single(), "img")!!.isNotEmpty())
    }

    @Test
    fun objectsMatchByEqualsNotByHashCode() {
        // "Aa" and "BB" share a hash code
        assertFalse(ObjectUtil.equals("Aa", "BB"))
        // Two nulls count as equal.
        assertTrue(ObjectUtil.equals(null, null))
    }
}
