/*
 * WebView client installed by WebViewActivity.loadContent; its onReceivedError override is empty,
 * so page load errors get no handling here.
 */
package com.ixbeto.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class IgnoreErrorWebViewClient extends WebViewClient {
    final WebViewActivity activity;

    IgnoreErrorWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }
}
