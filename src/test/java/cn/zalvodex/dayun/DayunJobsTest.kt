/*
 * Drives the dealer map and favourites, the message centre, message list and push-open paths, the
 * agreement page and the dialogs built by the providers under Robolectric, then asserts on views
 * and on the store reached through Support.backend(). Routes do not really launch screens here:
 * `started` pops the next intent the shadow application recorded and builds that activity with
 * setup(), so every navigation is paired with one `started`, or a later call would get the wrong
 * intent. Asynchronous answers are awaited with Support.idleUntil on a condition. Tests that set
 * the AMap location system property clear it in a finally block.
 */
package cn.zalvodex.dayun

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.NotificationMessage
import cn.zalvodex.arouter.provider.IAgreementProvider
import cn.zalvodex.arouter.provider.IDialogProvider
import cn.zalvodex.dayun.agreement.AgreementMainActivity
import cn.zalvodex.dayun.dealership.city.DealershipListCityMapActivity
import cn.zalvodex.dayun.dealership.collect.DealershipCollectListActivity
import cn.zalvodex.dayun.dialog.module.ModuleDialogViewModel
import cn.zalvodex.dayun.dialog.module.ModuleMVVMDialogFragment
import cn.zalvodex.dayun.message.centre.MessageCenterActivity
import cn.zalvodex.dayun.message.details.DetailsMessageTextActivity
import cn.zalvodex.dayun.message.list.MessageListActivity
import cn.zalvodex.jpush.JPushMessageReceiver
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.TextureMapView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.google.gson.JsonObject
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import testsupport.Support
import cn.zalvodex.dayun.agreement.R as AgreementR
import cn.zalvodex.dayun.dealership.R as DealerR
import cn.zalvodex.dayun.dialog.R as DialogR
import cn.zalvodex.dayun.message.R as MessageR

