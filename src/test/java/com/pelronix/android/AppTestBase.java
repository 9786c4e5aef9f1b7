package com.pelronix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.pelronix.android.constant.DictionaryDefine.SystemDefine;
import com.pelronix.android.jscall.JSCallWebViewUtil;
import com.pelronix.android.model.BaseCallModel;
import com.pelronix.android.service.NotifyService;
import com.pelronix.android.util.JsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays the phone's part: grants the manifest's permissions, launches MainActivity as Android does, and creates,
 * binds and starts NotifyService as the system would. The page's part is call(json) and the messages in page().
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestBase.PageShadow.class)
public abstract class AppTestBase {

    private static final String ON_MESSAGE = "javascript:window.webViewMessage.onMessage('";

    /** Every script the app evaluated in the page, in order. */
    public static final List<String> scripts = new CopyOnWriteArrayList<>();

    protected Application app;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected WebView webView;

    @Implements(WebView.class)
    public static class PageShadow extends ShadowWebView {
        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            super.evaluateJavascript(script, callback);
            scripts.add(script);
        }
    }

    @Before
    public void launchApp() throws Exception {
        scripts.clear();
        // FileProvider keeps the roots of the first app it saw; each test has its own app folders
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        SystemDefine.webSite = SystemDefine.webSiteDef;
        SystemDefine.apiHost = SystemDefine.apiHostDef;
        SystemDefine.uploadHost = SystemDefine.uploadHostDef;
        SystemDefine.wsHost = SystemDefine.wsHostDef;
        app = RuntimeEnvironment.getApplication();
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
        Intent notifyIntent = new Intent(app, NotifyService.class);
        ServiceController<NotifyService> service = Robolectric.buildService(NotifyService.class, notifyIntent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(notifyIntent,
                new ComponentName(app, NotifyService.class), service.get().onBind(notifyIntent));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        webView = JSCallWebViewUtil.webView;
        // The system runs the service for the intent MainActivity started; its worker makes the notify client.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        for (int i = 0; i < 500 && service.get().getNotifyClient() == null; i++) {
            Thread.sleep(10);
        }
        idle();
    }

    @After
    public void closeApp() {
        if (MainActivity.notifyService != null && MainActivity.notifyService.getNotifyClient() != null) {
            MainActivity.notifyService.getNotifyClient().unInitial();
        }
    }

    /** Hands a call to the bridge as the page does, then runs what it posted to the main thread. */
    protected void call(String json) {
        JSCallWebViewUtil.jsCall(json);
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages the app sent to the page through onMessage, in order. */
    public static List<String> page() {
        List<String> messages = new ArrayList<>();
        for (String script : scripts) {
            if (script.startsWith(ON_MESSAGE)) {
                // the page reads the quoted text as a script string: \\ and \' stand for \ and '
                messages.add(script.substring(ON_MESSAGE.length(), script.length() - 2).replaceAll("\\\\(.)", "$1"));
            }
        }
        return messages;
    }

    /** Waits up to ten seconds for a page message of this modular. */
    protected static BaseCallModel awaitPage(String modular) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            for (String message : page()) {
                BaseCallModel model = JsonUtil.fromJson(message, BaseCallModel.class);
                if (modular.equals(model.getModular())) {
                    return model;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }
}
