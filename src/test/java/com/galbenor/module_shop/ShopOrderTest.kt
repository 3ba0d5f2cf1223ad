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
import com.galbenor.vehicle.startedActivity
import com.galbenor.vehicle.texts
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
import testsupport.Support

/** Shop jobs S4, S5 and S6: a goods item's detail and comments, and an order paid partly with points. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShopApp::class)
class ShopOrderTest {

    private fun shows(activity: Activity, text: String) = texts(activity.window.decorView).contains(text)

    /** The texts a list shows, laid out on a tall screen. */
    private fun shown(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    private fun labelled(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) (0 until root.childCount).forEach { i -> labelled(root.getChildAt(i), text)?.let { return it } }
        return null
    }

    @Test
    fun theDetailShowsTheGoodsAndTheCommentsFilterByLevel() {
        ARouter.getInstance().build("/shop/detail").withString("goodId", "101").navigation()
        val detail = startedActivity<ShopDetailActivity>()
        Support.idleUntil("the goods detail") { shows(detail, "味道清新，很喜欢") }

        ARouter.getInstance().build("/shop/comment").withString("goodsId", "101").navigation()
        val comments = startedActivity<ShopCommentActivity>()
        val list = comments.findViewById<RecyclerView>(R.id.recycler_view)
        val chips = comments.findViewById<RecyclerView>(R.id.rv_tag)
        Support.idleUntil("the comments") { shown(list).containsAll(listOf("味道太冲", "一般般")) }
        Support.tap(labelled(chips, "差评(1)")!!)
        Support.idleUntil("the poor comments only") { !shown(list).contains("一般般") }
        assertTrue(shown(list).contains("味道太冲"))
    }

    @Test
    fun pointsDeductFromTheOrderOnlyWithTheRightSafePassword() {
        val customer = Support.backend().store.find("customers", "id", "1")!!
        customer.addProperty("safePassword", "1234")
        Support.signIn("13800000001")
        val detail = runBlocking { ShopRepository().requestGoodDetail("101") }.data!!
        ARouter.getInstance().build("/shop/place/order")
            .withSerializable("sku", Sku(detail.skuList[0], 1, null, "1", detail.goods)).navigation()
        val place = startedActivity<ShopPlaceOrderActivity>()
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
}
