/*
 * Hosts the community tab fragment, taken from its route, in a bare AppCompatActivity and checks
 * its header and the channel feeds inside its ViewPager. openTab() must run before the helpers,
 * since pager(), page() and list() read the tab's view and its HomeViewModel. That view model's
 * fragmentsLiveData holds the ChildFragment behind each pager page. posts() instead tolerates a
 * page without a view or adapter and returns an empty list. The feed test edits the backend store
 * before opening the tab, so the first request already sees the extra posts.
 */
package com.galbenor.module_home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_home.page.SearchActivity
import com.galbenor.module_home.page.fragment.ChildFragment
import com.galbenor.module_home.page.fragment.HomeFragment
import com.galbenor.module_home.page.item.DynamicDataItem
import com.galbenor.module_home.page.state.HomeViewModel
import com.flyco.tablayout.SlidingTabLayout
import com.google.gson.JsonArray
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Support
import testsupport.rows
import java.time.Duration

/** The community tab as the start's tab bar gets it (route /home/homeFragment), and its channel feeds. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private lateinit var tab: HomeFragment

    /**
     * Waiting for six pager pages makes sure the channel list has arrived before any test reads
     * titles or pages.
     */
    private fun openTab() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        tab = ARouter.getInstance().build("/home/homeFragment").navigation() as HomeFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        Support.idleUntil("channel tabs") { pager().adapter?.count == 6 }
    }

    private fun pager() = tab.requireView().findViewById<ViewPager>(R.id.vp)

    /**
     * Scoping ViewModelProvider to the tab fragment returns the same HomeViewModel the tab filled;
     * the cast throws if that index holds another fragment type.
     */
    private fun page(index: Int) = ViewModelProvider(tab)[HomeViewModel::class.java].fragmentsLiveData.value!![index] as ChildFragment

    private fun list(page: ChildFragment) = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * The ?. chain makes a page whose view or adapter does not exist yet count as zero posts
     * instead of throwing.
     */
    private fun posts(page: ChildFragment): List<DynamicDataItem> {
        val adapter = page.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as MultipleAdapter?
        return adapter?.getData()?.filterIsInstance<DynamicDataItem>() ?: emptyList()
    }

    @Test
    fun tabShowsTheChannelsTheUnreadBannerAndOpensSearch() {
        Support.signIn("13800000003")
        openTab()
        assertEquals(listOf("推荐", "发现"), (0..1).map { pager().adapter!!.getPageTitle(it).toString() })
        // Dark titles on the white bar: the chosen one darker.
        val titles = tab.requireView().findViewById<SlidingTabLayout>(R.id.slide_tab)
        assertEquals(listOf(0xFF333333.toInt(), 0xFF999999.toInt()), (0..1).map { titles.getTitleView(it).currentTextColor })
        val banner = tab.requireView().findViewById<TextView>(R.id.tv_count)
        Support.idleUntil("unread banner") { banner.isShown && banner.text.endsWith("条新消息") }
        Support.tap(tab.requireView().findViewById(R.id.rl_search))
        // The search tap is recorded on the application rather than launched, so the test checks
        // the component of the next started intent.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun feedsLoadWhenShownAndPageOn() {
        // 25 posts: the recommend feed shows them 20 a page. On top the article, then the newest post, with a picture.
        val contents = Support.backend().store.list("contents")
        val first = contents[0].asJsonObject
        // The copies of the first content get ids "100" to "119", adding 20 posts to those already
        // stored.
        repeat(20) { i -> contents.add(first.deepCopy().apply { addProperty("contentId", "${100 + i}") }) }
        // The last copy gets the latest createTime and an image served by the fake backend, which
        // makes it the newest post with a picture.
        contents.last().asJsonObject.apply {
            addProperty("createTime", "2026-12-10 10:00:00")
            add("imageUrl", JsonArray().apply { add("${Support.backend().url()}files/1") })
        }
        // Setting topStatus on content "2" is what puts it first in the feed.
        stored("contents", "contentId", "2")[0].addProperty("topStatus", "1")
        openTab()
        Support.idleUntil("first page of the recommend feed") { posts(page(0)).size == 20 }
        // Under the banner (a row as high as its content): the article as text, the post with its picture, each with its time.
        val shown = rows(list(page(0))).filter { it.findViewById<View>(R.id.tv_time) != null }
        assertTrue("posts under the banner", shown.size >= 2)
        assertEquals("胎压、机油、刹车，一个都不能少。", shown[0].findViewById<TextView>(R.id.tv_long_text_info).text.toString())
        assertTrue(shown[1].findViewById<View>(R.id.iv_one_img).isShown)
        assertTrue(shown.all { it.findViewById<TextView>(R.id.tv_time).text.isNotEmpty() })
        // The found page next to it is made but loads nothing until the user turns to it.
        assertEquals(0, posts(page(1)).size)

        val refresh = page(0).requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refresh.autoLoadMore()
        // Advances the main looper clock two seconds, so load-more work posted with a delay runs
        // before the polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // 25 is the 20 of the first page plus the 5 the second page adds.
        Support.idleUntil("second page") { posts(page(0)).size == 25 }

        // Turning the pager to page 1 is what makes that page load for the first time.
        pager().currentItem = 1
        Support.idleUntil("found feed") { posts(page(1)).isNotEmpty() }
    }
}
