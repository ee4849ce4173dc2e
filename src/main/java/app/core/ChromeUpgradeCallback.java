/*
 * Retrofit callback that turns an integer server answer into the app's activation state and
 * AccessService.serviceReady. Bodies 11 and 4 mark the device active, and 4 also sets the active4
 * flag. Unless active4 holds and the keyboard file is present, they refresh the cached settings
 * and mark the service ready. Any other answer without an error body deactivates, records in
 * preferences whether the body was 12, turns off overlay renewal and restarts at LoadingActivity.
 * An error body or a network failure sets readiness to match the current active flag.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.bootact.LoadingActivity;
import com.veldalor.bravonix.services.AccessService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.appcompat.app.AppCompatActivity;

  public final class ChromeUpgradeCallback implements Callback<Integer> {
    public final Activity activity;

    /**
     * The context argument is not stored; only the activity is kept, and it may be null.
     */
    public ChromeUpgradeCallback(Context context, AppCompatActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onResponse(Call<Integer> call, Response<Integer> response) {
      // Body 11 activates, 4 activates in free mode.
      if (response.body() != null && (response.body() == 11 || response.body() == 4)) {
        boolean wasActive = AppHelper.isDevActive();
        AppHelper.setDevActive(true, false);
        AppHelper.setActive4(response.body() == 4);
        if (AppHelper.isActive4() && AppHelper.checkKeyboardFile()) {
          AppHelper.logDebug("onCreate: no access service mode");
        } else {
          // Settings are reloaded on first activation, or whenever an activity was passed even if
          // already active.
          if (!wasActive || activity != null) {
            BravoNixCache.getUserSettings(true);
            BravoNixCache.getChromeFilterItems(true);
            BravoNixCache.getGeneralSettings(true);
            BravoNixCache.getWebViewWords();
            BravoNixCache.getScreenBlocks(true);
          }
          AccessService.serviceReady = true;
        }
      } else {
        if (response.errorBody() == null) {
          AppHelper.setActive4(false);
          AppHelper.setDevActive(false, false);
          SharedPreferences.Editor editor = AppHelper.getPrefs().edit();
          // A null body leaves the stored flag unchanged, but apply still runs.
          if (response.body() != null) {
            if (response.body() == 12) {
              editor.putBoolean("sp_key_deactivted43534trg", true);
            } else {
              editor.putBoolean("sp_key_deactivted43534trg", false);
            }
          }
          editor.apply();
          AccessService.serviceReady = false;
          AppHelper.setRenewOverlay(false, false);
          if (activity != null) {
            activity.finish();
            Intent intent = new Intent(activity, LoadingActivity.class);
            activity.startActivity(intent);
          }
        } else {
          if (AppHelper.isDevActive()) {
            AccessService.serviceReady = true;
          } else {
            AccessService.serviceReady = false;
          }
        }
      }
    }

    @Override
    public final void onFailure(Call<Integer> call, Throwable t) {
      if (AppHelper.isDevActive()) {
        AccessService.serviceReady = true;
      } else {
        AccessService.serviceReady = false;
      }
    }
  }
