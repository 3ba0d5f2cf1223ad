package com.galbenor.module_home

import com.galbenor.module_home.page.AskDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.Support

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeStart::class)
class AskDetailTest {
    @Test
    fun questionShowsWithItsAnswers() {
        val activity: AskDetailActivity = HomeStart.open("/home/ask") { it.withString("id", "1") }
        Support.idleUntil("answers") { (activity.mBinding.adapter?.getData()?.size ?: 0) >= 3 }
        assertEquals("1个回答", activity.mBinding.tvCommentNum.text.toString())
    }
}
