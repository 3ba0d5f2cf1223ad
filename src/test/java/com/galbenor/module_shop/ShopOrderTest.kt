/*
 * Walks the goods order path with Robolectric against the test backend. It covers the goods detail
 * and its spec dialog, the order page with points deduction behind a safe password, the dealer
 * store picker, and a review with a photo plus its follow-up. Screens are reached through opened,
 * which drains started intents until one names the wanted class, so pages started by earlier tests
 * are skipped. Outcomes are checked in the backend store: the goods order, the customer's points,
 * the evaluations and the uploaded files.
 */
package com.galbenor.module_shop

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_service.state.Sku
import com.galbenor.module_shop.api.repository.ShopRepository
import com.galbenor.module_shop.page.ShopCommentActivity
import com.galbenor.module_shop.page.ShopDetailActivity
import com.galbenor.module_shop.page.ShopPlaceOrderActivity
import testsupport.nextStarted
import testsupport.rows
import testsupport.texts
import com.poovam.pinedittextfield.PinField
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.zalvodex.lib_common.widget.ninegrid.AddPicView
import java.io.File
import testsupport.Support

/** A goods item's detail and comments, an order paid partly with points, the store picker, a review with a photo. */
@RunWith(RobolectricTestRunner::class)
class ShopOrderTest {

    /**
     * True when any text under the activity's decor view equals the given text exactly.
     */
    private fun shows(activity: Activity, text: String) = texts(activity.window.decorView).contains(text)

    /** Signed in, goods 101's detail, 立即购买: the spec dialog once it can deliver to the default address. */
    private fun specDialogOfGoods101(): android.app.Dialog {
        Support.signIn("13800000001")
        ARouter.getInstance().build("/shop/detail").withString("goodId", "101").navigation()
        val detail = opened<ShopDetailActivity>()
        // This comment text appears only once the detail has shown its loaded content, so tv_enter
        // is tapped on a filled page.
        Support.idleUntil("the goods detail") { shows(detail, "味道清新，很喜欢") }
        Support.tap(detail.findViewById(R.id.tv_enter))
        val sku = ShadowDialog.getLatestDialog()
        // The submit view is enabled only once delivery to the default address is known; callers
        // tap it next.
        Support.idleUntil("the delivery to the default address") { sku.findViewById<View>(R.id.tv_enter).isEnabled }
        return sku
    }

    /** Signed in, the order page for one of goods 101's first sku (s1011), delivered. */
    private fun placeOrderOfSku1011(): ShopPlaceOrderActivity {
        Support.signIn("13800000001")
        // Fetches goods 101 straight from the repository, blocking, to build the Sku extra the
        // order page reads.
        val detail = runBlocking { ShopRepository().requestGoodDetail("101") }.data!!
        ARouter.getInstance().build("/shop/place/order")
            .withSerializable("sku", Sku(detail.skuList[0], 1, null, "1", detail.goods)).navigation()
        return opened<ShopPlaceOrderActivity>()
    }

    /**
     * The goods order stored for sku s1011, or null when none was made, which is what a wrong
     * password must leave.
     */
    private fun orderOfSku1011() = Support.backend().store.list("goodsOrders").map { it.asJsonObject }
        .firstOrNull { it.get("goodsSkuId")?.asString == "s1011" }

    /** The page of this type the app started; a page an earlier test's timer opens may come first. */
    private inline fun <reified T : Activity> opened(): T =
        generateSequence { nextStarted() }.first { it.component?.className == T::class.java.name }
            .let { Robolectric.buildActivity(T::class.java, it).setup().get() }

