/*
 * Robolectric test of the personal invoice form for a paid car order, opened through its ARouter
 * path with the order number. Submitting is refused with toasts until a name and an accepted ID
 * number are entered. A confirm dialog then sends the invoice, and both the invoice and the
 * order's invoice status land in the fake backend. Reopening with that status loads the stored
 * values.
 */
package com.galbenor.module_order

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_order.order.bill.BillActivity
import testsupport.startedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.Support
import testsupport.toast

/** A personal invoice for a paid car order, its fields checked before it is sent. */
@RunWith(RobolectricTestRunner::class)
class BillTest {

    @Test
    fun aPersonalInvoiceIsSentOnlyWithANameAndAValidIdCard() {
        Support.signIn("13800000001")
        ARouter.getInstance().build("/pvehicle/order/bill").withString("orderNo", "CB202611200002").navigation()
        val bill = startedActivity<BillActivity>()
        val person = bill.mBinding.includePersonBill
        // An empty form is refused for the name first.
        Support.tap(bill.findViewById(R.id.tv_submit))
        assertEquals("请输入姓名", toast())

        person.tvName.editText.setText("小明")
        person.tvPersonNum.editText.setText("110105194912310021")
        Support.tap(bill.findViewById(R.id.tv_submit))
        // The two ID numbers differ only in the last character: this one is refused, and the
        // X-ending one below is accepted.
        assertEquals("请输入正确的身份证号码", toast())

        person.tvPersonNum.editText.setText("11010519491231002X")
        Support.tap(bill.findViewById(R.id.tv_submit))
        // Even a valid form is sent only after the confirm dialog.
        OrderViews.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确认提交")
        Support.idleUntil("the invoice to be saved") { toast() == "已提交申请" }
        val invoice = Support.backend().store.find("invoices", "orderNo", "CB202611200002")!!
        assertEquals("11010519491231002X", invoice.get("personalIdCard").asString)
        // The car order's invoiceStatus becomes 2, the value passed when reopening below.
        assertEquals("2", Support.backend().store.find("carBookingOrders", "id", "2002")!!.get("invoiceStatus").asString)

        // the invoice being issued opens read-only with the ID number it was sent with
        ARouter.getInstance().build("/pvehicle/order/bill").withString("orderNo", "CB202611200002").withInt("invoiceStatus", 2).navigation()
        val issued = startedActivity<BillActivity>().mBinding.includePersonBill
        // The stored invoice loads after the page opens, so the name is polled.
        Support.idleUntil("the stored invoice") { issued.tvName.editText.text.toString() == "小明" }
        assertEquals("11010519491231002X", issued.tvPersonNum.editText.text.toString())
    }
}
