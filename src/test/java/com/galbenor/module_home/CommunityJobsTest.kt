/*
 * Drives the community pages, reached through their routes or built directly, and checks results
 * in the backend's store, in a page's view model, or in the app-wide SharedViewModel. Pages that
 * need a route come from open with optional extras, and stored looks up records by one field's
 * value. Tests that act as a user sign in first and expect their records under customerId 1. The
 * test without a given position sets consent and a Beijing position, and clears it in finally.
 */
package com.galbenor.module_home

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galbenor.module_home.page.ActionDetailActivity
import com.galbenor.module_home.page.CarAskActivity
import com.galbenor.module_home.page.JoinHallFameActivity
import com.galbenor.module_home.page.LocationNearActivity
import com.galbenor.module_home.page.PersonalHomeActivity
import com.galbenor.module_home.page.SearchActivity
import com.galbenor.module_home.page.TopicOrArticleDetailActivity
import com.galbenor.module_home.page.event.SharedViewModel
import com.galbenor.module_home.page.item.AskDataItem
import com.galbenor.module_home.page.item.DynamicDataItem
import com.galbenor.module_home.page.item.SearchActionDataItem
import com.galbenor.module_home.page.pojo.LocationInfo
import com.zalvodex.lib_common.mvvm.GlobalScopeViewModel
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.zalvodex.lib_common.utils.permission.PermissionEmptyActivity
import testsupport.Support
import testsupport.clearLocation
import testsupport.consentAndLocationInBeijing
import testsupport.startedActivity
import testsupport.rows

