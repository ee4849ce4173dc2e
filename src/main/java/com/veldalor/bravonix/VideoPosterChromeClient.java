/*
 * Supplies the WebView's default video poster: the platform default when there is one, otherwise
 * the app's launcher icon decoded from resources.
 */
package com.veldalor.bravonix;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebChromeClient;

import com.veldalor.bravonix.safety.R;

public final class VideoPosterChromeClient extends WebChromeClient {
    @Override
    public final Bitmap getDefaultVideoPoster() {
        // The launcher icon is decoded again on every call where the platform gives no poster.
        if (super.getDefaultVideoPoster() == null) {
            return BitmapFactory.decodeResource(App.context.getResources(), R.drawable.ic_launcher);
        }
        return super.getDefaultVideoPoster();
    }
}
