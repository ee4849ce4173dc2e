package network;

import app.core.AppHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * The isLiteKP answer (asked in Gen2Activity.onCreate): a non-empty list marks the device as KP Lite
 * (pref sp_key_iskpLite, read for the drawer logo and the toolbar title). A missing body or a
 * failure keeps the stored flag.
 */
public final class LiteKpStatusCallback implements Callback<List<Object>> {

    @Override
    public final void onResponse(Call<List<Object>> call, Response<List<Object>> response) {
        if (response.body() != null) {
            AppHelper.getPrefs().edit().putBoolean("sp_key_iskpLite", !response.body().isEmpty()).apply();
        }
    }

    @Override
    public final void onFailure(Call<List<Object>> call, Throwable t) {
        t.printStackTrace();
    }
}
