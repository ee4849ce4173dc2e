package app.registration;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import app.bravonix.handlers.ErrorLogger;

import com.veldalor.bravonix.safety.R;
import com.veldalor.bravonix.services.AccessService;

/**
 * Click listener for the "Battery optimisation" card. It sets
 * {@link AccessService#pausedUntil} five seconds ahead and opens the
 * battery-optimisation exemption screen. If that fails, the card is
 * marked as done.
 */
public final class BatteryPermissionClickListener implements View.OnClickListener {

    public final PermissionsFragment owner;

    public BatteryPermissionClickListener(PermissionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            // The value is in elapsed-realtime milliseconds and is set before the screen opens,
            // e.g. a click at 120000 pauses until 125000.
            AccessService.pausedUntil = SystemClock.elapsedRealtime() + 5000;
            owner.startActivity(new Intent(
                    android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + owner.getActivity().getPackageName())));
        } catch (Exception e) {
            ErrorLogger.logError(e, e);
            // When the exemption screen cannot open, the step is recorded as granted and the card
            // is made unclickable, so it is not offered again.
            owner.batteryGranted = true;
            owner.batteryCard.setBackgroundResource(R.drawable.perm_card_set);
            owner.batteryCard.setClickable(false);
            owner.batteryCheck.setVisibility(View.VISIBLE);
        }
    }
}