    @Test
    fun theDetailShowsTheGoodsAndTheCommentsFilterByLevel() {
        // 立即购买: delivered to the default address, one more, on to the order page with the count
        val sku = specDialogOfGoods101()
        Support.tap(sku.findViewById(R.id.tv_plus))
        Support.tap(sku.findViewById(R.id.tv_enter))
        // One tap on plus takes the count from 1 to 2, shown on the order page as x 2.
        assertTrue(shows(opened<ShopPlaceOrderActivity>(), "x 2"))

        ARouter.getInstance().build("/shop/comment").withString("goodsId", "101").navigation()
        val comments = opened<ShopCommentActivity>()
        val list = comments.findViewById<RecyclerView>(R.id.recycler_view)
        val chips = comments.findViewById<RecyclerView>(R.id.rv_tag)
        Support.idleUntil("the comments") { shown(list).containsAll(listOf("味道太冲", "一般般")) }
        // The chip labelled 差评(1) filters the comment list down to poor comments.
        Support.tap(labelled(chips, "差评(1)")!!)
        // Passes only once 一般般 is gone, so the filtered list is checked, not the first load.
        Support.idleUntil("the poor comments only") { shown(list).let { it.contains("味道太冲") && !it.contains("一般般") } }
    }

    @Test
    fun aCountTypedInTheSpecDialogIsOrderedWhenSubmittedAtOnce() {
        val sku = specDialogOfGoods101()
        // typed, and submitted while the field still has the focus
        val count = sku.findViewById<android.widget.EditText>(R.id.tv_count)
        // Focus stays in the field while submitting. The typed 3 must still reach the order even
        // though the field never lost focus.
        count.requestFocus()
        count.setText("3")
        Support.tap(sku.findViewById(R.id.tv_enter))
        assertTrue(shows(opened<ShopPlaceOrderActivity>(), "x 3"))
    }

    @Test
    fun pointsDeductFromTheOrderOnlyWithTheRightSafePassword() {
        val customer = Support.backend().store.find("customers", "id", "1")!!
        customer.addProperty("safePassword", "1234")
        val place = placeOrderOfSku1011()
        // 120 points held: 100 of them (1 yuan) deduct, within the sku's 5 yuan.
        Support.idleUntil("the points offered") { shows(place, "(100积分)") }

        Support.tap(place.findViewById(R.id.tv_submit_order))
        // A wrong PIN closes the dialog, and no goods order is stored.
        ShadowDialog.getLatestDialog().findViewById<PinField>(R.id.squareField).setText("0000")
        Support.idleUntil("the wrong password answered") { !ShadowDialog.getLatestDialog().isShowing }
        assertNull(orderOfSku1011())

        Support.tap(place.findViewById(R.id.tv_submit_order))
        ShadowDialog.getLatestDialog().findViewById<PinField>(R.id.squareField).setText("1234")
        Support.idleUntil("the order") { orderOfSku1011() != null }
        val order = orderOfSku1011()!!
        assertEquals(100, order.get("deductionIntegral").asInt)
        // Worked number: the ¥59.00 shown on the detail, less ¥1.00 for 100 points, leaves 58.0 to
        // pay.
        assertEquals(58.0, order.get("paymentAmount").asDouble, 0.001)
        // 120 held less the 100 deducted leaves 20 on the stored customer.
        assertEquals(20, customer.get("integral").asInt)
        // the placed order's detail opens with its price and the points deducted
        val placed = opened<com.galbenor.module_order.order.goods.view.GoodsOrderDetailActivity>()
        Support.idleUntil("the order detail") { shows(placed, "-¥1.00") }
        assertTrue(shows(placed, "¥59.00"))
    }

    @Test
    fun pointsThatCoverTheWholePriceTakeItAllOff() {
        val customer = Support.backend().store.find("customers", "id", "1")!!
        customer.addProperty("safePassword", "1234")
        // The sku price is changed in the store before the order page loads, so the page works
        // with 0.5.
        Support.backend().store.find("skus", "id", "s1011")!!.addProperty("priceCurrency", 0.5)
        val place = placeOrderOfSku1011()
        // 120 points held: 50 of them pay the whole 0.50 yuan
        Support.idleUntil("the points offered") { shows(place, "(50积分)") }
        assertTrue(shows(place, "-￥0.50"))
        // The whole price is covered, so the total shows 0.00.
        assertEquals("0.00", place.findViewById<TextView>(R.id.tv_total_price).text.toString())

        Support.tap(place.findViewById(R.id.tv_submit_order))
        ShadowDialog.getLatestDialog().findViewById<PinField>(R.id.squareField).setText("1234")
        Support.idleUntil("the order") { orderOfSku1011() != null }
        val order = orderOfSku1011()!!
        assertEquals(50, order.get("deductionIntegral").asInt)
        // 50 points deducted and nothing left to pay, stored on the order.
        assertEquals(0.0, order.get("paymentAmount").asDouble, 0.001)
    }