/** A person's page, search, a topic, car-owner questions, the hall of fame, a nearby place. */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {

    @Test
    fun personIsFollowedAndUnfollowed() {
        Support.signIn("13800000001")
        // userId 4 is the profile being followed; the follow record keeps it as followId.
        val page: PersonalHomeActivity = open("/home/personalHome") { it.withString("userId", "4") }
        Support.idleUntil("profile") { page.mBinding.tvUserName.text.toString() == "车友阿强" }
        Support.tap(page.mBinding.ivAttention)
        // Following takes two taps, the attention icon and the dialog's tv_attention; unfollowing
        // adds a third, the right button of a confirm dialog.
        Support.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_attention))
        Support.idleUntil("follow kept") { stored("follows", "followId", "4").any { it["customerId"].asString == "1" } }
        Support.idleUntil("page shows the follow") { page.isAttention == true }
        Support.tap(page.mBinding.ivAttention)
        Support.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_attention))
        Support.tap(ShadowDialog.getLatestDialog().findViewById(com.zalvodex.lib_common.R.id.tv_common_ui_dialog_controller_2_right))
        Support.idleUntil("follow dropped") { stored("follows", "followId", "4").none { it["customerId"].asString == "1" } }
    }

    @Test
    fun searchFindsAndRemembersTheTenLatest() {
        val controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val box = controller.get().mBinding.searchView.findViewById<EditText>(com.zalvodex.lib_common.R.id.tv_search_title)
        // Eleven searches, 词1 to 词10 and then 自驾; history keeps ten, so the first word drops out
        // and the rest come back newest first.
        val words = (1..10).map { "词$it" } + "自驾"
        for (word in words) {
            box.setText(word)
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // The wait is on the last word's hot-word record, so the history is read only after the
        // final search was counted.
        Support.idleUntil("search counted") {
            stored("hotWords", "keyWord", "自驾").isNotEmpty()
        }
        // Destroying the first page and building a new one shows that history outlives the
        // activity.
        controller.pause().stop().destroy()
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        assertEquals(words.drop(1).reversed(), again.mViewModel.historyList)
    }

    @Test
    fun actionResultOpensThatAction() {
        val page = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val box = page.mBinding.searchView.findViewById<EditText>(com.zalvodex.lib_common.R.id.tv_search_title)
        box.setText("年会")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val pager = page.findViewById<ViewPager>(R.id.vp)
        // Seven result tabs; index 5 is the one holding action results, as the item type awaited
        // below shows.
        Support.idleUntil("result tabs") { pager.adapter?.count == 7 }
        pager.currentItem = 5
        val list = (pager.adapter as FragmentPagerAdapter).getItem(5).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        Support.idleUntil("action results") { (list.adapter as MultipleAdapter).getData().any { it is SearchActionDataItem } }
        Support.tap(rows(list).first())
        // The first action result opens the action with id 2.
        val detail: ActionDetailActivity = startedActivity()
        assertEquals("2", detail.id)
        Support.idleUntil("the chosen action") { detail.mViewModel.detailData.value?.name == "车友年会" }
    }

    @Test
    fun topicShowsItsPosts() {
        val page: TopicOrArticleDetailActivity = open("/home/topicDetailActivity") {
            it.withBoolean("isTopic", true).withString("id", "1")
        }
        Support.idleUntil("topic posts") { page.mBinding.adapter!!.getData().any { it is DynamicDataItem } }
        // The first post listed has contentId 1.
        assertEquals("1", (page.mBinding.adapter!!.getData().first { it is DynamicDataItem } as DynamicDataItem).contentId)
        // The header is as high as its picture: the posts show under it.
        assertTrue(rows(page.mBinding.rv).any { it.findViewById<View>(R.id.tv_time) != null })
    }

    @Test
    fun carOwnerQuestionsAreListed() {
        val page: CarAskActivity = open("/home/carAsk")
        // The list shows the answered questions (an accepted answer): of the two asked, one.
        Support.idleUntil("answered questions") { page.mBinding.adapter!!.getData().count { it is AskDataItem } == 1 }
    }

    @Test
    fun hallOfFameApplication() {
        Support.signIn("13800000001")
        val page: JoinHallFameActivity = open("/home/joinHallFame")
        // Tapping join opens an edit dialog; its text is the application and its single button
        // sends it.
        Support.tap(page.mBinding.tvJoin)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(com.zalvodex.lib_common.R.id.tv_edit).setText("十年车龄，常写用车心得")
        Support.tap(dialog.findViewById(com.zalvodex.lib_common.R.id.tv_common_ui_dialog_controller_1_one))
        Support.idleUntil("application kept") { stored("hallApplies", "customerId", "1").isNotEmpty() }
        // The page finishes itself once the application has been sent.
        Support.idleUntil("page closed") { page.isFinishing }
    }

    @Test
    fun nearbyPlaceIsPicked() {
        val page: LocationNearActivity = open("/location/near") {
            // With latitude, longitude and city passed in, places are listed around that point;
            // the last test covers the case without them.
            it.withDouble("latitude", 39.904).withDouble("longitude", 116.40).withString("city", "北京市")
        }
        Support.idleUntil("places near") { (page.mBinding.adapter?.itemCount ?: 0) > 0 }
        val rv = page.mBinding.rv
        // Laying the list out by hand at 1080 by 1920 gives row 0 a bound view holder to tap.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        Support.tap(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        // The pick travels through the app-wide SharedViewModel's selectLocation, which must equal
        // the first listed place.
        val picked: LocationInfo? = ViewModelProvider(GlobalScopeViewModel.getInstance())[SharedViewModel::class.java].selectLocation.value
        assertEquals(page.mBinding.adapter!!.currentList[0], picked)
        assertTrue(page.isFinishing)
    }

    @Test
    fun nearbyPlacesWithoutAPositionAreFoundAroundThePhone() {
        consentAndLocationInBeijing()
        try {
            val page: LocationNearActivity = open("/location/near")
            // Without a position the page starts PermissionEmptyActivity; building it lets the
            // location step complete.
            startedActivity<PermissionEmptyActivity>()
            Support.idleUntil("places near the phone") { (page.mBinding.adapter?.itemCount ?: 0) > 0 }
        } finally {
            // Clearing in finally keeps the position from reaching later tests even when the wait
            // fails.
            clearLocation()
        }
    }
}
