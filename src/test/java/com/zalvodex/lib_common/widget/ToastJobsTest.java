/*
 * Checks how ToastManager picks its toast view from the app's run state. While an activity is
 * shown, each kind of toast uses its own custom layout, and the text lands in a TextView whose id
 * differs per kind. Once the only activity is stopped, a plain system toast with a short duration
 * is used instead. The test depends on the run-state tracking wired at start, so the looper is
 * idled after the stop.
 */
package com.zalvodex.lib_common.widget;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.widget.toast.ToastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Toasts as the app's start wires them (run state and application holders). */
@RunWith(RobolectricTestRunner.class)
public class ToastJobsTest {

    /**
     * Reads the message from the latest toast's custom view; a plain toast has no such view, so
     * this helper suits only the styled cases.
     */
    private static String text(int id) {
        TextView view = ShadowToast.getLatestToast().getView().findViewById(id);
        return view.getText().toString();
    }

    @Test
    public void styledOnTheShownActivityAndPlainInTheBackground() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();

        // Error, success and default toasts each carry their message in a different TextView id,
        // which is what tells the styles apart here.
        ToastManager.showError("保存失败");
        assertEquals("保存失败", text(R.id.tv_common_ui_toast_2_msg));
        cn.zalvodex.res.toast.ToastManager.showSuccess("认款成功");
        assertEquals("认款成功", text(R.id.tv_common_ui_toast_1_msg));
        cn.zalvodex.res.toast.ToastManager.showDefault("请输入付款账户");
        assertEquals("请输入付款账户", text(R.id.tv_common_ui_toast_4_msg));

        controller.pause().stop();
        // The idle lets the run state register the background switch before the next toast is
        // chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ToastManager.showDefault("后台提示");
        assertEquals("后台提示", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        // Returns the activity to the foreground after the background check.
        controller.start().resume();
    }
}
