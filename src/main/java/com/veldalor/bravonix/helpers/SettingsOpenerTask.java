package com.veldalor.bravonix.helpers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import com.veldalor.bravonix.safety.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Opens the accessibility settings, falling back to the general settings screen.
 */
public final class SettingsOpenerTask implements Runnable {
    public final StartupLauncherActivity activity;

    public SettingsOpenerTask(StartupLauncherActivity a) {
        activity = a;
    }

    /**
     * Some devices lack the accessibility settings screen. There the general settings open, and a
     * toast tells the user where to navigate.
     */
    @Override
    public final void run() {
        try {

            Intent settingsIntent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            // Excluding the settings screen from recents keeps it out of the task switcher.
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

            activity.startActivity(settingsIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);

            Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

            activity.startActivity(settingsIntent);

            Toast.makeText(activity, R.string.navigateToAccessibilty, Toast.LENGTH_SHORT).show();
        }
    }
}
