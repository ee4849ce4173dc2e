package app.registration;

import android.widget.Toast;

import app.core.AppHelper;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.rivhit.RivhitResponse;
import com.veldalor.bravonix.safety.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the response to the Rivhit payment request. On success the
 * payment URL is stored in the cached registration details and the
 * activity moves on to phase 3; otherwise an error is shown and the
 * progress spinner is hidden.
 *
 * @see RegPrefsFragment#startRegistration
 */
public final class PaymentRequestCallback implements Callback<RivhitResponse> {

    public final RegPrefsFragment fragment;

    public PaymentRequestCallback(RegPrefsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<RivhitResponse> call, Response<RivhitResponse> response) {
        // Success needs a body with a null DebugMessage; any non-null message is treated as a
        // payment failure.
        if (response.body() != null && response.body().DebugMessage == null) {
            Toast.makeText(App.context, R.string.movedToPAyment, (Toast.LENGTH_LONG)).show();
            BravoNixCache.regDetails.payUrl = response.body().URL;
            // Only the prefs phase is marked complete; payPhaseComplete is left unchanged, unlike
            // the vendor and trial paths.
            BravoNixCache.regDetails.prefsPhaseComplete = true;
            // The activity may already be detached when the response arrives.
            if (fragment.activity != null)
                fragment.activity.showPhase3();
        } else {
            Toast.makeText(App.context, R.string.paymentServerERror, (Toast.LENGTH_LONG)).show();
            fragment.showProgress(false);
            // Only keyboard or vendor mode returns to phase 1. Otherwise the form is restored for
            // another attempt.
            if (AppHelper.checkKeyboard2File() || AppHelper.checkShowVendorFile())
                fragment.activity.showPhase1();
        }
    }

    @Override
    public void onFailure(Call<RivhitResponse> call, Throwable t) {
        // A network failure is reported to the user in the same way as a rejected response.
        t.printStackTrace();
        Toast.makeText(App.context, R.string.paymentServerERror, (Toast.LENGTH_LONG)).show();
        fragment.showProgress(false);
        if (AppHelper.checkKeyboard2File() || AppHelper.checkShowVendorFile())
            fragment.activity.showPhase1();
    }

}
