/*
 * Robolectric tests of the Me tab header, the profile editor and the delivery-address screens,
 * each opened through its route or the MeJobs tab helper. Every edit is made through the UI and
 * then confirmed in the fake backend's customer or addresses records. Support.idleUntil does the
 * waiting because saves finish after the tap returns. Profile edits share one path: the profile
 * page opens an editor or a picker dialog, the choice is saved, and the stored field is polled.
 */
package com.galbenor.module_me

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.galbenor.module_me.mvvm.coupon.view.MeCouponActivity
import org.robolectric.Shadows.shadowOf
import com.contrarywind.view.WheelView
import com.galbenor.module_me.R.id
import com.galbenor.module_service.state.ModuleShareState
import com.zalvodex.lib_common.mvvm.GlobalScopeViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.Support

/** The Me tab's header, the profile and the delivery addresses, from their routes. */
class ProfileJobsTest : MeJobs() {

    @Test
    fun meTabShowsTheUserWithCountsLevelAndUnreadMessages() {
        signedIn()
        val tab = meTab()
        // Waiting for the level text makes sure the header data has loaded before the counts and
        // layout are read.
        waitFor(tab, "普通会员")
        assertTrue(shown(tab, "车友小明") != null)
        assertEquals("1", tab.findViewById<TextView>(id.tv_attention_count).text.toString())
        // each box's value stands under its label
        assertTrue(tab.findViewById<View>(id.textView2).top >= tab.findViewById<View>(id.textView).bottom)
        assertTrue(tab.findViewById<View>(id.textView4).top >= tab.findViewById<View>(id.textView3).bottom)
        tap(tab, "我的优惠券")
        // The coupon entry is checked only by the Intent it starts; the coupon screen itself is
        // never run.
        assertEquals(MeCouponActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // A binding shows a late answer on the next frame, so each look lets a frame pass.
        Support.idleUntil("the unread count") {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            tab.findViewById<TextView>(id.txt_unread_count).text.toString() == "1"
        }
    }

    /**
     * Opens the profile editor and returns only once the nickname shows, so later taps land on a
     * loaded page.
     */
    private fun profile(): Activity = route("/me/set/userinfo").also { waitFor(it, "车友小明") }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAvatarIsPhotographedCroppedUploadedAndSaved() {
        signedIn()
        // Camera permission is granted first so that the take-photo choice goes straight to the
        // camera Intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val page = profile()
        tap(page, "头像")
        tap(dialog(), "拍照")
        // the camera writes its picture through the app's FileProvider
        val camera = shadowOf(page).nextStartedActivityForResult.intent
        app.contentResolver.openOutputStream(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            // A blank 200 by 200 JPEG at quality 90 is written to the Uri the camera was given.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The result carries no data Intent because the picture is already at the output Uri.
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null)
        val crop = next(page)
        // Cropping waits until the crop view has a width, so the crop runs on a laid-out image.
        Support.idleUntil("the picture to crop") { crop.findViewById<View>(com.yalantis.ucrop.R.id.image_view_crop).let { it.width > 0 } }
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop)
        Support.idleUntil("the crop") { crop.isFinishing }
        // The crop screen's own result code and Intent are handed back to the profile page, which
        // goes on to upload and save.
        shadowOf(page).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        Support.idleUntil("the avatar") { field(customer(), "avatar")!!.isNotEmpty() }
        val file = Support.backend().store.list("files").last().asJsonObject
        // The saved avatar equals the backend's base URL plus files/ and the id of the last stored
        // file, so the upload has to land before the customer is updated.
        assertEquals(field(customer(), "avatar"), Support.backend().url() + "files/" + field(file, "id"))
    }

    /**
     * Reads the addresses of customer 1 fresh from the store on each call.
     */
    private fun addresses() = Support.backend().store.where("addresses", "customerId", "1")