    @Test
    fun pointsThatCoverAPriceOfOddCentsTakeEveryCent() {
        // Set before the order page loads. No safe password is needed here, since only the offer
        // and the total are checked.
        Support.backend().store.find("skus", "id", "s1011")!!.addProperty("priceCurrency", 0.29)
        val place = placeOrderOfSku1011()
        // 0.29 * 100 is a shade under 29 as a double: still 29 points, nothing left to pay
        Support.idleUntil("the points offered") { shows(place, "(29积分)") }
        // All 29 cents are taken, so the total is 0.00.
        assertEquals("0.00", place.findViewById<TextView>(R.id.tv_total_price).text.toString())
    }

    @Test
    fun theStorePickerListsTheNearDealersFiltersThemAndCollectsOne() {
        Support.signIn("13800000001")
        // Consent and a Beijing location are set before the picker reads the location.
        testsupport.consentAndLocationInBeijing()
        val detail = runBlocking { ShopRepository().requestGoodDetail("101") }.data!!
        // picked up at a store: the address row opens the store picker
        ARouter.getInstance().build("/shop/place/order")
            .withSerializable("sku", Sku(detail.skuList[0], 1, null, "2", detail.goods)).navigation()
        Support.tap(opened<ShopPlaceOrderActivity>().findViewById(R.id.rl_address))
        val store = opened<com.galbenor.module_shop.page.ShopStoreActivity>()
        // The permission screen started after the store page is consumed, so later opened calls
        // find their own pages.
        opened<com.zalvodex.lib_common.utils.permission.PermissionEmptyActivity>()
        val list = store.mBinding.rv
        // Dealer names are the shown texts ending in 中心.
        fun dealers() = shown(list).filter { it.endsWith("中心") }
        // located in Beijing: its sales dealers
        Support.idleUntil("the dealers near by") { dealers().isNotEmpty() }
        assertEquals("北京市", store.findViewById<TextView>(R.id.txt_seleced_city).text.toString())
        assertEquals(listOf("北京朝阳体验中心"), dealers())

        // Taps a label to open its picker dialog, sets the wheels in order (the first value on
        // options1, a second on options2), then submits.
        fun pick(label: Int, vararg at: Int) {
            Support.tap(store.findViewById(label))
            val picker = ShadowDialog.getLatestDialog()
            // Wheels are set in order: at[0] on options1, and at[1] on options2 when a second
            // value is given.
            at.forEachIndexed { i, v -> picker.findViewById<com.contrarywind.view.WheelView>(listOf(R.id.options1, R.id.options2)[i]).currentItem = v }
            Support.tap(picker.findViewById(R.id.btnSubmit))
        }
        // Type index 1 selects the after-sales dealers.
        pick(R.id.txt_seleced_type, 1)
        Support.idleUntil("the after-sales dealers") { dealers().size == 2 }
        assertEquals(listOf("北京朝阳体验中心", "北京东城服务中心"), dealers())
        // The collect icon of the second row, 北京东城服务中心; the store must then hold a collect for
        // customer 1 with dealer code D002.
        Support.tap(rows(list)[1].findViewById(R.id.iv_collect))
        Support.idleUntil("the dealer collected") {
            Support.backend().store.where("dealerCollects", "customerId", "1").any { it.get("dealerCode").asString == "D002" }
        }

        // City wheel 1 with second wheel 0 picks the city whose list is only 上海浦东体验中心.
        pick(R.id.txt_seleced_city, 1, 0)
        Support.idleUntil("the Shanghai dealers") { dealers() == listOf("上海浦东体验中心") }
    }

