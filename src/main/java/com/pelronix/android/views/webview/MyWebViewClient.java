package com.pelronix.android.views.webview;

import android.webkit.WebViewClient;

/**
 * Overrides nothing, so every page load gets WebViewClient's default behaviour.
 */
public class MyWebViewClient extends WebViewClient {

}
