package app.registration;

import android.app.ProgressDialog;

import app.core.AppHelper;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.UserRegDetails;
import com.veldalor.bravonix.safety.R;

/**
 * Runs when the parental controls dialog closes after a free-user submit. It sends the
 * registration through b() with "demo" values and BasicRegCallback.
 */
public final class DismissCallback implements Runnable {
    public final RegistrationHost registrationFragment;

    public DismissCallback(RegistrationHost registrationFragment) {

        this.registrationFragment = registrationFragment;
    }

    @Override
    public final void run() {
        RegistrationHost host = registrationFragment;

        // The dialog cannot be cancelled, so the user cannot leave during the request. The
        // callback receives it.
        final ProgressDialog dialog = new ProgressDialog(host.getActivity());
        dialog.setIndeterminate(true);
        dialog.setMessage(host.getString(R.string.pleaseHold2));
        dialog.setCancelable(false);
        dialog.show();

        // Reads BravoNixCache.regDetails when run, not when the callback was created, so later
        // changes to the cache are sent.
        UserRegDetails details = new UserRegDetails(BravoNixCache.regDetails.name, BravoNixCache.regDetails.email,
                BravoNixCache.regDetails.phone, BravoNixCache.regDetails.dealer, BravoNixCache.regDetails.friend, AppHelper
                        .getDeviceModel(),
                AppHelper.getDeviceId(), "demo", BravoNixCache.regDetails.password, "demo", false, false,
                false, BravoNixCache.regDetails.sendMsgPhone);
        AppHelper.getApiService().registerNewUserBasicDemo(details).enqueue(new BasicRegCallback(host, dialog));
    }
}
