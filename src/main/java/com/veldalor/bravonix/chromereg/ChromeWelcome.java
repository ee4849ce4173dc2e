package com.veldalor.bravonix.chromereg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.core.AppHelper;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.bootact.LoadingActivity;
import com.veldalor.bravonix.safety.R;

import app.bravonix.handlers.ErrorLogger;

/**
 * Checks whether Chrome is installed and active.
 * If it is installed and active, Chrome is launched.
 * If it is installed but not active, the button leads to registration.
 */

public class ChromeWelcome extends Activity {

    /**
     * The button opens the Play Store by default. It switches to registration only when Chrome is
     * installed but not active.
     */
    public BootstrapButton registerButton;
    public boolean needsRegistration = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chrome_welcome);

        if (!AppHelper.isDevActive()) {
            startActivity(new Intent(ChromeWelcome.this, LoadingActivity.class));
            finish();
            return;
        }

        registerButton = findViewById(R.id.btn_reg);

        if (AppHelper.isPackageInstalled("com.android.chrome")) {

            // The true argument forces a fresh settings read before activation is decided.
            if (BravoNixCache.getUserSettings(true).active_chrome == 1) {
                AppHelper.launchChromium();
            } else {
                registerButton.setText(R.string.registration);
                needsRegistration = true;
            }

        }

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Navigation failures, such as no store app, are logged instead of crashing the
                // screen.
                try {
                    if (needsRegistration) {
                        startActivity(new Intent(ChromeWelcome.this, ChromeRegisterActivity.class));
                        finish();
                    } else {
                        AppHelper.openPlayStore(ChromeWelcome.this, "com.android.chrome");
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(e, e);
                }
            }
        });
    }

}
