package com.galbenor.module_shop

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_service.state.Sku
import com.galbenor.module_shop.api.repository.ShopRepository
import com.galbenor.module_shop.page.ShopCommentActivity
import com.galbenor.module_shop.page.ShopDetailActivity
import com.galbenor.module_shop.page.ShopPlaceOrderActivity
import testsupport.nextStarted
import testsupport.texts
import com.poovam.pinedittextfield.PinField
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import testsupport.Support

/** Shop jobs S4, S5, S6 and S11: a goods item's detail and comments, an order paid partly with points, a review. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShopApp::class)
class ShopOrderTest {

    private fun shows(activity: Activity, text: String) = texts(activity.window.decorView).contains(text)

    /** The page of this type the app started; a page an earlier test's timer opens may come first. */
    private inline fun <reified T : Activity> opened(): T =
        generateSequence { nextStarted() }.first { it.component!!.className == T::class.java.name }
            .let { Robolectric.buildActivity(T::class.java, it).setup().get() }

    @Test
    fun theDetailShowsTheGoodsAndTheCommentsFilterByLevel() {
        Support.signIn("13800000001")
        ARouter.getInstance().build("/shop/detail").withString("goodId", "101").navigation()
        val detail = opened<ShopDetailActivity>()
        Support.idleUntil("the goods detail") { shows(detail, "味道清新，很喜欢") }

        ARouter.getInstance().build("/shop/comment").withString("goodsId", "101").navigation()
        val comments = opened<ShopCommentActivity>()
        val list = comments.findViewById<RecyclerView>(R.id.recycler_view)
        val chips = comments.findViewById<RecyclerView>(R.id.rv_tag)
        Support.idleUntil("the comments") { shown(list).containsAll(listOf("味道太冲", "一般般")) }
        Support.tap(labelled(chips, "差评(1)")!!)
        Support.idleUntil("the poor comments only") { shown(list).let { it.contains("味道太冲") && !it.contains("一般般") } }
    }

    @Test
    fun pointsDeductFromTheOrderOnlyWithTheRightSafePassword() {
        val customer = Support.backend().store.find("customers", "id", "1")!!
        customer.addProperty("safePassword", "1234")
        Support.signIn("13800000001")
        val detail = runBlocking { ShopRepository().requestGoodDetail("101") }.data!!
        ARouter.getInstance().build("/shop/place/order")
            .withSerializable("sku", Sku(detail.skuList[0], 1, null, "1", detail.goods)).navigation()
        val place = opened<ShopPlaceOrderActivity>()
        // 120 points held: 100 of them (1 yuan) deduct, within the sku's 5 yuan.
        Support.idleUntil("the points offered") { shows(place, "(100积分)") }

        Support.tap(place.findViewById(R.id.tv_submit_order))
        ShadowDialog.getLatestDialog().findViewById<PinField>(R.id.squareField).setText("0000")
        Support.idleUntil("the wrong password answered") { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(Support.backend().store.list("goodsOrders").any { it.asJsonObject.get("goodsSkuId")?.asString == "s1011" })

        Support.tap(place.findViewById(R.id.tv_submit_order))
        ShadowDialog.getLatestDialog().findViewById<PinField>(R.id.squareField).setText("1234")
        Support.idleUntil("the order") { Support.backend().store.list("goodsOrders").any { it.asJsonObject.get("goodsSkuId")?.asString == "s1011" } }
        val order = Support.backend().store.list("goodsOrders").map { it.asJsonObject }.first { it.get("goodsSkuId")?.asString == "s1011" }
        assertEquals(100, order.get("deductionIntegral").asInt)
        assertEquals(58.0, order.get("paymentAmount").asDouble, 0.001)
        assertEquals(20, customer.get("integral").asInt)
    }

    @Test
    fun aFirstReviewNeedsStarsAndIsKeptOnTheOrder() {
        Support.signIn("13800000001")
        val order = com.google.gson.Gson().fromJson(Support.backend().store.find("goodsOrders", "orderId", "3001"),
            com.galbenor.module_service.bean.shop.GoodsOrderListBean::class.java)
        ARouter.getInstance().build("/shop/write/comment").withSerializable("bean", order).navigation()
        val write = opened<com.galbenor.module_shop.page.CommentShopActivity>()
        write.findViewById<android.widget.EditText>(R.id.et_content).setText("香味持久")
        Support.tap(write.findViewById(R.id.tv_submit))
        assertEquals("评价星级不可为空", testsupport.toast())
        assertTrue(Support.backend().store.where("evaluations", "orderId", "3001").isEmpty())

        write.findViewById<android.widget.RatingBar>(R.id.ratingBar).rating = 4f
        Support.tap(write.findViewById(R.id.tv_submit))
        Support.idleUntil("the review") { Support.backend().store.where("evaluations", "orderId", "3001").isNotEmpty() }
        assertEquals(4, Support.backend().store.where("evaluations", "orderId", "3001")[0].get("star").asInt)
        assertEquals("1", Support.backend().store.find("goodsOrders", "orderId", "3001")!!.get("evaluationsStatus").asString)
    }
}
