/*
 * Opens several home screens by route with extras and checks that each reads them or publishes its
 * result. Results passed between screens are read from SharedViewModel in the GlobalScopeViewModel
 * store, the scope the screens themselves write to. The two city tests cover the located city and
 * the letter headers of the city list. The letter-header test forces row reuse by laying the list
 * out one pixel high with no view cache.
 */
package com.galbenor.module_home

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galbenor.module_home.page.ActionDetailActivity
import com.galbenor.module_home.page.ApplyActionActivity
import com.galbenor.module_home.page.AskDetailActivity
import com.galbenor.module_home.page.SelectCityActivity
import com.galbenor.module_home.page.VideoActivity
import com.zalvodex.lib_common.utils.permission.PermissionEmptyActivity
import com.galbenor.module_home.page.event.SharedViewModel
import com.zalvodex.lib_common.mvvm.GlobalScopeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import testsupport.Support
import testsupport.clearLocation
import testsupport.consentAndLocationInBeijing
import testsupport.startedActivity

/**
 * Video, sign-up, detail by source, an activity, the city. The module start registers the
 * rows every list of these tests shows; the update check is tested from its caller, the about page
 * (UpdateCheckTest).
 */
@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {

    @Test
    fun videoPlays() {
        // Robolectric's media player needs media info for its data source; this provider reports a
        // 60 000 ms clip with no preparation delay, so the video view can be playing at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val page: VideoActivity = open("/home/video") {
            it.withString("videoUrl", "${Support.backend().url()}files/1").withString("name", "新车展示")
        }
        assertEquals("新车展示", page.mBinding.tvName.text.toString())
        assertTrue(page.mBinding.videoView.isPlaying)
    }

    @Test
    fun signUpPageTakesTheActivityTitle() {
        Support.signIn("13800000001")
        val page: ApplyActionActivity = open("/home/apply/action") {
            it.withString("id", "1").withString("actionTitle", "冬季试驾会")
        }
        assertEquals("冬季试驾会", page.actionTitle)
    }

    @Test
    fun detailBySourceOpensTheQuestion() {
        val page: AskDetailActivity = open("/home/detail") {
            it.withString("source", "4").withString("sourceId", "1")
        }
        // Source "4" with sourceId "1" makes the detail route open AskDetailActivity; the typed
        // val throws if another screen is started, and the id must be the sourceId.
        assertEquals("1", page.id)
    }

    @Test
    fun activityShowsItsSignUps() {
        val page: ActionDetailActivity = open("/home/actionDetail") { it.withString("id", "1") }
        // The view model holding exactly one signed-up user shows the list arrived.
        Support.idleUntil("sign-ups") { page.mViewModel.usersData.value?.size == 1 }
        val shared = ViewModelProvider(GlobalScopeViewModel.getInstance())[SharedViewModel::class.java]
        Support.idleUntil("the activity's sign-up status handed to the lists") { shared.observeActionState().value?.signUpStatus == "2" }
    }

    @Test
    fun cityIsChosen() {
        consentAndLocationInBeijing()
        val page: SelectCityActivity = open("/home/selectCity")
        // Starts the PermissionEmptyActivity the city page asked for, so its step runs before the
        // wait.
        startedActivity<PermissionEmptyActivity>()
        Support.idleUntil("cities and the located one") {
            (page.mBinding.adapter?.itemCount ?: 0) > 0 && page.mBinding.tvLocationCity.text.toString() == "北京市"
        }
        Support.tap(page.mBinding.tvLocationCity)
        val city = ViewModelProvider(GlobalScopeViewModel.getInstance())[SharedViewModel::class.java].cityLiveData.value
        // Location is cleared before the asserts, so it is reset even when one of them fails.
        clearLocation()
        // Tapping the located city must publish Beijing's code on cityLiveData and close the page.
        assertEquals("110100", city?.cityCode)
        assertTrue(page.isFinishing)
    }

    @Test
    fun theFirstCityShowsItsLetterOnARowUsedBefore() {
        val page: SelectCityActivity = open("/home/selectCity")
        Support.idleUntil("cities") { page.mBinding.adapter?.itemCount == 4 }
        val rv = page.mBinding.rv
        // A list one row high that keeps no spare rows, as a long list scrolled far does:
        // each row shown takes the view of the row shown before the last.
        rv.setItemViewCacheSize(0)
        // Scrolls to the position in a list 1080 pixels wide and 1 high, lays it out, and returns
        // the letter header of the row bound there.
        fun show(position: Int): View {
            rv.scrollToPosition(position)
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1)
            return rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tv_letter)
        }
        // 深圳 follows 上海 under the same letter
        assertEquals(View.GONE, show(3).visibility)
        // Showing row 1 between them makes row 0 reuse the view that showed row 3 with its letter
        // hidden, so the check proves binding sets the letter visible again.
        show(1)
        assertEquals(View.VISIBLE, show(0).visibility)
    }
}
