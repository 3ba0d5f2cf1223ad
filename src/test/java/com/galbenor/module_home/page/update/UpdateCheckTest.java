package com.galbenor.module_home.page.update;

import android.app.Dialog;

import com.galbenor.module_me.mvvm.view.MeAboutActivity;
import com.zalvodex.lib_common.widget.dialog.factory.LDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.zalvodex.jpush.Shown;

import static org.junit.Assert.assertNotNull;
import static testsupport.Support.backend;
import static testsupport.Support.idleUntil;
import static testsupport.Support.signIn;
import static testsupport.Support.tap;

/**
 * "Check for updates" on the about page asks the backend through XUpdate with the app's own UpdateHttpService and
 * parser: a newer build there is offered in the app's prompt, none answers that this is the latest version.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Test
    public void aNewerBuildIsOfferedAndNoneSaysLatest() {
        signIn("13800000001");
        MeAboutActivity page = Robolectric.buildActivity(MeAboutActivity.class).setup().get();
        backend().store.find("appVersions", "id", "1").addProperty("createNumber", "900");
        tap(Shown.showing(page.getWindow().getDecorView(), "检查更新"));
        idleUntil("the prompt", () -> ShadowDialog.getLatestDialog() instanceof LDialog);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(Shown.showing(prompt.getWindow().getDecorView(), "版本:1.1.0  12MB"));
        assertNotNull(Shown.showing(prompt.getWindow().getDecorView(), "本次更新:\n修复已知问题"));
        prompt.dismiss();

        backend().store.find("appVersions", "id", "1").addProperty("createNumber", "300");
        tap(Shown.showing(page.getWindow().getDecorView(), "检查更新"));
        idleUntil("the answer", () -> ShadowToast.getLatestToast() != null
                && Shown.showing(ShadowToast.getLatestToast().getView(), "当前已是最新版本") != null);
    }
}
