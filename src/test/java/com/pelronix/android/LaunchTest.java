/*
 * Checks what MainActivity's launch sets up and how page calls change it. This covers the static
 * handles the helpers keep, the WebView settings and its JavaScript interface, and host
 * configuration that survives into a newly built activity. It also covers calls that answer the
 * page, open the dialer, register push tokens and run script in the page. Results are read through
 * Robolectric shadows: the last loaded URL, the last evaluated script and the next started intent.
 */
package com.pelronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.ValueCallback;

import com.pelronix.android.cache.SystemCache;
import com.pelronix.android.constant.DictionaryDefine.SystemDefine;
import com.pelronix.android.jscall.JSCallWebViewUtil;
import com.pelronix.android.jscall.WebViewCallJSUtil;
import com.pelronix.android.location.LocationUtil;
import com.pelronix.android.message.PushMessageUtil;
import com.pelronix.android.service.HWMessageService;
import com.pelronix.android.util.CommonUtil;
import com.pelronix.android.util.JsonToExcel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class LaunchTest extends AppTestBase {

    /**
     * The asserts below derive from this: appHost gets "/#/" appended when loaded, uploadHost is
     * joined with the upload path, and urlParam's merchantId m7 ends up in the redirect config.
     */
    private static final String HOST_CONFIG = "{\"modular\":\"hostConfig\",\"data\":{\"appHost\":\"http://localhost:9/app\","
            + "\"apiHost\":\"http://localhost:9/api\",\"uploadHost\":\"http://localhost:9/up\",\"wsHost\":\"ws://localhost:9/ws\","
            + "\"urlParam\":{\"merchantId\":\"m7\"}}}";

    @Test
    public void launchJoinsTheBridgeAndHelpersAndLoadsTheDefaultSite() {
        // A later launch replaces these statics, which is why the tests that rebuild the activity
        // read JSCallWebViewUtil.webView rather than the webView field.
        assertSame(activity, CommonUtil.getMainActivity());
        assertSame(webView, WebViewCallJSUtil.webView);
        assertSame(webView, JsonToExcel.webView);
        assertSame(activity, PushMessageUtil.activity);
        assertNotNull(LocationUtil.getInstance());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        // The page reaches the app through the interface registered under this name.
        assertNotNull(shadowOf(webView).getJavascriptInterface("JSCallWebViewUtil"));
        assertNotNull(MainActivity.notifyService.getNotifyClient());
        // With no host config saved, the launch loads webSiteDef.
        assertEquals(SystemDefine.webSiteDef, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void hostConfigIsAppliedSavedAndRestoredAtTheNextStart() {
        // hostConfig takes effect at once: the WebView reloads at appHost with "/#/" appended.
        call(HOST_CONFIG);
        assertEquals("http://localhost:9/app/#/", shadowOf(webView).getLastLoadedUrl());
        assertEquals("http://localhost:9/up/upload/UploadImage/upload", com.pelronix.android.constant.DictionaryDefine.ApiDefine.getUploadApi());
        assertEquals("m7", SystemCache.getRedirectCfg().getMerchantId());

        // a new process starts from the default hosts
        SystemDefine.webSite = SystemDefine.webSiteDef;
        SystemDefine.wsHost = SystemDefine.wsHostDef;
        // The fresh activity must restore the saved config itself, because the statics were put
        // back to their defaults just above. It therefore loads appHost again and sets wsHost.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals("http://localhost:9/app/#/", shadowOf(JSCallWebViewUtil.webView).getLastLoadedUrl());
        assertEquals("ws://localhost:9/ws", SystemDefine.wsHost);

        // hostConfigReset restores the default hosts and goes to the login page under webSiteDef.
        // The launch after it finds nothing saved and loads plain webSiteDef.
        call("{\"modular\":\"hostConfigReset\"}");
        assertEquals(SystemDefine.webSiteDef + "pages/login/login", shadowOf(JSCallWebViewUtil.webView).getLastLoadedUrl());
        assertEquals(SystemDefine.wsHostDef, SystemDefine.wsHost);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals(SystemDefine.webSiteDef, shadowOf(JSCallWebViewUtil.webView).getLastLoadedUrl());
    }

    @Test
    public void clearWebAnswersOnlyWhenARequestIdIsGiven() throws Exception {
        // With no requestId, clearWeb sends nothing to the page, so the list that page() returns
        // stays empty.
        call("{\"modular\":\"clearWeb\"}");
        assertTrue(page().isEmpty());
        call("{\"requestId\":\"c1\",\"modular\":\"clearWeb\"}");
        assertEquals("c1", awaitPage("clearWeb").getRequestId());
    }

    @Test
    public void contactPhoneOpensTheDialer() {
        // Here data is a string that holds JSON rather than a nested object, which is why its
        // quotes are escaped twice.
        call("{\"modular\":\"contactPhone\",\"data\":\"{\\\"phone\\\":\\\"10086\\\"}\"}");
        // The dialer is started from the application context, so its intent is read from the
        // application's shadow.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
    }

    @Test
    public void pushSignUpOnAnOppoDeviceReachesTheDeviceModel() {
        // The old token is kept so that a changed value proves the sign-up ran during the launch.
        String before = SystemCache.getDeviceModel().getToken();
        // Build.MANUFACTURER is set before the activity is built, because the launch is when the
        // push sign-up happens.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "oppo");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(SystemCache.getDeviceModel().getToken());
        assertNotEquals(before, SystemCache.getDeviceModel().getToken());
    }

    @Test
    public void hmsTokenReachesTheDeviceModelUnlessEmpty() {
        // HMS Push finds the service through its messaging action
        Intent event = new Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The manifest must map the messaging action to HWMessageService, or HMS Push could not
        // deliver the token.
        assertEquals(HWMessageService.class.getName(), app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        HWMessageService service = Robolectric.buildService(HWMessageService.class, event).create().get();
        service.onNewToken("hms-token", new Bundle());
        assertEquals("hms-token", SystemCache.getDeviceModel().getToken());
        // An empty token is ignored, so the earlier token stays in the device model.
        service.onNewToken("", new Bundle());
        assertEquals("hms-token", SystemCache.getDeviceModel().getToken());
    }

    @Test
    public void onLoadTellsThePageTheVersionAndRunsItsAnswer() throws Exception {
        // This makes the shadow run the client's page-load callbacks on the next loadUrl, so the
        // page-finished handling fires.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl(SystemDefine.webSite);
        idle();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().startsWith("javascript:window.webViewMessage.onAndroidLoad('{"));
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\"appVersion\":\"1.0.0\""));
        // The callback passed with that script receives the page's reply. Feeding it a clearWeb
        // request with a requestId runs it like any other call, so an answer follows.
        ValueCallback<String> pageAnswer = shadowOf(webView).getLastEvaluatedJavascriptCallback();
        pageAnswer.onReceiveValue("{\"requestId\":\"l1\",\"modular\":\"clearWeb\"}");
        assertEquals("l1", awaitPage("clearWeb").getRequestId());
    }

    @Test
    public void webViewCallJsHelpersReachThePage() {
        WebViewCallJSUtil.callJS("{\"a\":1}");
        assertEquals("javascript:window.webViewMessage.onMessage('{\"a\":1}')", shadowOf(webView).getLastEvaluatedJavascript());
        // quotes and backslashes in the text reach the page as they are
        WebViewCallJSUtil.callJS("{\"a\":\"it's \\\"x\\\"\"}");
        // Worked escaping: the apostrophe in it's becomes \', and each backslash before a quote is
        // doubled, so the text survives inside the single-quoted JavaScript string.
        assertEquals("javascript:window.webViewMessage.onMessage('{\"a\":\"it\\'s \\\\\"x\\\\\"\"}')", shadowOf(webView).getLastEvaluatedJavascript());
        WebViewCallJSUtil.onCall("{\"b\":2}");
        assertEquals("javascript:window.webViewMessage.onCall('{\"b\":2}')", shadowOf(webView).getLastEvaluatedJavascript());
        WebViewCallJSUtil.callJSOnCall("{\"c\":3}");
        // callJSOnCall runs only after the main looper is idled, so the script reaches the WebView
        // later on the main thread and not at once.
        idle();
        assertEquals("javascript:window.webViewMessage.onCall('{\"c\":3}')", shadowOf(webView).getLastEvaluatedJavascript());
        // Both helpers return JSON text that names its modular; only that field is checked here.
        assertTrue(new WebViewCallJSUtil().getVersion().contains("\"modular\":\"getVersion\""));
        assertTrue(new WebViewCallJSUtil().receiveRemoteNotification("x").contains("\"modular\":\"receiveRemoteNotification\""));
    }
}
