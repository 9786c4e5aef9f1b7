package com.pelronix.android.views.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelronix.android.jscall.WebViewCallJSUtil;

public class MyWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // 页面加载完成：告知页面App版本，并执行页面返回的调用
        WebViewCallJSUtil.onLoad();
    }
}