/**
 * The dealer, message, agreement and dialog jobs, each opened the way the app opens it (route,
 * provider or the screen before it), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DayunJobsTest {

    /**
     * A getter, not a stored field, so each access returns the application Robolectric created for
     * the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Goes to the route and starts the screen it opened. */
    private fun <T : Activity> open(path: String, type: Class<T>, build: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): T {
        // The intent is only recorded on the shadow application for `started` to pick up. `build`
        // lets a caller add extras to the Postcard before it is sent, as the message-list test
        // does with typeId and typeName.
        ARouter.getInstance().build(path).also(build).navigation()
        return started(type)
    }

    private fun <T : Activity> started(type: Class<T>): T {
        // Navigation can finish on a later main-looper turn, so the looper is idled until an
        // intent is queued; the class's simple name describes what is awaited.
        Support.idleUntil(type.simpleName) { shadowOf(app).peekNextStartedActivity() != null }
        // Unlike peekNextStartedActivity, this removes the intent from the queue, so one intent is
        // never returned twice.
        val intent: Intent = shadowOf(app).nextStartedActivity
        // Fails at once when the route led to a different screen than the caller asked for.
        assertEquals(type.name, intent.component?.className)
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views are inflated and its loads have begun.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun RecyclerView.rows(): List<View> {
        // A RecyclerView only creates child views during layout, and nothing lays it out in a
        // test, so it is measured 1080 px wide and at most 4000 px tall, then laid out; rows past
        // that height are not bound and are missing from the result.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
        // Returns the attached children; callers lay out again after the data changes rather than
        // reusing older views.
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Fails with a NullPointerException when the view holds no TextView with that id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Re-read on each use, so it always follows the backend Support currently returns.
     */
    private val store get() = Support.backend().store

    /**
     * A bare FragmentActivity gives the dialog tests a FragmentManager to show into, without any
     * screen of the app.
     */
    private fun host() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The dialog the host shows once the calls behind it have answered. */
    private fun FragmentActivity.dialog(name: String): DialogFragment {
        // The providers show their dialogs only after the calls behind them answer, so the
        // fragments are polled by class simple name until one appears.
        Support.idleUntil(name) { supportFragmentManager.fragments.any { it.javaClass.simpleName == name } }
        // Takes the first fragment with that name; the cast fails if it is not a DialogFragment.
        return supportFragmentManager.fragments.first { it.javaClass.simpleName == name } as DialogFragment
    }

    /**
     * A dismissed DialogFragment is removed from its manager, so isAdded turning false stands for
     * dismissed.
     */
    private fun DialogFragment.gone() = !isAdded

    /** The dealer map as the vehicle tab's dealer search opens it, with the device at Chaoyang, Beijing. */
    private fun dealerMap(): DealershipListCityMapActivity {
        // Both location permissions are granted up front so the screen's location request is not
        // held at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The device position is passed through this system property; both callers clear it in
        // their finally blocks.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "39.92,116.44")
        return open("/dealer/ListByCity", DealershipListCityMapActivity::class.java)
    }

    /**
     * Dealer names of the rows currently laid out, read from txt_name.
     */
    private fun RecyclerView.names() = rows().map { it.text(DealerR.id.txt_name) }

    /**
     * True when any dealerCollects record has this dealerCode; which user saved it is not checked.
     */
    private fun collected(dealer: String) = store.where("dealerCollects", "dealerCode", dealer).isNotEmpty()

    @Test
    fun dealerMapListsTheCityFiltersByServiceAndCollects() {
        Support.signIn("13800000001")
        try {
            val map = dealerMap()
            val list = map.findViewById<RecyclerView>(DealerR.id.recycler_dealership)
            // The first list is loaded from the device position; waiting on itemCount keeps the
            // rows from being read before the response is bound.
            Support.idleUntil("Beijing's sales dealers") { list.adapter!!.itemCount > 0 }
            // The starting list holds one dealer, and the map below shows a single marker to match
            // it.
            assertEquals(listOf("北京朝阳体验中心"), list.names())
            assertEquals("北京市", map.findViewById<TextView>(DealerR.id.txt_seleced_city).text.toString())
            assertEquals(1, map.findViewById<TextureMapView>(DealerR.id.amap_view).map.mapScreenMarkers.size)

            // Tapping the type label opens a picker; getLatestDialog returns it because it is the
            // last dialog shown.
            Support.tap(map.findViewById(DealerR.id.txt_seleced_type))
            val picker = ShadowDialog.getLatestDialog()
            val types = picker.findViewById<WheelView>(DealerR.id.options1)
            // The wheel is filled only once the service types load; index 1 is then picked, whose
            // label 售后服务 (after-sales) is asserted below.
            Support.idleUntil("the service types") { types.itemsCount == 2 }
            types.currentItem = 1
            Support.tap(picker.findViewById(DealerR.id.btnSubmit))
            // Submitting reloads the list for the chosen type: two dealers, the first one still at
            // the top.
            Support.idleUntil("the after-sales dealers") { list.adapter!!.itemCount == 2 }
            assertEquals(listOf("北京朝阳体验中心", "北京东城服务中心"), list.names())
            assertEquals("售后服务", map.findViewById<TextView>(DealerR.id.txt_seleced_type).text.toString())

            // The collect icon of the second row, 北京东城服务中心, is expected to save dealer D002.
            Support.tap(list.rows()[1].findViewById(DealerR.id.img_collect))
            Support.idleUntil("the favourite kept") { collected("D002") }

        } finally {
            // Cleared in finally so a failed assertion does not leave the position set for later
            // tests.
            System.clearProperty(AMapLocationClient.LOCATION_PROPERTY)
        }
    }

    @Test
    fun favouritesListTheCollectedDealersAndDropOne() {
        Support.signIn("13800000001")
        try {
            val map = dealerMap()
            // Waits for a non-zero latitude before opening favourites; the address line asserted
            // below starts with a distance in km.
            Support.idleUntil("the position") { map.viewModel.latitude != 0.0 }
            // The menu item is passed straight to onOptionsItemSelected, with no toolbar involved,
            // and starts the favourites screen.
            map.onOptionsItemSelected(RoboMenuItem(DealerR.id.action_favorites))
            val favourites = started(DealershipCollectListActivity::class.java)
            val list = favourites.findViewById<RecyclerView>(DealerR.id.recycler_dealership_cllect)
            Support.idleUntil("the favourites") { list.adapter!!.itemCount > 0 }
            // single() fails unless exactly one favourite is listed.
            val row = list.rows().single()
            assertEquals("上海浦东体验中心", row.text(DealerR.id.txt_name))
            // Only the suffix is compared, so the computed distance before "km" may vary.
            assertTrue(row.text(DealerR.id.txt_address).endsWith("km | 上海市浦东新区世纪大道 100 号"))

            // On the favourites screen the same icon removes the dealer, so D003 must leave the
            // store.
            Support.tap(row.findViewById(DealerR.id.img_collect))
            Support.idleUntil("the favourite dropped") { !collected("D003") }
        } finally {
            System.clearProperty(AMapLocationClient.LOCATION_PROPERTY)
        }
    }

    @Test
    fun messageCentreCountsUnreadSetsTheBadgeAndReadsAll() {
        Support.signIn("13800000001")
        // The badge defaults to -1 so a badge that was never written cannot pass as 0.
        val badge = { app.getSharedPreferences("jpush_stand_in", 0).getInt("badge", -1) }
        val centre = open("/message/CenterList", MessageCenterActivity::class.java)
        val types = centre.findViewById<RecyclerView>(MessageR.id.recycler_message_type)
        // Three types are expected: system, activity and interaction messages.
        Support.idleUntil("the message types") { types.adapter!!.itemCount == 3 }
        val rows = types.rows()
        assertEquals(listOf("系统消息", "活动消息", "互动消息"), rows.map { it.text(MessageR.id.txt_center_title) })
        // A type with nothing unread shows its counter INVISIBLE rather than GONE, so the row
        // keeps the space for it.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.VISIBLE), rows.map { it.findViewById<View>(MessageR.id.txt_unread_count).visibility })
        assertEquals("车辆保养提醒", rows[0].text(MessageR.id.txt_center_simple_content))
        // Once the centre has loaded, the badge is set to 2.
        assertEquals(2, badge())

        // The read-all action marks everything opened and brings the badge down to 0.
        centre.onOptionsItemSelected(RoboMenuItem(MessageR.id.action_read))
        Support.idleUntil("everything read") { badge() == 0 }
        // Interaction messages live apart in communityMessages, so read-all has to reach both
        // tables.
        assertTrue(store.where("messages") { !it.get("opened").asBoolean }.isEmpty())
        assertTrue(store.where("communityMessages") { !it.get("opened").asBoolean }.isEmpty())
    }

    @Test
    fun messageListShowsReadsDeletesAndOpensTheDetail() {
        Support.signIn("13800000001")
        val store = Support.backend().store
        // typeId 1 with typeName 系统消息 opens the list of system messages.
        val list = open("/message/List", MessageListActivity::class.java) {
            it.withString("typeId", "1").withString("typeName", "系统消息")
        }
        val recycler = list.findViewById<RecyclerView>(MessageR.id.recycler_message_list)
        Support.idleUntil("the system messages") { recycler.adapter!!.itemCount > 0 }
        val row = recycler.rows().first()
        assertEquals("车辆保养提醒", row.text(MessageR.id.txt_message_title))
        // Opening the list marks its messages read in the store without any tap; message 1 is
        // awaited.
        Support.idleUntil("type 1 read") { store.find("messages", "id", "1")!!.get("opened").asBoolean }

        // txt_details opens the detail screen, which shows the full text of the message.
        Support.tap(row.findViewById(MessageR.id.txt_details))
        val detail = started(DetailsMessageTextActivity::class.java)
        assertEquals("您的爱车已行驶5000公里，请尽快到店保养。", detail.findViewById<TextView>(MessageR.id.txt_details_content).text.toString())

        // Rows are laid out again before the delete tap; deleting removes the row and store record
        // 1, which empties this list.
        Support.tap(recycler.rows().first().findViewById(MessageR.id.txt_delete))
        Support.idleUntil("the row gone") { recycler.adapter!!.itemCount == 0 }
        assertEquals(null, store.find("messages", "id", "1"))

        // typeId 1000000000 opens the interaction list backed by communityMessages; no typeName is
        // passed.
        val community = open("/message/List", MessageListActivity::class.java) { it.withString("typeId", "1000000000") }
        val interactions = community.findViewById<RecyclerView>(MessageR.id.recycler_message_list)
        // BaseQuickAdapter's itemCount can include header, footer or empty-view items, so its data
        // list is counted instead.
        Support.idleUntil("the interactions") { (interactions.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        // Interaction rows show their title in txt_title, not txt_message_title.
        assertEquals("车友阿强 评论了你", interactions.rows()[0].text(MessageR.id.txt_title))
        // Opening the interaction list also marks every interaction read.
        Support.idleUntil("the interactions read") { store.where("communityMessages") { !it.get("opened").asBoolean }.isEmpty() }
    }

    @Test
    fun openingAPushNotificationMarksItsMessageRead() {
        Support.signIn("13800000001")
        // This local open shadows the class helper. It builds a notification whose extras hold
        // extraParam as a JSON string inside JSON, with type 1 and the given infoType and infoId.
        fun open(infoType: Int, infoId: String) = JPushMessageReceiver().onNotifyMessageOpened(app, NotificationMessage().apply {
            val extra = JsonObject().apply {
                addProperty("type", 1)
                addProperty("infoType", infoType)
                addProperty("infoId", infoId)
            }
            // extra is serialized to text before it is added, so extraParam is a string, not a
            // nested object.
            notificationExtras = JsonObject().apply { addProperty("extraParam", extra.toString()) }.toString()
        })
        // infoType 0 marks a record in messages as read.
        open(0, "1")
        Support.idleUntil("the message read") { store.find("messages", "id", "1")!!.get("opened").asBoolean }
        // infoType 1 with the same id marks the record in communityMessages instead.
        open(1, "1")
        Support.idleUntil("the interaction read") { store.find("communityMessages", "id", "1")!!.get("opened").asBoolean }
    }

    @Test
    fun agreementPageShowsTheAgreementOfItsType() {
        // The provider is looked up by interface through ARouter; openPrivacyAgreement starts
        // AgreementMainActivity like a route.
        ARouter.getInstance().navigation(IAgreementProvider::class.java).openPrivacyAgreement()
        val page = started(AgreementMainActivity::class.java)
        // The title is set only after the agreement loads, so it is awaited.
        Support.idleUntil("the agreement") { page.title == "隐私政策" }
        // The privacy agreement loads the page agreement-2 under the backend's base URL.
        assertEquals(Support.backend().url() + "h5/agreement-2", page.findViewById<WebView>(AgreementR.id.agreement_webview).url)
    }

    @Test
    fun agreementConfirmDialogLinksTheAskedAgreementsAndAnswers() {
        val host = host()
        val answers = mutableListOf<String>()
        // The trailing 2 and 4 pick the agreement links to show; the visibility check below
        // expects the privacy link and the car-purchase link.
        ARouter.getInstance().navigation(IAgreementProvider::class.java).showAgreementConfirmDialog("请阅读并同意以下协议",
            object : IAgreementProvider.CallBackListener {
                override fun onCancel() {
                    answers += "cancel"
                }

                override fun onConfirm() {
                    answers += "confirm"
                }
            }, host.supportFragmentManager, 2, 4)
        val dialog = host.dialog("AgreementDialogFragment")
        val view = dialog.requireView()
        // Five links in fixed order; only the two asked for are VISIBLE, the rest GONE.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE), listOf(
            AgreementR.id.txt_u_agreement_platform_service, AgreementR.id.txt_u_agreement_privacy,
            AgreementR.id.txt_u_agreement_notice_of_interest, AgreementR.id.txt_u_agreement_buy_car,
            AgreementR.id.txt_u_agreement_online_order).map { view.findViewById<View>(it).visibility })

        // Tapping a link opens that agreement's page with its type as a string extra and leaves
        // the dialog open.
        Support.tap(view.findViewById(AgreementR.id.txt_u_agreement_buy_car))
        assertEquals("4", started(AgreementMainActivity::class.java).intent.getStringExtra("agreementType"))
        // Confirm calls onConfirm once, never onCancel, and dismisses the dialog.
        Support.tap(view.findViewById(AgreementR.id.txt_btn_dialog_confirm))
        assertEquals(listOf("confirm"), answers)
        assertTrue(dialog.gone())
    }

    @Test
    fun splashPrivacyCheckAsksAGuestAndStartsTheSdksOnAgreeing() {
        // The flag starts true, so seeing it false below shows the check clears a stored agreement
        // before asking.
        SPUtils.getInstance().put("isAgreePrivacy", true)
        // Collection consent starts off, so seeing it on below shows that agreeing turned it on.
        JCollectionAuth.setAuth(app, false)
        val host = host()
        var continued = false
        ARouter.getInstance().navigation(IDialogProvider::class.java)
            .loadingDialogAndAdPupupBySplash(host.supportFragmentManager) { continued = true }
        val view = host.dialog("AgreementCheckDialogFragment").requireView()
        assertEquals("用户协议与隐私政策", view.text(DialogR.id.txt_dialog_title))
        assertFalse(SPUtils.getInstance().getBoolean("isAgreePrivacy"))
        assertFalse(continued)

        // Confirming stores the agreement, turns collection consent on and lets the splash go on.
        Support.tap(view.findViewById(DialogR.id.txt_btn_dialog_confirm))
        Support.idleUntil("the splash going on") { continued }
        assertTrue(SPUtils.getInstance().getBoolean("isAgreePrivacy"))
        assertTrue(JCollectionAuth.getAuth(app))
    }

    @Test
    fun tabPopupsShowTheirModuleDialogAndGoOnOnceClosed() {
        val host = host()
        val provider = ARouter.getInstance().navigation(IDialogProvider::class.java)
        val continued = mutableListOf<String>()
        // The callback must not run while the popup is open; it runs only once the popup is
        // closed.
        provider.loadingDialogAndAdPupupByCommunity(host.supportFragmentManager) { continued += "community" }
        val community = host.dialog("ModuleDialogFragment")
        assertEquals(emptyList<String>(), continued)
        Support.tap(community.requireView().findViewById(DialogR.id.img_close))
        Support.idleUntil("the community tab going on") { continued == listOf("community") }

        Support.signIn("13800000001")
        // A dialogs record with module 4, no city, an image and an empty link gives the me tab a
        // popup to show.
        store.insert("dialogs", JsonObject().apply {
            addProperty("module", 4)
            add("cityCode", null)
            addProperty("imageUrl", Support.backend().url() + "files/1")
            addProperty("linkUrl", "")
        })
        // The me-tab call also takes the signed-in phone number.
        provider.loadingDialogAndAdPupupByMe("13800000001", host.supportFragmentManager) { continued += "me" }
        val me = host.dialog("ModuleDialogFragment")
        Support.tap(me.requireView().findViewById(DialogR.id.img_close))
        // Each callback runs once, in the order the tabs were shown.
        Support.idleUntil("the me tab going on") { continued == listOf("community", "me") }
    }

    @Test
    fun aTabPopupWithNoLinkStaysOpenWhenItsImageIsTapped() {
        val host = host()
        // Shown directly for module 1, without a provider, so no continue callback is involved.
        ModuleMVVMDialogFragment(1).show(host.supportFragmentManager, null)
        val popup = host.dialog("ModuleMVVMDialogFragment")
        val image = popup.requireView().findViewById<View>(DialogR.id.img_url)
        // The image is tapped once before its data arrives and again after.
        Support.tap(image)
        // The fragment is the ViewModel's owner, so this is the same instance the dialog uses.
        val module = ViewModelProvider(popup)[ModuleDialogViewModel::class.java]
        Support.idleUntil("the community popup's image") { module.imgUrlLiveData.value != null }
        // Module 1's popup has an empty link.
        assertEquals("", module.linkUrlLiveData.value)
        Support.tap(image)
        // With an empty link the tap starts nothing and leaves the popup shown.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        assertFalse(popup.gone())
    }

    @Test
    fun confirmAndSafePasswordDialogsAnswer() {
        val host = host()
        val provider = ARouter.getInstance().navigation(IDialogProvider::class.java)
        val answers = mutableListOf<String>()
        provider.showConfirmDialog("解除绑定", "确定解除绑定该车辆吗？", object : IDialogProvider.CallBackListener {
            override fun onCancel() {
                answers += "cancel"
            }

            override fun onConfirm() {
                answers += "confirm"
            }
        }, host.supportFragmentManager)
        val confirm = host.dialog("ConfirmDialogFragment")
        assertEquals("确定解除绑定该车辆吗？", confirm.requireView().text(DialogR.id.txt_dialog_message))
        // Confirm dismisses the dialog.
        Support.tap(confirm.requireView().findViewById(DialogR.id.txt_btn_dialog_confirm))
        assertTrue(confirm.gone())

        provider.showSafePasswordDialog(object : IDialogProvider.SafePasswordCallBackListener {
            override fun onPassword(pwd: String) {
                answers += pwd
            }
        }, host.supportFragmentManager)
        val pin = host.dialog("SafePasswordDialogFragment")
        // editCode is filled one digit at a time; after the main looper idles, the dialog sends
        // the code to onPassword and closes.
        val code = pin.requireView().findViewById<EditText>(DialogR.id.editCode)
        "2468".forEach { code.setText(it.toString()) }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Both dialogs write to one list, so the order and count of their callbacks are checked
        // together.
        assertEquals(listOf("confirm", "2468"), answers)
        assertTrue(pin.gone())
    }

    /** Shows a dialog, then turns the phone: the host is made again and re-creates the dialogs it showed. Is it shown then? */
    private fun shownAfterTurning(name: String, show: (FragmentActivity) -> Unit): Boolean {
        // Shows a dialog in a fresh host and waits for it, then recreates the host as a
        // configuration change does, so the FragmentManager restores the fragments it saved.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        show(controller.get())
        controller.get().dialog(name)
        // recreate() destroys the activity and builds a new one; restored fragments are attached
        // on the idle that follows.
        val host = controller.recreate().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // True when a fragment with that simple name is present after the restore.
        return host.supportFragmentManager.fragments.any { it.javaClass.simpleName == name }
    }

    @Test
    fun anAgreementConfirmDialogWhoseListenerIsGoneClosesWhenThePhoneTurns() {
        val answer = object : IAgreementProvider.CallBackListener {
            override fun onCancel() {}
            override fun onConfirm() {}
        }
        // The agreement dialog is expected to be absent after the restore.
        assertFalse(shownAfterTurning("AgreementDialogFragment") {
            ARouter.getInstance().navigation(IAgreementProvider::class.java).showAgreementConfirmDialog("请阅读并同意以下协议", answer, it.supportFragmentManager, 2)
        })
    }

    @Test
    fun theStartUpPrivacyCheckClosesWhenThePhoneTurnsForItsPageToAskAgain() {
        // The splash privacy check is expected to be absent as well, which leaves its page to ask
        // again.
        assertFalse(shownAfterTurning("AgreementCheckDialogFragment") {
            ARouter.getInstance().navigation(IDialogProvider::class.java).loadingDialogAndAdPupupBySplash(it.supportFragmentManager) {}
        })
    }

    @Test
    fun aTabPopupComesBackWhenThePhoneTurns() {
        // The module popup has no listener to lose and is expected to come back after the restore.
        assertTrue(shownAfterTurning("ModuleMVVMDialogFragment") { ModuleMVVMDialogFragment(1).show(it.supportFragmentManager, null) })
    }

    @Test
    fun confirmAndSafePasswordDialogsWhoseListenersAreGoneCloseWhenThePhoneTurns() {
        val provider = ARouter.getInstance().navigation(IDialogProvider::class.java)
        val answer = object : IDialogProvider.CallBackListener {
            override fun onCancel() {}
            override fun onConfirm() {}
        }
        // The confirm dialog and the password dialog are each expected to be absent after their
        // own restore.
        assertFalse(shownAfterTurning("ConfirmDialogFragment") { provider.showConfirmDialog("解除绑定", "确定解除绑定该车辆吗？", answer, it.supportFragmentManager) })
        assertFalse(shownAfterTurning("SafePasswordDialogFragment") {
            provider.showSafePasswordDialog(object : IDialogProvider.SafePasswordCallBackListener {
                override fun onPassword(pwd: String) {}
            }, it.supportFragmentManager)
        })
    }
}
