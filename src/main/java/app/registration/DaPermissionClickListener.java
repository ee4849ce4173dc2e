package app.registration;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.core.AppHelper;
import app.bravonix.handlers.ErrorLogger;

import org.greenrobot.eventbus.EventBus;

import com.veldalor.bravonix.model.EventStopAccesService;
import com.veldalor.bravonix.receivers.DeviceAdminPermissionReceiver;
import com.veldalor.bravonix.safety.R;

/**
 * Click listener for the "Device Admin" card. It updates the vendor
 * plugin cards and, when the device admin is not yet active, opens
 * Android's device admin request flow.
 */
public final class DaPermissionClickListener implements View.OnClickListener {

    /**
     * The owning fragment supplies the activity, the vendor cards and the handler used for the
     * recheck.
     */
    public final PermissionsFragment owner;

    public DaPermissionClickListener(PermissionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Every step shares one try, so a failure at any point is logged and the rest of the
        // click, including the admin request, is skipped.
        try {
            // Vendor plugins: mark the card granted when the plugin is
            // installed, otherwise enable the card.
            if (AppHelper.isXiaomi()) {
                if (AppHelper.isPackageInstalled("com.kosherplay.xiaomiplugin.demo"))
                    owner.markXiaomiGranted();
                else
                    PermissionsFragment.enableCard(owner.xiaomiCard);
            }
            if (AppHelper.isSamsung()) {
                // The plugin counts as granted only when it is installed with a version code of at
                // least 9; an older install enables the card, as a missing one does.
                if (AppHelper.isPackageInstalled("com.kosherplay.knox")
                        && AppHelper.getVersionCodeOf("com.kosherplay.knox") >= 9)
                    owner.markKnoxGranted();
                else
                    PermissionsFragment.enableCard(owner.knoxCard);
            }

            // Ask the accessibility service to stop.
            EventBus.getDefault().post(new EventStopAccesService());

            DevicePolicyManager devicePolicyManager
                    = (DevicePolicyManager)
                    owner.activity.getSystemService(
                            Context.DEVICE_POLICY_SERVICE);
            ComponentName admin = new ComponentName(
                    owner.activity,
                    DeviceAdminPermissionReceiver.class);

            // A null service skips both the request screen and the recheck.
            if (devicePolicyManager != null &&
                    !devicePolicyManager.isAdminActive(admin)) {
                Intent intent = new Intent(
                        DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, admin);
                intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                        owner.getString(R.string.add_admin_extra_app_text));
                owner.startActivityForResult(intent, 3733);

                // Code 1 polls device admin status until it is active.
                PermissionsFragment.scheduleRecheck(owner, 1);
            }

        } catch (Exception e) {
            ErrorLogger.logError(e, e);
        }
    }
}