    @Test
    fun nicknameIsCheckedAndSaved() {
        signedIn()
        val page = profile()
        tap(page, "昵称")
        val input = next(page)
        type(input, id.ed_input_content, "新车主")
        tap(input, "保存")
        Support.idleUntil("the nickname") { field(customer(), "nickName") == "新车主" }
        // The editor is expected to close once the save is done.
        Support.idleUntil("back") { input.isFinishing }
    }

    @Test
    fun anUnsetIntroIsSavedEmpty() {
        // Removing introduce from the stored customer leaves the field absent, not empty, before
        // sign-in loads it.
        customer()!!.remove("introduce")
        signedIn()
        val page = profile()
        tap(page, "简介")
        val input = next(page)
        tap(input, "保存")
        Support.idleUntil("back") { input.isFinishing }
        // Saving the untouched editor stores an empty string rather than leaving the field
        // missing.
        assertEquals("", field(customer(), "introduce"))
    }

    @Test
    fun genderRegionAndBirthdayAreSaved() {
        signedIn()
        val page = profile()
        tap(page, "性别")
        pick("女")
        // The female choice is stored as gender 2.
        Support.idleUntil("the gender") { field(customer(), "gender") == "2" }
        tap(page, "所在地区")
        // Confirming the region dialog untouched saves its starting choice.
        tap(dialog(), "确定")
        Support.idleUntil("the region") { field(customer(), "areaName") == "东城区" }
        tap(page, "生日")
        (find(dialog()) { it is WheelView && it.id == app.resources.getIdentifier("year", "id", app.packageName) } as WheelView).currentItem = 95
        tap(dialog(), "确定")
        Support.idleUntil("the birthday") { field(customer(), "birthday") == "1995-05-01" }
        waitFor(page, "1995-05-01")
    }

    @Test
    fun addressesAreAddedMadeDefaultAndDeleted() {
        signedIn()
        val list = route("/me/address/manager")
        // Waiting for the existing address's name makes sure the list has loaded.
        waitFor(list, "王小明")
        // the default address's own box stays ticked when tapped
        val default = find(list.window.decorView) { it is CheckBox }!! as CheckBox
        default.performClick()
        assertTrue(default.isChecked)
        tap(list, "新增收货地址")
        val add = next(list)
        type(add, id.et_name, "李四")
        type(add, id.et_phone, "13900000000")
        tap(add, id.tv_address)
        // The region again comes from the dialog's starting choice, which gives the province and
        // area checked below.
        tap(dialog(), "确定")
        type(add, id.et_address, "长安街1号")
        tap(add, "保存")
        // The save counts as done once the customer has two addresses.
        Support.idleUntil("the new address") { addresses().size == 2 }
        val added = addresses().first { field(it, "name") == "李四" }
        assertEquals("北京市东城区", field(added, "provinceName") + field(added, "areaName"))

        // Resuming the list makes it load again, so the new address appears.
        resume(list)
        waitFor(list, "李四")
        (find(list.window.decorView) { it is CheckBox && !it.isChecked }!!).performClick()
        Support.idleUntil("the new default") { field(added, "defaultAddress") == "true" }
        // Deleting through the confirm dialog leaves one address in the store.
        tap(list, "删除")
        tap(dialog(), "确定")
        Support.idleUntil("one address left") { addresses().size == 1 }
    }

    @Test
    fun anAddressIsPickedForAnOrder() {
        signedIn()
        // The isSelectAddress flag puts the list in picking mode, where a tap returns an address
        // instead of opening it for editing.
        val list = route("/me/address/manager") { it.withBoolean("isSelectAddress", true) }
        tap(list, "王小明")
        // The choice is published on ModuleShareState, held in the app-wide GlobalScopeViewModel
        // store, rather than returned as an activity result.
        val picked = ViewModelProvider(GlobalScopeViewModel.getInstance())[ModuleShareState::class.java].addressSelectState.value
        assertEquals("建国路88号", picked?.detailedAddress)
        assertTrue(list.isFinishing)
    }
}
