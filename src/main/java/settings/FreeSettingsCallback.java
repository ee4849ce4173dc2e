package settings;

import app.core.AppHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The apd answer for free (active 4) keyboard and vendor devices (Gen2Activity's getFreeSettings),
 * stored in pref sp_key_apd. A missing body or a failure keeps the stored value.
 */
public final class FreeSettingsCallback implements Callback<Integer> {

    @Override
    public final void onResponse(Call<Integer> call, Response<Integer> response) {
        if (response.body() != null) {
            AppHelper.getPrefs().edit().putInt("sp_key_apd", response.body()).apply();
        }
    }

    @Override
    public final void onFailure(Call<Integer> call, Throwable t) {
        t.printStackTrace();
    }
}
