package app.registration;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import app.core.AppHelper;

import com.veldalor.bravonix.UniRegActivity;

/**
 * Polls once a second whether a permission has been granted; once it
 * is, {@link UniRegActivity} is brought back to the front and polling
 * stops.
 *
 * <p>Each {@code delayedAction} code stands for one permission:</p>
 *
 * <ul>
 *     <li>{@code 1} — Device admin</li>
 *     <li>{@code 2} — Accessibility service</li>
 *     <li>{@code 3} — Overlay / draw over other apps</li>
 * </ul>
 *
 * <p>Any other code just stops polling.</p>
 */
public final class DelayedPermissionRecheck implements Runnable {

    public final PermissionsFragment owner;
    public final int delayedAction;

    public DelayedPermissionRecheck(PermissionsFragment owner, int delayedAction) {
        this.owner = owner;
        this.delayedAction = delayedAction;
    }

    /**
     * Each run either re-posts itself after 1000 ms or clears every pending callback and message
     * on the owner's handler, not only this runnable.
     */
    @Override
    public void run() {
        switch (delayedAction) {
            case 1: // admin
                if (AppHelper.isDeviceAdmin(owner.activity)) {
                    Intent intent = new Intent(owner.activity, UniRegActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    // Exactly one of the two extras is set to true, chosen by quick mode.
                    if (owner.activity.quickMode)
                        intent.putExtra("argQuickMode", true);
                    else
                        intent.putExtra("argDetectRelaunch", true);
                    owner.startActivity(intent);
                    owner.handler.removeCallbacksAndMessages(null);
                } else {
                    // Polling has no limit and continues until the permission is granted or the
                    // handler is cleared.
                    owner.handler.postDelayed(this, 1000);
                }
                break;
            case 2: // accessibility
                if (AppHelper.isAccessServiceActive()) {
                    Intent intent = new Intent(owner.activity, UniRegActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    if (owner.activity.quickMode)
                        intent.putExtra("argQuickMode", true);
                    else
                        intent.putExtra("argDetectRelaunch", true);
                    owner.startActivity(intent);
                    owner.handler.removeCallbacksAndMessages(null);
                } else {
                    owner.handler.postDelayed(this, 1000);
                }
                break;
            case 3: // overlay
                // Below API level M the condition is false, so this case keeps re-posting itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && Settings.canDrawOverlays(owner.activity)) {
                    Intent intent = new Intent(owner.activity, UniRegActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    if (owner.activity.quickMode)
                        intent.putExtra("argQuickMode", true);
                    else
                        intent.putExtra("argDetectRelaunch", true);
                    owner.startActivity(intent);
                    owner.handler.removeCallbacksAndMessages(null);
                } else {
                    owner.handler.postDelayed(this, 1000);
                }
                break;
            // An unknown code starts nothing and only clears the handler.
            default:
                owner.handler.removeCallbacksAndMessages(null);
                break;
        }
    }
}
