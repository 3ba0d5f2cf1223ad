/*
 * A Robolectric test that opens the share dialog on a bare AppCompatActivity with a package named
 * com.tencent.mm installed. It taps the dialog's WeChat row and reads the Intent the activity was
 * asked to start.
 */
package com.zalvodex.sharelib;

import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.widget.dialog.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Support.tap;

/** The share dialog's WeChat row hands the link, its title and description to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Test
    public void weChatRowSendsTheLinkToWeChat() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(host.getPackageManager()).installPackage(weChat);

        ShareDialog dialog = new ShareDialog(host, true, false);
        dialog.showShare(new ShareDialog.ShareBean("https://club.example/c/7", "星河 E5 试驾", "周末去试驾", null, R.drawable.home_ic_share), "7", "1", null);
        // Support.tap first advances the main looper one second, so the click binding does not
        // drop the click, then runs what it posted.
        tap(dialog.findViewById(R.id.ll_share_wx));

        Intent sent = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text joins title, description and link with newlines, in that order.
        assertEquals("星河 E5 试驾\n周末去试驾\nhttps://club.example/c/7", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(!dialog.isShowing());
    }
}
