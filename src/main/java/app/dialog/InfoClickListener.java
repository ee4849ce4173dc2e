/*
 * Handles the info tap in a SupportDialogFragment. When the dialog holds a URL, it opens that page
 * in WebActivity. Otherwise it asks the payment API for a payment URL and leaves the response to
 * CreditsCallback, which is given the dialog.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import app.core.AppHelper;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.WebActivity;
import com.veldalor.bravonix.model.rivhit.RivhitRequestCredits;

public final class InfoClickListener implements View.OnClickListener {
    public final SupportDialogFragment dialog;
    public InfoClickListener(SupportDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(View v) {
        if(this.dialog.url != null) {
            Intent intent = new Intent(App.context, WebActivity.class);
            // NEW_TASK is required because the activity starts from App.context, not from an activity
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", this.dialog.url);
            App.context.startActivity(intent);
        } else {
            // With no URL, it requests a payment URL with credits; CreditsCallback receives the
            // same dialog so it can act on the result.
            AppHelper.getRivhitApi().getPaymentUrlWithCredits(new RivhitRequestCredits())
                    .enqueue(new CreditsCallback(this.dialog));
        }
    }
}
