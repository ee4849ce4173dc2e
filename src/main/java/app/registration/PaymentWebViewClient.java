package app.registration;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.safety.R;

import java.util.Locale;

import app.core.AppHelper;

public final class PaymentWebViewClient extends WebViewClient {

    public final PaymentTabFragment fragment;

    public PaymentWebViewClient(PaymentTabFragment fragment) {
        this.fragment = fragment;
    }

    private static boolean isStorePage(String url, String path) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null || !path.equals(uri.getPath()))
            return false;
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("store.example") || host.endsWith(".store.example");
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        if (url.startsWith("javascript:"))
            return;
        AppHelper.logDebug("onPageStarted: " + url);
        if (isStorePage(url, "/success.html")) {
            BravoNixCache.regDetails.payPhaseComplete = true;
            fragment.activity.showPhase4();
            return;
        }

        if (isStorePage(url, "/success_renew.html")) {
            fragment.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BravoNixCache.getUserSettings(true);
                    Toast.makeText(App.context, R.string.renewSuccess, Toast.LENGTH_LONG).show();
                    BravoNixCache.regDetails.payPhaseComplete = true;
                    fragment.activity.showPhase4();
                }
            }, 5000);
            return;
        }
        if (url.contains("store.example/"))
            return;

        boolean matchingDomain = AppHelper.extractHost(url).contains(AppHelper.extractHost(fragment.payUrl));
        if (!matchingDomain) {
            AppHelper.logDebug("onPageStarted: not from origin: " + url);
        }
    }
}
