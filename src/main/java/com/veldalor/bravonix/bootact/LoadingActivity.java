package com.veldalor.bravonix.bootact;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veldalor.bravonix.Gen2Activity;
import com.veldalor.bravonix.UniRegActivity;
import com.veldalor.bravonix.safety.R;

import app.core.AppHelper;
import app.core.ChromeUpgradeCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher screen: applies the stored language, asks the server whether the device is active
 * (ChromeUpgradeCallback stores the answer), then opens the main screen for an active device and
 * the registration otherwise. Offline, the stored state decides.
 */
public class LoadingActivity extends AppCompatActivity implements Callback<Integer> {
    private ChromeUpgradeCallback check;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String lang = AppHelper.getPrefs().getString("SHARED_PREFRENCES_LANG_KEY", null);
        if (lang != null) {
            AppHelper.setLanguage(lang, false);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        check = new ChromeUpgradeCallback(this, null);
        AppHelper.getApiService().isDevActive(AppHelper.getDeviceId()).enqueue(this);
    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {
        check.onResponse(call, response);
        next();
    }

    @Override
    public void onFailure(Call<Integer> call, Throwable t) {
        check.onFailure(call, t);
        next();
    }

    private void next() {
        if (isFinishing()) return;
        startActivity(new Intent(this, AppHelper.isDevActive() ? Gen2Activity.class : UniRegActivity.class));
        finish();
    }
}
