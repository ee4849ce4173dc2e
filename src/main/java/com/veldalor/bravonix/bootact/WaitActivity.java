package com.veldalor.bravonix.bootact;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.veldalor.bravonix.safety.R;

import app.core.AppHelper;

/**
 * Shown after a registration or a payment until the server activates the device: it asks every
 * few seconds and hands on to LoadingActivity once the device is active.
 */
public class WaitActivity extends AppCompatActivity implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(this);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(this);
        super.onPause();
    }

    @Override
    public void run() {
        if (AppHelper.isDevActive()) {
            startActivity(new Intent(this, LoadingActivity.class));
            finish();
            return;
        }
        AppHelper.checkDeviceActive(this, null);
        handler.postDelayed(this, 5000);
    }
}
