package com.veldalor.bravonix;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.core.AppHelper;
import app.core.ChromeVersionCallback;

import com.veldalor.bravonix.safety.R;

import retrofit2.Response;

/**
 * The daily "versionCheckRequest" work (Gen2Activity.scheduleVersionCheck): asks the server for the
 * latest version of this app (AppVersion/safety) and, when it is newer than the installed one,
 * posts a notification that opens the app's store page; the required Chrome version goes to
 * ChromeVersionCallback.
 */
public final class VersionCheckWorker extends Worker {
    public static final int NOTIFICATION_ID = 7840;

    public VersionCheckWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // the Chrome version the server requires is checked with it
            AppHelper.getApiService().getChromeVersion().enqueue(new ChromeVersionCallback());
            Response<Integer> response = AppHelper.getApiService().getSafetyAppVersion(AppHelper.getDeviceId()).execute();
            Context context = getApplicationContext();
            if (response.body() != null && response.body() > AppHelper.getVersionCode(context)) {
                NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= 26) {
                    nm.createNotificationChannel(new NotificationChannel("versionCheckChannel",
                            context.getString(R.string.version_update_title), NotificationManager.IMPORTANCE_DEFAULT));
                }
                Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                PendingIntent pi = PendingIntent.getActivity(context, NOTIFICATION_ID, market, PendingIntent.FLAG_IMMUTABLE);
                nm.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, "versionCheckChannel")
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setContentTitle(context.getString(R.string.version_update_title))
                        .setContentText(context.getString(R.string.version_update_text))
                        .setContentIntent(pi)
                        .setAutoCancel(true)
                        .build());
            }
            return Result.success();
        } catch (Exception e) {
            return Result.retry();
        }
    }
}
