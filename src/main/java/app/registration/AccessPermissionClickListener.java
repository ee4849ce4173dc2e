package app.registration;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import app.core.AppHelper;
import app.dialog.ConfirmDialogFragment;
import app.bravonix.handlers.ErrorLogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.veldalor.bravonix.safety.R;

/**
 * Click listener for the "Access service" card. It calls
 * {@code enableMiuiKnox} and {@code setKnoxEnabled}, then shows a
 * confirmation dialog whose confirm action opens the Android
 * accessibility settings screen (or the general settings screen when
 * that is not available).
 */
public final class AccessPermissionClickListener implements View.OnClickListener {

    public final PermissionsFragment owner;

    public AccessPermissionClickListener(PermissionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Any failure before the dialog is shown is logged and no dialog appears.
        try {
            // Both calls run before the dialog is shown, so they have already taken effect if the
            // user never confirms.
            AppHelper.enableMiuiKnox(owner.activity);
            AppHelper.setKnoxEnabled(owner.activity, true);

            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
            dialog.confirmAction = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The inner catch handles only a missing accessibility screen: it opens
                        // general settings and shows a hint. Any other failure reaches the outer
                        // catch and skips the recheck.
                        try {
                            Intent intent = new Intent(
                                    Settings.ACTION_ACCESSIBILITY_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            owner.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            owner.startActivity(intent);
                            Toast.makeText(owner.activity,
                                    R.string.navToAccess,
                                    Toast.LENGTH_SHORT).show();
                        }
                        // Reached after either screen opened; code 2 polls whether the service is
                        // active.
                        PermissionsFragment.scheduleRecheck(owner, 2);
                    } catch (Exception e) {
                        ErrorLogger.logError(e, e);
                    }
                }
            };
            dialog.show(owner.activity.getFragmentManager(), null);
        } catch (Exception e) {
            ErrorLogger.logError(e, e);
        }
    }
}
