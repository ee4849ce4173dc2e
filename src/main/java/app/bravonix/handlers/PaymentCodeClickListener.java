/*
 * Shows a dialog where the user enters a payment code and sends it to the API with the device id
 * and the payment type. Tapping OK with text opens a blocking progress dialog and enqueues an
 * asynchronous Retrofit call. Both callbacks close the progress dialog. A body of 1 counts as
 * success and leads to a follow-up step chosen by the payment type; any other result shows an
 * error toast. The payment type is fixed per listener instance, so each button needs its own
 * listener.
 */
package app.bravonix.handlers;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.core.AppHelper;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.WebActivity;
import com.veldalor.bravonix.bootact.WaitActivity;
import com.veldalor.bravonix.model.CodePaymentRequest;
import com.veldalor.bravonix.safety.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentCodeClickListener implements View.OnClickListener {

    public final WebActivity activity;
    /**
     * Picks the step after success: 1 or 2 open WaitActivity, 3 turns on active_chrome and
     * launches Chromium, 4 refreshes settings. Any other value only shows the success toast.
     */
    public final int paymentType;

    public PaymentCodeClickListener(WebActivity activity, int paymentType) {
        this.activity = activity;
        this.paymentType = paymentType;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder ad = new AlertDialog.Builder(activity);
        final EditText input = new EditText(activity);
        ad.setMessage(R.string.enterPaymentCode).setTitle(R.string.enterPaymentCodeTitle).setView(input).
                setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        // The text is read only when OK is tapped, after the user has typed it.
                        final String s = input.getText().toString();
                        // Empty input returns at once, so the dialog closes without any request or
                        // message.
                        if (TextUtils.isEmpty(s))
                            return;
                        // Not cancelable, so the user cannot dismiss it; only the two Retrofit
                        // callbacks below close it.
                        final ProgressDialog dialog = new ProgressDialog(activity);
                        dialog.setCancelable(false);
                        dialog.setIndeterminate(true);
                        dialog.setMessage(activity.getString(R.string.pleaseWait));
                        dialog.show();
                        final CodePaymentRequest request = new CodePaymentRequest(
                                AppHelper.getDeviceId(), s, paymentType);
                        AppHelper.getApiService().requestCodePayment(request).enqueue(new Callback<Integer>() {
                            @Override
                            public final void onResponse(Call<Integer> call, Response<Integer> response) {
                                // Dismissed before the result is checked, so the progress dialog
                                // closes on both success and error.
                                dialog.dismiss();
                                // The body is null-checked before the Integer is unboxed for == 1;
                                // for example, a body of 0 or 2 reaches the error toast.
                                if (response != null && response.body() != null &&
                                        response.body() == 1) {
                                    Toast.makeText(activity, R.string.codePAymentSuccess, Toast.LENGTH_LONG).show();
                                    switch (paymentType) {
                                        case 1:
                                        case 2:
                                            activity.startActivity(new Intent(activity, WaitActivity.class));
                                            activity.finish();
                                            break;
                                        case 3:
                                            // active_chrome is set on the object from
                                            // getUserSettings(false) before launchChromium runs,
                                            // and getUserSettings(true) is called only afterwards.
                                            BravoNixCache.getUserSettings(false).active_chrome = 1;
                                            AppHelper.launchChromium();
                                            BravoNixCache.getUserSettings(true);
                                            activity.finish();
                                            break;
                                        case 4:
                                            BravoNixCache.getUserSettings(true);
                                            // App.context is used for this toast, which is shown
                                            // just before finish() closes the activity.
                                            Toast.makeText(App.context, R.string.renewSuccess, Toast.LENGTH_LONG).show();
                                            activity.finish();
                                            break;
                                    }
                                } else {
                                    Toast.makeText(activity, R.string.codeErrorTryAgain, Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public final void onFailure(Call<Integer> call, Throwable t) {
                                t.printStackTrace();
                                // The throwable goes to Crashlytics as well as the log before the
                                // user is told the action failed.
                                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(t);
                                Toast.makeText(activity, R.string.actionFailed, Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            }
                        });

                    }
                }).
                setNegativeButton(R.string.cancel, new NoOpDialogListener()).
                show();
    }
}
