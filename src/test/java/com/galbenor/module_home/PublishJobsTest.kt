/*
 * Tests the publishing screens, each opened by its route with user "13800000001" signed in before
 * every test. Most tests pass once the fake backend store holds the record the screen sent. The
 * camera picture travels through ModuleShareState in the GlobalScopeViewModel store. One test
 * writes a picture there for the publish page, and another waits for the camera page to write one.
 * The article test plays the web editor's side by answering the page's JavaScript bridge call
 * itself.
 */
package com.galbenor.module_home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galbenor.module_home.page.CameraActivity
import com.galbenor.module_home.page.PublishActivity
import com.galbenor.module_home.page.PublishInfoActivity
import com.google.gson.JsonObject
import com.galbenor.module_home.page.ReportActivity
import com.galbenor.module_home.page.TopicListActivity
import com.galbenor.module_home.page.item.TopicChildDataItem
import com.galbenor.module_home.page.item.TopicCreateDataItem
import com.galbenor.module_service.bean.CameraBean
import com.galbenor.module_service.state.ModuleShareState
import com.zalvodex.lib_common.mvvm.GlobalScopeViewModel
import androidx.lifecycle.ViewModelProvider
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import testsupport.Support

/** Reporting, the camera, posting and asking, topics. */
@RunWith(RobolectricTestRunner::class)
class PublishJobsTest {

    @Before
    fun signIn() {
        Support.signIn("13800000001")
    }

    @Test
    fun postIsPublished() {
        val page: PublishActivity = open("/home/publish")
        page.mBinding.etContent.setText("新车到了，开心")
        Support.tap(page.mBinding.tvPublish)
        Support.idleUntil("post kept") { stored("contents", "content", "新车到了，开心").isNotEmpty() }
        Support.idleUntil("page closed") { page.isFinishing }
    }

    @Test
    fun postWithAPictureIsPublishedOnceTheRefusedWordIsGone() {
        val page: PublishActivity = open("/home/publish")
        // The picture is a temp file of three bytes; only its Uri reaches the page, inside the
        // CameraBean.
        val picture = File.createTempFile("car", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Setting cameraPicLiveData is how the publish page receives a picture, as if the camera
        // had handed it back.
        ViewModelProvider(GlobalScopeViewModel.getInstance())[ModuleShareState::class.java].cameraPicLiveData.value =
            CameraBean(3, Uri.fromFile(picture), 1, "image/jpeg", 0)
        page.mBinding.etContent.setText("新车到了，这里有违禁词")
        Support.tap(page.mBinding.tvPublish)
        // The first tap is refused with a toast; the second, with the refused words gone and the
        // same picture still set, must be stored.
        Support.idleUntil("the check's refusal shown") { ShadowToast.getLatestToast() != null }
        page.mBinding.etContent.setText("新车到了，开心")
        Support.tap(page.mBinding.tvPublish)
        Support.idleUntil("post kept") { stored("contents", "content", "新车到了，开心").isNotEmpty() }
    }

    @Test
    fun articleIsPublishedFromItsEditorPage() {
        val page: PublishInfoActivity = open("/home/publish/info")
        // The editor is the H5 page in the web view; here the test plays the page's side of the bridge.
        val web = page.mBinding.webView.view
        // The shadow web view runs no page, so onPageFinished is called by hand to let the
        // activity do its post-load setup.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        Support.tap(page.mBinding.tvPublish)
        // Tapping publish makes the page evaluate JavaScript naming a callback id matching
        // JAVA_CB_ plus digits and underscores; the reply must echo it as responseId to be
        // matched.
        val asked = Regex("JAVA_CB_[0-9_]+").find(shadowOf(web).lastEvaluatedJavascript)!!.value
        val article = """{"addressName":"","addressLongitude":"","addressLatitude":"","famousPersonHall":false,""" +
            """"imgUrl":"${Support.backend().url()}files/1","title":"冬季保养","content":"<p>检查电瓶</p>","tagContent":"","subjectList":[]}"""
        // Fetches the object the page registered as X5BridgeNative and calls its postMessage by
        // reflection, as the H5 page would, with the article JSON as responseData.
        val native = shadowOf(web).getJavascriptInterface("X5BridgeNative")
        native.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }
            .invoke(native, JsonObject().apply { addProperty("responseId", asked); addProperty("responseData", article) }.toString())
        // Requiring contentType "2" tells the article apart from any other content with the same
        // title.
        Support.idleUntil("article kept") { stored("contents", "title", "冬季保养").any { it["contentType"].asString == "2" } }
        Support.idleUntil("page closed") { page.isFinishing }
    }

