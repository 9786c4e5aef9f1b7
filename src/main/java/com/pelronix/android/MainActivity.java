package com.pelronix.android;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelronix.android.constant.DictionaryDefine;
import com.pelronix.android.jscall.JSCallWebViewUtil;
import com.pelronix.android.jscall.WebViewCallJSUtil;
import com.pelronix.android.location.BaseLocation;
import com.pelronix.android.location.LocationUtil;
import com.pelronix.android.message.PushMessageUtil;
import com.pelronix.android.model.BaseCallModel;
import com.pelronix.android.model.ServerHostModel;
import com.pelronix.android.scan.hms.HmsScanUtil;
import com.pelronix.android.service.NotifyService;
import com.pelronix.android.upload.PhotoUtil;
import com.pelronix.android.util.BarCodeCaptureUtil;
import com.pelronix.android.util.CommonUtil;
import com.pelronix.android.util.JsonToExcel;
import com.pelronix.android.util.JsonUtil;
import com.pelronix.android.util.SharedPreferencesUtil;
import com.pelronix.android.util.push.HWPushUtil;
import com.pelronix.android.util.push.HonorPushUtil;
import com.pelronix.android.util.push.MiPushUtil;
import com.pelronix.android.util.push.OppoPushUtil;
import com.pelronix.android.views.webview.MyWebChromeClient;
import com.pelronix.android.views.webview.MyWebViewClient;
import com.pelronix.common.util.StringUtils;

public class MainActivity extends AppCompatActivity {

    public static NotifyService notifyService;

    private WebView webView;

    private final ServiceConnection notifyConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            notifyService = ((NotifyService.MyBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            notifyService = null;
        }
    };

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        // 页面通过 window.JSCallWebViewUtil.jsCall(json) 调用 App
        webView.addJavascriptInterface(new JSCallWebViewUtil(), "JSCallWebViewUtil");

        CommonUtil.initial(this);
        JSCallWebViewUtil.initial(webView, this, this);
        WebViewCallJSUtil.initial(webView);
        JsonToExcel.initial(webView);
        PhotoUtil.initial(this);
        HmsScanUtil.initial(this);
        LocationUtil.initial(this, new BaseLocation());
        PushMessageUtil.initial(this);

        // 消息服务：onHandleIntent 创建消息客户端，绑定后由 notifyService 持有
        Intent notifyIntent = new Intent(this, NotifyService.class);
        startService(notifyIntent);
        bindService(notifyIntent, notifyConnection, Context.BIND_AUTO_CREATE);

        registerPush();

        // 恢复上次 hostConfig 保存的服务器地址，hostConfig 会加载新网址
        String webSite = SharedPreferencesUtil.getString(this, SharedPreferencesUtil.WEB_SITE);
        if (!StringUtils.isEmpty(webSite)) {
            ServerHostModel serverHost = JsonUtil.fromJson(webSite, ServerHostModel.class);
            JSCallWebViewUtil.jsCall(JsonUtil.toJson(new BaseCallModel(DictionaryDefine.WebJSConstant.hostConfig, serverHost)));
        } else {
            webView.loadUrl(DictionaryDefine.SystemDefine.webSite);
        }
    }

    private void registerPush() {
        String manufacturer = StringUtils.upperCase(Build.MANUFACTURER);
        if (DictionaryDefine.DeviceManufacturer.xiaomi.equals(manufacturer)) {
            MiPushUtil.init(this);
        } else if (DictionaryDefine.DeviceManufacturer.oppo.equals(manufacturer)) {
            OppoPushUtil.init(this);
        } else if (DictionaryDefine.DeviceManufacturer.HONOR.equals(manufacturer)) {
            HonorPushUtil.init(this);
        } else if (DictionaryDefine.DeviceManufacturer.Huawei.equals(manufacturer)) {
            HWPushUtil.setAutoInitEnabled(this, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoUtil.onActivityResult(requestCode, resultCode, data);
        HmsScanUtil.onActivityResult(requestCode, resultCode, data);
        BarCodeCaptureUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PhotoUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HmsScanUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationUtil.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        unbindService(notifyConnection);
        super.onDestroy();
    }
}
