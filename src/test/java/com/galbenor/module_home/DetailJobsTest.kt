/*
 * Opens the detail pages as a signed-in user and checks each action by reading the records the
 * backend stored, plus a few layout checks on screen rectangles. Each test awaits the page's
 * initial data in its adapter before tapping, because the taps act on loaded content. The comment
 * tests send text through comment after tapping the bar that opens input, then look the text up in
 * the comments store.
 */
package com.galbenor.module_home

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.galbenor.module_home.page.AskDetailActivity
import com.galbenor.module_home.page.CommentDetailActivity
import com.galbenor.module_home.page.CommentPopActivity
import com.galbenor.module_home.page.DynamicDetailActivity
import com.galbenor.module_home.page.InfoDetailActivity
import com.galbenor.module_home.page.item.CommentDataItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Support
import testsupport.rows

/** Reading a post, article or question, liking, collecting, commenting and replying. */
@RunWith(RobolectricTestRunner::class)
class DetailJobsTest {

    /**
     * Runs before each test, so every like, collection, comment and reply is made as this user.
     */
    @Before
    fun signIn() {
        Support.signIn("13800000001")
    }

    @Test
    fun postIsLikedAndCommented() {
        val page: DynamicDetailActivity = open("/home/dynamicDetail") {
            it.withString("contentId", "1").withString("contentType", "1")
        }
        Support.idleUntil("post and its comment") {
            page.mBinding.adapter!!.getData().any { it is CommentDataItem }
        }
        // The author's name beside the avatar, and the bar's counts beside 写评论, not over it.
        assertTrue(page.mBinding.rv.findViewById<View>(R.id.tv_author_name).getGlobalVisibleRect(Rect()))
        // Rect.intersects is strict: rectangles that only share an edge do not count as
        // overlapping.
        assertFalse(Rect.intersects(onScreen(page.mBinding.tvComment), onScreen(page.mBinding.tvCommentNum)))
        Support.tap(page.mBinding.tvLike)
        // The like is stored under the post's id 1 with the signed-in customer's id.
        Support.idleUntil("like kept") { stored("likes", "id", "1").any { it["customerId"].asString == "1" } }

        Support.tap(page.mBinding.tvComment)
        comment("山里空气真好")
        Support.idleUntil("comment kept") {
            stored("comments", "contentId", "1").any { it["commentContent"].asString == "山里空气真好" }
        }
        // Top-level comments, the new one first, read as they were written (no "回复 …").
        Support.idleUntil("comment shown") { page.mBinding.adapter!!.getData().count { it is CommentDataItem } == 2 }
        assertEquals(listOf("山里空气真好", "哪座山？求路线"),
            rows(page.mBinding.rv).mapNotNull { it.findViewById<TextView>(R.id.tv_comment_content)?.text?.toString() })
    }

    /**
     * Fills a fresh Rect with the view's visible area in window coordinates, so two views can be
     * compared.
     */
    private fun onScreen(view: View) = Rect().also { view.getGlobalVisibleRect(it) }

    @Test
    fun articleIsCollected() {
        val page: InfoDetailActivity = open("/home/info/detail") {
            it.withString("contentId", "2").withString("contentType", "2")
        }
        Support.idleUntil("article") { page.detail != null }
        // The collect button is the second right-hand icon of the common top bar.
        Support.tap(page.findViewById(com.zalvodex.lib_common.R.id.img_ui_common_view_bar_top_right_2))
        Support.idleUntil("collection kept") { stored("collections", "contentId", "2").isNotEmpty() }
    }

    @Test
    fun commentSheetTakesAComment() {
        val page: CommentPopActivity = open("/home/commentPopActivity") { it.withString("contentId", "1") }
        Support.idleUntil("comments") { page.mBinding.adapter!!.getData().any { it is CommentDataItem } }
        Support.tap(page.mBinding.tvComment)
        comment("路线在哪")
        Support.idleUntil("comment kept") {
            stored("comments", "contentId", "1").any { it["commentContent"].asString == "路线在哪" }
        }
    }

    @Test
    fun commentRepliesAndReply() {
        val page: CommentDetailActivity = open("/home/commentDetail") {
            it.withString("commentId", "1").withString("contentType", "1")
        }
        Support.idleUntil("the reply already there") {
            // Two or more comment items, the comment and the reply already stored under it, before
            // a new reply is added.
            page.mBinding.adapter!!.getData().count { it is CommentDataItem } >= 2
        }
        Support.tap(page.mBinding.rlBottom)
        comment("谢谢分享")
        Support.idleUntil("reply kept under the comment") {
            stored("comments", "parentId", "1").any { it["commentContent"].asString == "谢谢分享" }
        }
        assertTrue(stored("comments", "commentContent", "谢谢分享").isNotEmpty())
        // The reply also counts among content 1's comments, making three, so it carries the
        // thread's contentId as well as parentId 1.
        assertEquals(3, stored("comments", "contentId", "1").size)
    }

    @Test
    fun questionShowsWithItsAnswers() {
        val page: AskDetailActivity = open("/home/ask") { it.withString("id", "1") }
        // At least three items are awaited before the answer count is read, so the label reflects
        // loaded data.
        Support.idleUntil("answers") { (page.mBinding.adapter?.getData()?.size ?: 0) >= 3 }
        assertEquals("1个回答", page.mBinding.tvCommentNum.text.toString())
    }
}
