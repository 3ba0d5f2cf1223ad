package com.galbenor.module_me

import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.Support

/** Jobs 12 and 13: the follow lists and the collection, opened as the Me tab opens them. */
class CommunityJobsTest : MeJobs() {

    private fun follows(from: String, to: String) = Support.backend().store.where("follows") {
        field(it, "customerId") == from && field(it, "followId") == to
    }.isNotEmpty()

    @Test
    fun fansAreFollowedBackAndFollowsCancelled() {
        signedIn()
        Support.backend().store.insert("follows", JsonObject().apply { addProperty("customerId", "4"); addProperty("followId", "1") })
        val fans = route("/me/attention") { it.withString("fanCustomerId", "1") }
        waitFor(fans, "关注")
        tap(fans, "关注")
        Support.idleUntil("followed back") { follows("1", "4") }
        waitFor(fans, "互相关注")

        val following = route("/me/attention") { it.withString("createUser", "1") }
        waitFor(following, field(customer("3"), "nickName")!!)
        tap(following, "已关注")
        tap(dialog(), "确定")
        Support.idleUntil("unfollowed") { !follows("1", "3") }
        assertTrue(follows("1", "4"))
    }

    @Test
    fun collectedPostsAreListed() {
        signedIn()
        Support.backend().store.insert("collections", JsonObject().apply { addProperty("customerId", "1"); addProperty("contentId", "3") })
        val page = route("/me/collect")
        waitFor(page, "刚提了新车，求推荐保养店")
    }
}