    @Test
    fun aFirstReviewNeedsStarsAndIsKeptOnTheOrderThenFollowedUpOnce() {
        Support.signIn("13800000001")
        // The stored order JSON is read into the bean the review page takes as its serializable
        // extra.
        val order = com.google.gson.Gson().fromJson(Support.backend().store.find("goodsOrders", "orderId", "3001"),
            com.galbenor.module_service.bean.shop.GoodsOrderListBean::class.java)
        ARouter.getInstance().build("/shop/write/comment").withSerializable("bean", order).navigation()
        val write = opened<com.galbenor.module_shop.page.CommentShopActivity>()
        write.findViewById<android.widget.EditText>(R.id.et_content).setText("香味持久")
        Support.tap(write.findViewById(R.id.tv_submit))
        // A review without stars is refused with a toast, and nothing is stored for order 3001.
        assertEquals("评价星级不可为空", testsupport.toast())
        assertTrue(Support.backend().store.where("evaluations", "orderId", "3001").isEmpty())

        // a photo picked from the album through the system's chooser
        val app = write.application
        // Storage and camera are granted first, so the album path passes its permission check.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // The first cell of the picture grid brings up the dialog offering 从相册选择.
        Support.tap(rows(write.findViewById<AddPicView>(R.id.view_add_pic).recyclerView)[0])
        Support.tap(labelled(ShadowDialog.getLatestDialog().window!!.decorView, "从相册选择")!!)
        opened<com.zalvodex.lib_common.utils.permission.PermissionEmptyActivity>()
        // The chooser was started for a result from the review page, so the pick is handed back
        // through receiveResult.
        val chooser = shadowOf(write).nextStartedActivityForResult
        // Thirty-two bytes, 0 to 31, written to the cache as the picked photo.
        val photo = File(app.cacheDir, "review.jpg").apply { writeBytes(ByteArray(32) { it.toByte() }) }
        // The authority must match a FileProvider the app declares, or getUriForFile throws.
        val picked = FileProvider.getUriForFile(app, app.packageName + ".primpicker.fileprovider", photo)
        // Reads of the picked URI through the content resolver return the file's bytes.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { photo.inputStream() }
        shadowOf(write).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))

        write.findViewById<android.widget.RatingBar>(R.id.ratingBar).rating = 4f
        Support.tap(write.findViewById(R.id.tv_submit))
        Support.idleUntil("the review") { Support.backend().store.where("evaluations", "orderId", "3001").isNotEmpty() }
        val review = Support.backend().store.where("evaluations", "orderId", "3001")[0]
        assertEquals(4, review.get("star").asInt)
        // the comment carries the address of the uploaded photo
        val url = review.getAsJsonArray("imgList").single().asString
        // The file id is the URL with the backend's base and files/ removed.
        val file = Support.backend().store.find("files", "id", url.removePrefix(Support.backend().url() + "files/"))!!
        // The stored content is the Base64 of the photo's bytes, so the upload carried the file
        // unchanged.
        assertEquals(java.util.Base64.getEncoder().encodeToString(photo.readBytes()), file.get("content").asString)
        // evaluationsStatus "2" marks the order as reviewed once.
        assertEquals("2", Support.backend().store.find("goodsOrders", "orderId", "3001")!!.get("evaluationsStatus").asString)

        // the order as now listed may be followed up: the first review is shown above the follow-up
        val reviewed = com.google.gson.Gson().fromJson(Support.backend().store.find("goodsOrders", "orderId", "3001"),
            com.galbenor.module_service.bean.shop.GoodsOrderListBean::class.java)
        // The bean is reloaded from the store, so it carries the new status that opens the page in
        // follow-up mode.
        ARouter.getInstance().build("/shop/write/comment").withSerializable("bean", reviewed).navigation()
        val follow = opened<com.galbenor.module_shop.page.CommentShopActivity>()
        Support.idleUntil("the first review") { shows(follow, "香味持久") }
        follow.findViewById<android.widget.EditText>(R.id.et_content).setText("用了一个月还很香")
        Support.tap(follow.findViewById(R.id.tv_submit))
        // Status "3" marks the follow-up.
        Support.idleUntil("the follow-up") { Support.backend().store.find("goodsOrders", "orderId", "3001")!!.get("evaluationsStatus").asString == "3" }
        // The follow-up is kept as againComment on the same evaluation record, not as a new one.
        assertEquals("用了一个月还很香", Support.backend().store.where("evaluations", "orderId", "3001")[0].get("againComment").asString)
    }
}
