/*
 * Drives several shared widgets through a real AppCompatActivity built by Robolectric: the
 * permission activity, the nine-grid preview, the dialog factory, the scaling layout and the title
 * bar. Each test builds its own host activity, inflates or adds the widget, and idles the main
 * looper so that layout and posted work finish before the asserts. Started activities are read
 * from the shadow and rebuilt with the same intent, which is how the tests follow a tap into the
 * page it opens.
 */
package com.zalvodex.lib_common.widget;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import cn.zalvodex.res.widget.AutoScaleLayout;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.utils.permission.PermissionCallback;
import com.zalvodex.lib_common.utils.permission.PermissionEmptyActivity;
import com.zalvodex.lib_common.widget.dialog.AuthorityGuidanceDialog;
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory;
import com.zalvodex.lib_common.widget.dialog.factory.LDialog;
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig;
import com.zalvodex.lib_common.widget.ninegrid.ImageInfo;
import com.zalvodex.lib_common.widget.ninegrid.NineGridView;
import com.zalvodex.lib_common.widget.ninegrid.preview.ImagePreviewActivity;
import com.zalvodex.lib_common.widget.ninegrid.preview.NineGridViewClickAdapter;
import com.zalvodex.lib_common.widget.titlebar.TopBar;
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper;
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Uses the plain Application instead of the app's own, so none of its startup wiring runs for
 * these widgets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetJobsTest {

    /**
     * Each call sets up a new resumed activity, so tests share no window or started-intent queue.
     */
    private AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** A granted and a refused permission both reach the callback, then the empty activity finishes. */
    @Test
    public void permissionGrantedAndRefusedReachTheCallback() {
        AppCompatActivity activity = host();
        final List<String> results = new ArrayList<>();
        // The callback records each outcome as text, so the final check covers both the order and
        // the content of every result.
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void success() {
                results.add("success");
            }

            @Override
            public void fail(Map<String, Boolean> permissionGrantedResult) {
                results.add("fail " + permissionGrantedResult);
            }
        };

        // With the permission already granted, the empty activity reports success and finishes
        // during setup, without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionEmptyActivity.checkPermission(activity, callback, Manifest.permission.CAMERA);
        // checkPermission only starts the empty activity; it runs once it is built from the
        // started intent.
        PermissionEmptyActivity granted = Robolectric.buildActivity(PermissionEmptyActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(granted.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        PermissionEmptyActivity.checkPermission(activity, callback, Manifest.permission.RECORD_AUDIO);
        PermissionEmptyActivity refused = Robolectric.buildActivity(PermissionEmptyActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // A denied permission is actually requested, and the first permission requested is the one
        // passed in.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(refused).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is delivered by hand with the request code the activity used, which yields a
        // map with the permission marked false.
        refused.onRequestPermissionsResult(shadowOf(refused).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});

        // an interrupted request delivers no results: a refusal, not a grant
        PermissionEmptyActivity.checkPermission(activity, callback, Manifest.permission.RECORD_AUDIO);
        PermissionEmptyActivity cancelled = Robolectric.buildActivity(PermissionEmptyActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Empty permission and result arrays give an empty map, still sent to fail.
        cancelled.onRequestPermissionsResult(shadowOf(cancelled).getLastRequestedPermission().requestCode, new String[0], new int[0]);

        // Three calls give one success and two failures, in call order.
        assertEquals("[success, fail {android.permission.RECORD_AUDIO=false}, fail {}]", results.toString());
        assertTrue(refused.isFinishing());
    }

    /** Tapping the second image of a nine-grid opens the preview on that image. */
    @Test
    public void nineGridOpensThePreviewAtTheTappedImage() {
        AppCompatActivity activity = host();
        ArrayList<ImageInfo> infos = new ArrayList<>();
        // Three images with distinct thumbnail and big-image paths, so the preview's count is 3.
        for (int i = 1; i <= 3; i++) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl("/sdcard/thumb" + i + ".jpg");
            info.setBigImageUrl("/sdcard/big" + i + ".jpg");
            infos.add(info);
        }
        NineGridView grid = new NineGridView(activity);
        activity.setContentView(grid);
        grid.setAdapter(new NineGridViewClickAdapter(activity, infos));
        // Idling lets the grid lay out and add one child view per image before the tap.
        shadowOf(Looper.getMainLooper()).idle();

        // Child index 1 is the second image, so the preview should open on index 1.
        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), intent.getComponent().getClassName());

        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        ViewPager pager = preview.findViewById(R.id.viewPager);
        // The label shows position plus one over the count: index 1 of 3 gives "2/3".
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) preview.findViewById(R.id.tv_pager)).getText().toString());
        // Moving to index 2 updates the label to "3/3", so it follows page changes as well as the
        // starting page.
        pager.setCurrentItem(2);
        assertEquals("3/3", ((TextView) preview.findViewById(R.id.tv_pager)).getText().toString());
    }

    /** A two-button dialog shows its texts, the confirm button runs its action and closes it;
     *  the permission guidance dialog's "设置" opens the app's settings page. */
    @Test
    public void dialogKit() {
        AppCompatActivity activity = host();
        final int[] confirmed = {0};
        // readyAndNext ends the content step and starts the controller step; the two configs fill
        // the left and right buttons in the order added.
        LDialog dialog = DialogFactory.create(activity).contentType(DialogFactory.CONTENT_TYPE_2).setTitle("提示").setContent("确定删除吗？").readyAndNext()
                .controllerType(DialogFactory.CONTROLLER_TYPE_2).addConfig(new ControllerConfig("取消"))
                .addConfig(new ControllerConfig("确定", v -> confirmed[0]++)).readyAndNext().build();
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确定删除吗？", ((TextView) dialog.findViewById(R.id.tv_common_ui_dialog_content_2_content)).getText().toString());
        // The right button belongs to the second config, so its action runs once and the dialog
        // closes.
        dialog.findViewById(R.id.tv_common_ui_dialog_controller_2_right).performClick();
        assertEquals(1, confirmed[0]);
        assertFalse(dialog.isShowing());

        // built not cancelable: the back key leaves it open
        LDialog fixed = DialogFactory.create(activity).contentType(DialogFactory.CONTENT_TYPE_2).setTitle("提示").setContent("请先同意协议").readyAndNext()
                .controllerType(DialogFactory.CONTROLLER_TYPE_2).addConfig(new ControllerConfig("取消"))
                .addConfig(new ControllerConfig("同意")).readyAndNext().build(false, true);
        fixed.show();
        shadowOf(Looper.getMainLooper()).idle();
        fixed.onBackPressed();
        assertTrue(fixed.isShowing());
        // Dismissing by hand keeps this dialog from staying open under the next one.
        fixed.dismiss();

        AuthorityGuidanceDialog.showStorageAndCamera(activity, false, true);
        shadowOf(Looper.getMainLooper()).idle();
        // The guidance dialog is not returned by its static call, so it is taken as the latest
        // shown dialog.
        LDialog guidance = (LDialog) ShadowDialog.getLatestDialog();
        assertEquals("打开“存储权限”来允许App进行访问",
                ((TextView) guidance.findViewById(R.id.tv_common_ui_dialog_content_3_content)).getText().toString());
        // Its right button leads to the system page for this app's details.
        guidance.findViewById(R.id.tv_common_ui_dialog_controller_2_right).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** A scaling layout takes its new height as soon as its ratio changes. */
    @Test
    public void autoScaleLayoutFollowsANewRatio() {
        AppCompatActivity activity = host();
        AutoScaleLayout layout = new AutoScaleLayout(activity);
        // Scaling is off until enabled; with the default ratio the height then equals the width.
        layout.enableScale();
        activity.setContentView(layout);
        shadowOf(Looper.getMainLooper()).idle();
        int width = layout.getWidth();
        assertEquals(width, layout.getHeight());
        // The height becomes width × ratio in whole pixels, e.g. a width of 320 gives 160 at 0.5;
        // the idle lets the new layout pass run.
        layout.setAspect_ratio(0.5f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(width / 2, layout.getHeight());
    }

    /** A title bar shows the part set left of its second right button. */
    @Test
    public void topBarShowsThePartLeftOfTheSecondRightButton() {
        AppCompatActivity activity = host();
        TopBar bar = new TopBar(activity);
        activity.setContentView(bar);
        // assemble builds the bar from the parts set on the helper, including the text part placed
        // left of the second right button.
        TopBarHelper.create(bar).setTitlePart(PartFactory.title("意见反馈"))
                .setRight2ToLeftPart(PartFactory.text("筛选").create()).assemble();
        shadowOf(Looper.getMainLooper()).idle();
        // The list of texts is also the failure message, so a failing run shows what the bar did
        // show.
        assertTrue(Screens.texts(bar).toString(), Screens.texts(bar).contains("筛选"));
    }
}
