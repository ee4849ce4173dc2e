package app.registration;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Click listener for the "Draw over other apps" card. It opens
 * Android's overlay-permission screen for the current package.
 */
public final class DrawPermissionClickListener implements View.OnClickListener {

    public final PermissionsFragment owner;

    public DrawPermissionClickListener(PermissionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The package URI opens the overlay screen for this app rather than the full app list.
        Intent intent = new Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + owner.activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        owner.startActivityForResult(intent, 915);

        // Code 3 polls the overlay permission once a second.
        PermissionsFragment.scheduleRecheck(owner, 3);
    }
}
