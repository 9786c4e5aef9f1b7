/*
 * Pushes JSON strings from the native side into the page held by a shared static WebView by
 * evaluating calls on window.webViewMessage (onMessage, onCall, onAndroidLoad). initial must run
 * first, because every static method dereferences the stored webView. callJSSync and callJSOnCall
 * post the evaluation onto the WebView's thread. callJS, onCall and onLoad evaluate at once on the
 * caller's thread. Each payload passes through toJsString so it can sit inside a single-quoted
 * script literal, and onLoad passes the page's return value on to JSCallWebViewUtil.jsCall.
 */
package com.pelronix.android.jscall;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.pelronix.android.model.BaseCallModel;
import com.pelronix.android.model.DeviceModel;
import com.pelronix.android.util.CommonUtil;
import com.pelronix.android.util.JsonUtil;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Android 调用 WebView 中 JavaScript 的工具方法
 *
 */
public class WebViewCallJSUtil {

    /**
     * Set by initial and read by every static method; it is null until initial has run.
     */
    public static WebView webView;
    public static void initial(WebView webViewIn) {
        webView = webViewIn;
    }

    public static void callJS(String jsonString){
        // The result callback is empty, so any value that onMessage returns is dropped.
        webView.evaluateJavascript("javascript:window.webViewMessage.onMessage('" + toJsString(jsonString) + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }

    public static void callJSSync(String jsonString){
        // post queues the Runnable on the WebView's message queue, so callers on any thread may
        // use this. The script runs later, after this method has returned.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:window.webViewMessage.onMessage('" + toJsString(jsonString) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            }
        });
    }

    public static void callJSOnCall(String jsonString) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:window.webViewMessage.onCall('" + toJsString(jsonString) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            }
        });
    }


    /**
     * Sends the same script as callJSOnCall but evaluates it directly, so the caller must already
     * be on the WebView's thread.
     */
    public static void onCall(String jsonString) {
        webView.evaluateJavascript("javascript:window.webViewMessage.onCall('" + toJsString(jsonString) + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }

    public static void onLoad() {
        String version = CommonUtil.getVersion();

        webView.evaluateJavascript("javascript:window.webViewMessage.onAndroidLoad('" + toJsString(version) + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                // evaluateJavascript delivers the page's return value JSON-encoded: a JS string
                // arrives wrapped in quotes and undefined arrives as null. That text is forwarded
                // to jsCall unchanged.
                JSCallWebViewUtil.jsCall(s);
            }
        });
    }

    /**
     * 作为单引号字符串放进脚本：转义反斜杠和单引号，页面收到的与原文一致
     */
    private static String toJsString(String text) {
        // Backslashes are doubled first so that the backslash added before each quote is not
        // doubled again. For example, a'b\c becomes a\'b\\c; if the quotes were escaped first, the
        // quote would end up unescaped and close the literal.
        return text.replace("\\", "\\\\").replace("'", "\\'");
    }

    public String getVersion() {

        return JsonUtil.toJson(new BaseCallModel("getVersion", DeviceModel.builder().build()));
    }

    public String receiveRemoteNotification(String data) {

        return JsonUtil.toJson(new BaseCallModel("receiveRemoteNotification", DeviceModel.builder().build()));
    }

    /**
     * Lombok generates accessors, toString, equals/hashCode and a one-argument constructor. Inside
     * WebViewCallJSUtil the simple name System refers to this class, not java.lang.System.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    @AllArgsConstructor
    public static class System {
        private DeviceModel version;
    }

}
