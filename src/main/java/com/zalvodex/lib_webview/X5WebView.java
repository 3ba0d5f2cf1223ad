package com.zalvodex.lib_webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.zalvodex.lib_webview.jsbridage.BridgeHandler;
import com.zalvodex.lib_webview.jsbridage.BridgeWebViewClient;
import com.zalvodex.lib_webview.jsbridage.CallBackFunction;
import com.zalvodex.lib_webview.jsbridage.WebViewJavascriptBridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * X5 web view with the JS bridge between the app and its H5 pages. In the page the bridge is
 * window.WebViewJavascriptBridge with registerHandler(name, handler), callHandler(name, data,
 * callback) and send(data, callback); on this side registerHandler / callHandler / send. A message
 * is JSON {handlerName, data, callbackId}; an answer is {responseId, responseData}. A message the
 * page sends without a handler name goes to the handler registered under "", by default one that
 * answers it empty. Messages sent before the page has loaded wait until BridgeWebViewClient
 * reports it loaded.
 */
public class X5WebView extends WebView implements WebViewJavascriptBridge {
    private static final String NATIVE = "X5BridgeNative";
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0,n=window." + NATIVE + ";"
            + "function post(m,cb){if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}"
            + "n.postMessage(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,h){handlers[name]=h;},"
            + "callHandler:function(name,data,cb){post({handlerName:name,data:data},cb);},"
            + "send:function(data,cb){post({data:data},cb);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){cb(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var respond=function(){};if(m.callbackId){var cid=m.callbackId;"
            + "respond=function(d){n.postMessage(JSON.stringify({responseId:cid,responseData:d}));};}"
            + "var h=m.handlerName?handlers[m.handlerName]:window.WebViewJavascriptBridge._messageHandler;"
            + "if(h)h(m.data,respond);},"
            + "init:function(h){window.WebViewJavascriptBridge._messageHandler=h;}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private List<JSONObject> startupMessages = new ArrayList<>();
    private long uniqueId;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new NativeSide(), NATIVE);
        setWebViewClient(new BridgeWebViewClient(this));
        registerHandler("", (data, function) -> function.onCallBack(null));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        post(handlerName, data, callBack);
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction responseCallback) {
        post(null, data, responseCallback);
    }

    private void post(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            if (handlerName != null) message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String id = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(id, callBack);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatch(message);
        }
    }

    private void dispatch(JSONObject message) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message.toString()) + ");", null);
    }

    /** A page starts loading, a reload too: messages wait until it has loaded and has the bridge. */
    public void onBridgePageStarted() {
        if (startupMessages == null) startupMessages = new ArrayList<>();
    }

    /** The page has loaded: install the bridge in it and send what was waiting. */
    public void onBridgePageLoaded() {
        evaluateJavascript(BRIDGE_JS, null);
        List<JSONObject> waiting = startupMessages;
        startupMessages = null;
        if (waiting != null) for (JSONObject message : waiting) dispatch(message);
    }

    /** A message or an answer from the page, on the main thread. */
    void onMessageFromPage(String json) {
        try {
            JSONObject m = new JSONObject(json);
            if (m.has("responseId")) {
                CallBackFunction callBack = responseCallbacks.remove(m.getString("responseId"));
                if (callBack != null) callBack.onCallBack(m.optString("responseData", null));
                return;
            }
            final String callbackId = m.optString("callbackId", null);
            CallBackFunction respond = callbackId == null ? data -> { } : data -> {
                JSONObject answer = new JSONObject();
                try {
                    answer.put("responseId", callbackId);
                    answer.put("responseData", data);
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                dispatch(answer);
            };
            BridgeHandler handler = handlers.get(m.optString("handlerName", ""));
            if (handler != null) handler.handler(m.optString("data", null), respond);
        } catch (JSONException e) {
            android.util.Log.w("X5WebView", "bad bridge message: " + json, e);
        }
    }

    /** What the page's script calls; JS calls arrive on a binder thread. */
    private class NativeSide {
        @JavascriptInterface
        public void postMessage(final String json) {
            mainHandler.post(() -> onMessageFromPage(json));
        }
    }
}
