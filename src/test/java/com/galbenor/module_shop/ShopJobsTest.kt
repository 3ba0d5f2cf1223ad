/*
 * Opens two shop flows by route with Robolectric. The shop tab fragment, hosted in a plain
 * AppCompatActivity, must list its goods. In the points zone, claiming a waiting mission reward
 * must raise customer 1's stored points from 120 to 130, and the point detail must list the
 * records.
 */
package com.galbenor.module_shop

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_shop.page.MissionCenterActivity
import com.galbenor.module_shop.page.PointDetailActivity
import com.galbenor.module_shop.page.PointZoneActivity
import testsupport.route
import testsupport.startedActivity
import testsupport.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.Support

/** Shop jobs opened by their routes against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {


    @Test
    fun theShopTabShowsTheNewAndHotGoods() {
        val fragment = ARouter.getInstance().build("/shop/entry").navigation() as Fragment
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so requireView can be read on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Support.idleUntil("the hot goods") { shown(list).contains("定制钥匙扣") }
        assertTrue(shown(list).containsAll(listOf("生活精品", "车载香薰", "500积分")))
    }

    @Test
    fun aWaitingMissionRewardIsReceivedIntoThePoints() {
        Support.signIn("13800000001")
        val zone = route<PointZoneActivity>("/point/zone")
        // Waits for the balance of 120 read from the backend before checking the page title.
        Support.idleUntil("the points balance") { texts(zone.window.decorView).contains("120") }
        assertTrue(texts(zone.window.decorView).contains("积分专区"))

        // 赚积分 leads to the mission centre
        Support.tap(labelled(zone.window.decorView, "赚积分")!!.parent as View)
        val missions = startedActivity<MissionCenterActivity>()
        Support.idleUntil("the missions") { texts(missions.window.decorView).contains("领取") }
        // tv_button is the first claim button found under the mission page's decor view.
        Support.tap(missions.window.decorView.findViewById<TextView>(R.id.tv_button))
        // Worked number: 120 held plus the reward of 10 gives 130, read from the stored customer,
        // not the screen.
        Support.idleUntil("the reward") { Support.backend().store.find("customers", "id", "1")!!.get("integral").asInt == 130 }

        val detail = route<PointDetailActivity>("/point/detail")
        Support.idleUntil("the records") { texts(detail.window.decorView).contains("完善个人资料") }
        // The detail lists the new +10 record next to the earlier ones.
        assertTrue(texts(detail.window.decorView).containsAll(listOf("+10", "注册有礼", "-30")))
    }
}
