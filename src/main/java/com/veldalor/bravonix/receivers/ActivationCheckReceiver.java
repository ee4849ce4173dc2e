package com.veldalor.bravonix.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.AppHelper;

/**
 * The hourly alarm Gen2Activity arms (action com.android.ActivationCheckReceiver): runs the
 * activation check, as the main screen does at every start.
 */
public class ActivationCheckReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppHelper.checkDeviceActive(context, null);
    }
}
