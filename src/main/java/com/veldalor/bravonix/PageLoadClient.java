/*
 * Logs the URL of each page the WebView starts loading, skipping javascript: URLs, after letting
 * WebViewClient handle the start first.
 */
package com.veldalor.bravonix;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.AppHelper;

public final class PageLoadClient extends WebViewClient
{
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);

        if (url.startsWith("javascript:")) return;

		AppHelper.logDebug("onPageStarted: " + url);
    }
}
