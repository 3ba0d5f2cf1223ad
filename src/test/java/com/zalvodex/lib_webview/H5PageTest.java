package com.zalvodex.lib_webview;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import cn.zalvodex.arouter.provider.IWebProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J1 of libs: the web provider opens an H5 page on the given address under the given title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = cn.zalvodex.jpush.OutsideApp.class)
public class H5PageTest {
    @Test
    public void webProviderOpensThePage() {
        Application app = RuntimeEnvironment.getApplication();
        String url = testsupport.Support.backend().url() + "agreement.html";
        ARouter.getInstance().navigation(IWebProvider.class).openH5Web(url, "用户协议");
        Intent started = shadowOf(app).getNextStartedActivity();
        H5WebCommonActivity page = Robolectric.buildActivity(H5WebCommonActivity.class, started).setup().get();

        X5WebView web = page.findViewById(R.id.x5webview);
        assertEquals(url, shadowOf(web.getView()).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.txt_toolbar_center_title)).getText().toString());
    }
}
