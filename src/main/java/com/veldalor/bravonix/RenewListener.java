/*
 * Dialog button listener that starts the payment flow through AppHelper.openPayment; the renewal
 * dialog uses it for its pay button.
 */
package com.veldalor.bravonix;

import android.content.DialogInterface;

import app.core.AppHelper;

public final class RenewListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppHelper.openPayment();
    }
}
