package com.veldalor.bravonix.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.core.AppHelper;

/**
 * Answers queries from companion apps. Any action other than "telegram.active" makes it send the
 * device id to the launcher and browser.
 */
public class CommsReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {

      if (intent == null) return;

      String action = intent.getAction();

      if (!TextUtils.isEmpty(action)) {

         if (action.equals("telegram.active")) {
            AppHelper.logDebug("Telegram active check");

            Intent tIntent = AppHelper.buildCommsIntent("org.kp.hodaot.beta", "org.telegram.messenger.KpLicenceReceiver");

            // An empty string, not a missing extra, signals an inactive device.
            tIntent.putExtra("telegram.active", AppHelper.isDevActive() ?
                  "active" :
                  ""
            );
            context.sendBroadcast(tIntent);

         } else {
            AppHelper.logDebug("CommsReceiver: ");

            Intent openlunIntent = AppHelper.buildCommsIntent("com.benny.openlauncher", "com.benny.openlauncher.util.CommsReceiver");

            openlunIntent.putExtra("get-id", AppHelper.getDeviceId());
            context.sendBroadcast(openlunIntent);

            Intent chromeIntent = AppHelper.buildCommsIntent("org.chromium.chrome", "org.chromium.chrome.kosher.CommsReceiver");

            chromeIntent.putExtra("get-id", AppHelper.getDeviceId());
            context.sendBroadcast(chromeIntent);
         }

      }
   }
}
