/*
 * Robolectric tests of a shop-order refund, from the shipped order's row through the form and the
 * after-sales list to the detail where the request is cancelled. refundForm walks to the form,
 * with each tap starting the next activity that startedActivity picks up. The tests then check the
 * form's refusals as toasts and the saved request in the fake backend's afterSales list.
 */
package com.galbenor.module_order

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galbenor.module_order.order.after.view.AfterOrderDetailActivity
import com.galbenor.module_order.order.after.view.AfterSealsOrderActivity
import com.galbenor.module_order.order.after.view.ApplyAfterSealActivity
import com.galbenor.module_order.order.after.view.ApplySealReturnActivity
import com.galbenor.module_order.order.goods.view.GoodsOrderActivity
import testsupport.route
import testsupport.startedActivity
import testsupport.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.Support
import testsupport.rows
import testsupport.toast

/** A refund asked for from a received order, the after-sales list, one cancelled. */
@RunWith(RobolectricTestRunner::class)
class AfterSalesTest {

    /**
     * single throws unless exactly one after-sales record exists, so this is called only after the
     * save has been awaited.
     */
    private fun afterSale() = Support.backend().store.list("afterSales").single().asJsonObject

    /** The refund form of the shipped order, opened from the shop orders. */
    private fun refundForm(): ApplySealReturnActivity {
        Support.signIn("13800000001")
        val orders = route<GoodsOrderActivity>("/order/goods/list")
        val list = orders.findViewById<RecyclerView>(R.id.recycler_view)
        // Waiting for all three rows makes sure the floor-mat row is bound before it is tapped.
        Support.idleUntil("the shop orders") { rows(list).size == 3 }
        // The left action on the floor-mat order opens the after-sales choice screen.
        Support.tap(rows(list).first { texts(it).contains("脚垫") }.findViewById<TextView>(R.id.tv_state_left))
        val choose = startedActivity<ApplyAfterSealActivity>()
        Support.tap(choose.findViewById(R.id.tv_refund_only))
        // The type argument comes from the return type, so this expects the refund form.
        return startedActivity()
    }

    @Test
    fun aRefundNeedsAReasonAndIsListedThenCancelledFromItsDetail() {
        val apply = refundForm()

        // Submitting with no reason is refused first.
        Support.tap(apply.findViewById(R.id.button_confirm))
        assertEquals("请选择退款原因", toast())
        Support.tap(apply.findViewById(R.id.rl_btn_resion))
        // rb_type_6 is the reason that is stored as the refundReason checked below.
        Support.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rb_type_6))
        apply.findViewById<EditText>(R.id.et_content).setText("脚垫有破损")
        // a lone decimal point is no amount
        val amount = apply.mBinding.tvGoodsPrice
        // The full amount is kept so it can be restored after the refusal.
        val full = amount.text.toString()
        amount.setText(".")
        Support.tap(apply.findViewById(R.id.button_confirm))
        assertEquals("退款金额不能为0", toast())
        amount.setText(full)
        Support.tap(apply.findViewById(R.id.button_confirm))
        // The request is saved asynchronously, so the store is polled.
        Support.idleUntil("the request to be kept") { Support.backend().store.list("afterSales").size() == 1 }
        assertEquals("质量问题", afterSale().get("refundReason").asString)
        assertEquals("脚垫有破损", afterSale().get("applyExplain").asString)

        // the after-sales list shows it; its detail cancels it
        val afterList = startedActivity<AfterSealsOrderActivity>()
        val sales = afterList.findViewById<RecyclerView>(R.id.recycler_view)
        Support.idleUntil("the after-sales") { rows(sales).any { texts(it).contains("脚垫") } }
        // The list sits directly inside the refresh layout.
        assertTrue(sales.parent is SmartRefreshLayout)
        // The first tab title is the dark 0xFF333333.
        assertEquals(0xFF333333.toInt(), afterList.findViewById<SlidingTabLayout>(R.id.slide_tab).getTitleView(0).currentTextColor)
        Support.tap(rows(sales).first { texts(it).contains("脚垫") })
        val detail = startedActivity<AfterOrderDetailActivity>()
        Support.idleUntil("the detail") { texts(detail.window.decorView).contains("撤销申请") }
        OrderViews.tapText(detail.window.decorView, "撤销申请")
        OrderViews.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // Cancelling sets processStatus to 5 and adds a second step to the process array.
        Support.idleUntil("the request to be cancelled") { afterSale().get("processStatus").asInt == 5 }
        assertTrue(afterSale().getAsJsonArray("process").size() == 2)
    }

    @Test
    fun aRefundForPartOfTheItemsAsksForWholeCents() {
        // Order 3003 is set to 10.0 for three items before the form opens, so each item is worth
        // 10 / 3.
        Support.backend().store.find("goodsOrders", "orderId", "3003")!!.apply {
            addProperty("paymentAmount", 10.0)
            addProperty("goodsTotal", 3)
        }
        val apply = refundForm()
        // One reduce tap leaves two of the three items: 10 × 2 / 3 = 6.666…, shown rounded to
        // whole cents as 6.67.
        Support.tap(apply.findViewById(R.id.tv_reduce))
        assertEquals("6.67", apply.mBinding.tvGoodsPrice.text.toString())
        Support.tap(apply.findViewById(R.id.rl_btn_resion))
        Support.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rb_type_6))
        apply.findViewById<EditText>(R.id.et_content).setText("两件有破损")
        Support.tap(apply.findViewById(R.id.button_confirm))
        Support.idleUntil("the request to be kept") { Support.backend().store.list("afterSales").size() == 1 }
        // The stored amount is the same two-decimal string.
        assertEquals("6.67", afterSale().get("amount").asString)
    }
}
