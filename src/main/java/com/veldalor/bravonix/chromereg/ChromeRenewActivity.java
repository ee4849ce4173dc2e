package com.veldalor.bravonix.chromereg;

import callbacks.ChromeRenewCallback;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import app.core.AppHelper;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.Prices;
import com.veldalor.bravonix.model.rivhit.RivhitRequest;
import com.veldalor.bravonix.safety.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Fetches fresh prices on every creation, then sends the renewal request priced from that
 * response.
 */
public class ChromeRenewActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chrome_renew);

        // The cached prices are always replaced here, even when a value is already cached, so
        // renewal uses the current server price.
        AppHelper.getPrices().enqueue(new Callback<Prices>() {
            @Override
            public void onResponse(Call<Prices> call, Response<Prices> response) {
                if (response.body() != null) {
                    AppHelper.logDebug("getPrices: " + response.body());
                    BravoNixCache.prices = response.body();

                    //Prices are guaranteed to be loaded at this point!
                    AppHelper.getRivhitApi()
                            .getPaymentUrl(new RivhitRequest().initChromeRenewRivhitRequest(BravoNixCache.prices.PriceChrome))
                            .enqueue(new ChromeRenewCallback(ChromeRenewActivity.this));

                } else {
                    // No body means no price to renew with, so the screen closes with the
                    // connection toast.
                    Toast.makeText(ChromeRenewActivity.this, R.string.connProbTryLater, Toast.LENGTH_LONG).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Prices> call, Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
                t.printStackTrace();
                Toast.makeText(ChromeRenewActivity.this, R.string.connProbTryLater, Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }
}
