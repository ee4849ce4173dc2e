/*
 * When its dialog is dismissed, opens the system screen for granting this app's
 * draw-over-other-apps permission. NEW_TASK lets the stored context start it even when that
 * context is not an activity, and the settings screen is kept out of recents.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

  public final class OverlayPermissionDismissListener implements DialogInterface.OnDismissListener {
    public final Context context;

    public OverlayPermissionDismissListener(Context context) {
      this.context = context;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
      Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
      context.startActivity(intent);
    }
  }