    @Test
    fun questionIsAsked() {
        // isPublishAsk turns the same publish page into the asking form, whose result lands in
        // "questions" instead of "contents".
        val page: PublishActivity = open("/home/publish") { it.withBoolean("isPublishAsk", true) }
        page.mBinding.etContent.setText("雨天怎么开车更安全？")
        Support.tap(page.mBinding.tvPublish)
        Support.idleUntil("question kept") { stored("questions", "content", "雨天怎么开车更安全？").isNotEmpty() }
    }

    @Test
    fun contentIsReported() {
        val page: ReportActivity = open("/home/report") {
            it.withString("contentId", "3").withString("contentType", "1")
        }
        page.mBinding.etContent.setText("广告内容")
        Support.tap(page.findViewById(R.id.tv_submit))
        Support.idleUntil("report kept") { stored("reports", "contentId", "3").isNotEmpty() }
    }

    @Test
    fun photoIsTakenAndHandedBack() {
        // The gallery (MediaStore) the picture is saved into: the device's, so a stream stands for it here.
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        // With the next insert id set to 1, the saved picture gets the media Uri ending in 1, the
        // only one with a registered output stream to write to.
        resolver.setNextDatabaseIdForInserts(1)
        resolver.registerOutputStream(Uri.parse("content://media/external/images/media/1"), ByteArrayOutputStream())
        val page: CameraActivity = open("/home/camera")
        val bar = page.mBinding.capture as ViewGroup
        // Child 1 of the capture bar takes the picture and child 2, tapped once the cover shows,
        // hands it back.
        Support.tap(bar.getChildAt(1))
        Support.idleUntil("picture shown") { page.mBinding.ivCover.visibility == View.VISIBLE }
        Support.tap(bar.getChildAt(2))
        val state = ViewModelProvider(GlobalScopeViewModel.getInstance())[ModuleShareState::class.java]
        Support.idleUntil("photo handed back") { state.cameraPicLiveData.value != null }
        // The handed-back result must be a photo, not a video, and the camera page must close.
        assertTrue(!state.cameraPicLiveData.value!!.isVideo && page.isFinishing)
    }

    @Test
    fun topicIsFoundOrCreated() {
        val page: TopicListActivity = open("/home/topicActivity")
        // Three TopicChildDataItem rows show that the topic list has loaded before searching.
        Support.idleUntil("topics") { page.mBinding.adapter!!.getData().count { it is TopicChildDataItem } == 3 }
        val box = page.mBinding.searchView.findViewById<EditText>(com.zalvodex.lib_common.R.id.tv_search_title)
        box.setText("露营")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search for the typed name is finished once a TopicCreateDataItem row appears in the
        // adapter.
        Support.idleUntil("offer to create") { page.mBinding.adapter!!.getData().any { it is TopicCreateDataItem } }
        val rv = page.mBinding.rv
        // Measuring and laying the list out at 1080 by 1920 by hand gives row 0 a view holder
        // whose create button can be tapped.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        Support.tap(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_topic_create))
        // Creating opens a dialog; the wait ends once its tv_enter view exists, which the next tap
        // presses to store the topic.
        Support.idleUntil("topic types") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_enter) != null }
        Support.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter))
        Support.idleUntil("topic kept") { stored("topics", "subjectName", "露营").isNotEmpty() }
    }
}
