/*
 * Retrofit callback for a list of guide entries: a successful non-empty list shows the given view
 * and makes it start an on-screen guide when clicked, while anything else hides the view. On API
 * 23 and up, the click first requires overlay permission and sends the user to the overlay
 * settings screen if it is missing. Otherwise it stores the list, the activity and a reset step
 * index in static AccessService fields, shows a guide step and schedules GuideRemoveTask to remove
 * the guide after two minutes. Failures are only reported to Crashlytics and printed.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.veldalor.bravonix.UniRegActivity;
import com.veldalor.bravonix.model.ChineseGuide;
import com.veldalor.bravonix.safety.R;
import com.veldalor.bravonix.services.AccessService;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public final class ChineseGuideCallback implements Callback<List<ChineseGuide>> {
  public final Activity activity;
  public final View view;

  public ChineseGuideCallback(UniRegActivity activity, View view) {
    this.view = view;
    this.activity = activity;
  }

  @Override
  public final void onResponse(Call<List<ChineseGuide>> call, final Response<List<ChineseGuide>> response) {
    if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view1) {
            // Below API 23 this condition is false, so the guide starts without any permission
            // check.
            if (!(Build.VERSION.SDK_INT < 23 || AppHelper.canDrawOverlay(activity))) {
              Toast.makeText(activity, R.string.confirmDraw, Toast.LENGTH_LONG).show();
              Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
              intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
              activity.startActivity(intent);
              return;
            }
            AppHelper.logDebug("mMiuiOps = -1");
            AccessService.guideStep = -1;
            AccessService.chineseGuides = response.body();
            AccessService.activity = activity;
            AppHelper.showGuideStep();
            new Handler().postDelayed(new GuideRemoveTask(), 2 * 60 * 1000);
          }
        });
      return;
    }

    view.setVisibility(View.GONE);
  }

  @Override
  public final void onFailure(Call<List<ChineseGuide>> call, Throwable t) {
    FirebaseCrashlytics.getInstance().recordException(t);
    t.printStackTrace();
  }
}
