package com.zalvodex.lib_webview;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.zalvodex.arouter.provider.IWebProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galbenor.module_me.mvvm.view.FAQActivity;
import com.zalvodex.lib_api.moudel.comm.entity.User;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Support.signIn;

import java.lang.reflect.Method;

/** The H5 page and the JS bridge between the app and its pages. */
@RunWith(RobolectricTestRunner.class)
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

    /** The FAQ page's script asks the bridge for the user: the app answers its callback with the signed-in token. */
    @Test
    public void bridgeAnswersThePageWithTheSignedInUser() throws Exception {
        User user = signIn("13800000001");
        String js = answerToFaqPageMessage("{\"handlerName\":\"getUserInfo\",\"data\":\"{}\",\"callbackId\":\"cb_1\"}");
        JSONObject answer = new JSONObject(new JSONArray("[" + js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')) + "]").getString(0));
        assertEquals("cb_1", answer.getString("responseId"));
        assertEquals(user.getToken(), new JSONObject(answer.getString("responseData")).getString("X-Access-Token"));
    }

    /** A page's send(data, callback), which names no handler, has its callback answered. */
    @Test
    public void bridgeAnswersAMessageThatNamesNoHandler() throws Exception {
        String js = answerToFaqPageMessage("{\"data\":\"hello\",\"callbackId\":\"cb_2\"}");
        assertTrue(js, js.startsWith("WebViewJavascriptBridge._handleMessageFromNative(") && js.contains("cb_2"));
    }

    /** Opens the FAQ page, lets its script post a bridge message once loaded, and gives the script the app ran last. */
    private static String answerToFaqPageMessage(String message) throws Exception {
        FAQActivity page = Robolectric.buildActivity(FAQActivity.class).setup().get();
        android.webkit.WebView web = ((X5WebView) page.findViewById(com.galbenor.module_me.R.id.web_view)).getView();
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());

        Object nativeSide = shadowOf(web).getJavascriptInterface("X5BridgeNative");
        Method post = nativeSide.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(nativeSide, message);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    /** A message the app sends while the page reloads waits, and reaches the page once it has loaded and has the bridge. */
    @Test
    public void messageSentDuringAReloadReachesThePageAfterLoad() {
        FAQActivity page = Robolectric.buildActivity(FAQActivity.class).setup().get();
        X5WebView x5 = page.findViewById(com.galbenor.module_me.R.id.web_view);
        android.webkit.WebView web = x5.getView();
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, web.getUrl());

        client.onPageStarted(web, web.getUrl(), null);
        x5.callHandler("setSubject", "{}", null);
        client.onPageFinished(web, web.getUrl());
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("setSubject"));
    }
}
