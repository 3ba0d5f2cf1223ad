/*
 * Exercises the follow lists and the collection list, each opened by its route as customer "1".
 * follows() checks the fake store's follows collection for a link from one customer to another.
 * Attention records each AttentionEvent posted on EventBus while it is registered, so the test can
 * check what other screens are told.
 */
package com.galbenor.module_me

import com.galbenor.module_service.event.AttentionEvent
import com.google.gson.JsonObject
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.recyclerview.DRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.Subscribe
import org.junit.Test
import testsupport.Support

/** The follow lists and the collection, opened as the Me tab opens them. */
class CommunityJobsTest : MeJobs() {

    private fun follows(from: String, to: String) = Support.backend().store.where("follows") {
        field(it, "customerId") == from && field(it, "followId") == to
    }.isNotEmpty()

    /**
     * Each event appends the user id and new attention status in order, duplicates kept, so the
     * assert also proves exactly one event was posted.
     */
    class Attention {
        val states = mutableListOf<Pair<String?, Boolean?>>()

        @Subscribe
        fun on(event: AttentionEvent) {
            states += event.state.userId to event.state.attentionStatus
        }
    }

    @Test
    fun fansAreFollowedBackAndFollowsCancelled() {
        signedIn()
        // Customer "4" follows customer "1", which makes "4" a fan to follow back.
        Support.backend().store.insert("follows", JsonObject().apply { addProperty("customerId", "4"); addProperty("followId", "1") })
        val fans = route("/me/attention") { it.withString("fanCustomerId", "1") }
        val attention = Attention().also { EventBusUtils.register(it) }
        tap(fans, "关注")
        Support.idleUntil("followed back") { follows("1", "4") }
        waitFor(fans, "互相关注")
        // other screens hear that the fan is now followed
        assertEquals(listOf("4" to true), attention.states)
        EventBusUtils.unregister(attention)

        val following = route("/me/attention") { it.withString("createUser", "1") }
        waitFor(following, field(customer("3"), "nickName")!!)
        tap(following, "已关注")
        tap(dialog(), "确定")
        Support.idleUntil("unfollowed") { !follows("1", "3") }
        // Unfollowing "3" must leave the follow of "4" made earlier in place.
        assertTrue(follows("1", "4"))
    }

    @Test
    fun collectedPostsAreListedAPageAtATime() {
        signedIn()
        val store = Support.backend().store
        val post = store.find("contents", "contentId", "3")!!
        // 21 copies of content "3", each collected by customer "1", are one more than the first
        // page of 20 shows.
        for (i in 1..21) {
            store.insert("contents", post.deepCopy().apply { addProperty("contentId", "c$i"); addProperty("content", "<p>收藏$i</p>") })
            store.insert("collections", JsonObject().apply { addProperty("customerId", "1"); addProperty("contentId", "c$i") })
        }
        val page = route("/me/collect")
        waitFor(page, "收藏1")
        val list = page.findViewById<DRecyclerView>(R.id.rv)
        assertEquals(20, list.adapter!!.itemCount)
        // Scrolling far past the end triggers loading of the second page, which adds the 21st row.
        list.scrollBy(0, 100_000)
        Support.idleUntil("the second page") { list.adapter!!.itemCount == 21 }
    }
}
