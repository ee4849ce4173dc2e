/*
 * Compares a server-supplied version number with the installed Chrome versionCode and stores the
 * server value in preferences under the upgrade key when it is higher; failures are ignored.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldalor.bravonix.App;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChromeVersionCallback implements Callback<Integer> {

  @Override
  public final void onResponse(Call<Integer> call, Response<Integer> response) {
    if (response.body() != null) {
      Context context = App.context;
      int chromeVersion;
      try {
        chromeVersion = context.getPackageManager().getPackageInfo("com.android.chrome", 0).versionCode;
      } catch (Exception ignored) {
        // If Chrome is not installed or the lookup fails, 99999 is used, so only a server value
        // above 99999 gets stored.
        chromeVersion = 99999;
      }
      if (response.body() > chromeVersion) {
        SharedPreferences.Editor editor = AppHelper.getPrefs().edit();
        editor.putInt("SP_KEY_CHROME_NEED_PGRADE", response.body());
        editor.apply();
      }
    }
  }

  @Override
  public final void onFailure(Call<Integer> call, Throwable t) {

  }
}
