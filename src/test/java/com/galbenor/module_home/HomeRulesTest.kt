/*
 * Drives the post detail screen, opened by its route, through two community rules. A comment
 * carrying a refused word gets a toast and never reaches the backend store. The post's author can
 * delete the post from the top-bar menu. Each test signs in first, then waits in post() for the
 * post and its comments before acting.
 */
package com.galbenor.module_home

import com.galbenor.module_home.page.DynamicDetailActivity
import com.galbenor.module_home.page.item.CommentDataItem
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.Support

/** Rules the community jobs rest on: the sensitive-word check before a comment, deleting one's own post. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    /**
     * Opens content "1" of type "1" and returns only once the adapter holds a CommentDataItem, so
     * later taps land on a loaded page.
     */
    private fun post(): DynamicDetailActivity {
        val page: DynamicDetailActivity = open("/home/dynamicDetail") {
            it.withString("contentId", "1").withString("contentType", "1")
        }
        Support.idleUntil("post and its comment") { page.mBinding.adapter!!.getData().any { it is CommentDataItem } }
        return page
    }

    @Test
    fun aCommentWithASensitiveWordIsNotSent() {
        Support.signIn("13800000001")
        val page = post()
        Support.tap(page.mBinding.tvComment)
        comment("这里有违禁词")
        Support.idleUntil("the check's refusal shown") { ShadowToast.getLatestToast() != null }
        // The toast alone does not show the comment was withheld; the empty store query confirms
        // no comment with that text was saved.
        assertTrue(stored("comments", "commentContent", "这里有违禁词").isEmpty())
    }

    @Test
    fun theAuthorDeletesTheirPost() {
        Support.signIn("13800000003")
        val page = post()
        Support.tap(page.findViewById(com.zalvodex.lib_common.R.id.img_ui_common_view_bar_top_right_1))
        Support.tap(ShadowDialog.getLatestDialog().findViewById(com.zalvodex.lib_common.R.id.ll_share_delete))
        Support.idleUntil("post gone") { stored("contents", "contentId", "1").isEmpty() }
        Support.idleUntil("page closed") { page.isFinishing }
    }
}
