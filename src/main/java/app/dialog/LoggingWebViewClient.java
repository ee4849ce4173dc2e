/*
 * A WebViewClient that writes each page-load start to the app's debug log, skipping "javascript:"
 * URLs so script injections do not flood the log.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.AppHelper;

public final class LoggingWebViewClient extends WebViewClient {
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (!url.startsWith("javascript:")) {
            AppHelper.logDebug("wndf onPageStarted: " + url);
        }
    }
}
