package core;

import app.core.AppHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The text_safety answer, asked for when the security rules hold rule 60 (Gen2Activity's
 * getSpecialSettings), stored in pref sp_key_text_safety. A missing body or a failure keeps the
 * stored text.
 */
public final class SpecialSettingsCallback implements Callback<String> {

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        if (response.body() != null) {
            AppHelper.getPrefs().edit().putString("sp_key_text_safety", response.body()).apply();
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        t.printStackTrace();
    }
}
