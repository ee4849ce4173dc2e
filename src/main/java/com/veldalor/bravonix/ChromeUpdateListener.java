/*
 * Dialog button listener that sends the user to the market page of the com.android.chrome package
 * through AppHelper.openMarket.
 */
package com.veldalor.bravonix;

import android.content.DialogInterface;

import app.core.AppHelper;

public final class ChromeUpdateListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppHelper.openMarket("com.android.chrome");
    }
}
