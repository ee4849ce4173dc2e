/*
 * Supplies the poster bitmap a WebView shows for a video that has not started playing. When the
 * platform default poster is null, it decodes the app's launcher icon instead.
 */
package com.veldalor.bravonix;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebChromeClient;

import com.veldalor.bravonix.safety.R;

public final class ChromeClient extends WebChromeClient
{
    @Override
    public final Bitmap getDefaultVideoPoster()
    {
        if (super.getDefaultVideoPoster() == null)
        {
            return BitmapFactory.decodeResource(
                    App.context.getResources(), R.drawable.ic_launcher);
        }

        return super.getDefaultVideoPoster();
    }
}
