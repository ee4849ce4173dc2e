package com.veldalor.bravonix.chromereg;

import callbacks.FormAnimationListener;
import callbacks.ProgressAnimationListener;
import callbacks.RivhitResponseHandler;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.EventUserSettingsRefreshed;
import com.veldalor.bravonix.model.Prices;
import com.veldalor.bravonix.model.rivhit.RivhitRequest;
import com.veldalor.bravonix.safety.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Registration screen that sends the Chrome purchase request.
 */

public class ChromeRegisterActivity extends Activity {

   public CheckBox shopAbroadBox;
   public CheckBox newsBox;
   public CheckBox salesBox;

   public View loginForm;
   public View loginProgress;

   /**
    * Sets up the purchase form. The sign-in button stays hidden until prices are known, because
    * the click handler reads BravoNixCache.prices.PriceChrome.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.activity_chrome_register);

      // Registered here and unregistered in onDestroy, so settings-refresh events reach only a
      // live screen.
      EventBus.getDefault().register(this);

      shopAbroadBox = findViewById(R.id.cb_shop_abroad);
      newsBox = findViewById(R.id.cb_news);
      salesBox = findViewById(R.id.cb_sales);

      TextView label = findViewById(R.id.tv_tos);
      label.setMovementMethod(LinkMovementMethod.getInstance());

      label = findViewById(R.id.tv_block_details);
      label.setMovementMethod(LinkMovementMethod.getInstance());

      label = findViewById(R.id.tv_contact);
      label.setMovementMethod(LinkMovementMethod.getInstance());

      final Button signInButton = findViewById(R.id.email_sign_in_button);
      signInButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // The form is swapped for the progress indicator before the request is queued.
            // RivhitResponseHandler receives this activity and deals with the result.
            showProgress(ChromeRegisterActivity.this, true);
            AppHelper.getRivhitApi()
                  .getPaymentUrl(new RivhitRequest()
                        .initChromeRivhitRequest(salesBox.isChecked(),
                              newsBox.isChecked(), shopAbroadBox.isChecked(),
                              BravoNixCache.prices.PriceChrome)
                  )
                  .enqueue(new RivhitResponseHandler(ChromeRegisterActivity.this));
         }
      });

      // Without cached prices a click would dereference null, so the button is hidden until
      // getPrices succeeds. If it fails, the screen closes.
      if (BravoNixCache.prices == null) {
         signInButton.setVisibility(View.GONE);

         AppHelper.getPrices().enqueue(new Callback<Prices>() {
            @Override
            public void onResponse(Call<Prices> call, Response<Prices> response) {
               // A response with no body counts as a failure: the user sees the connection toast
               // and the screen closes.
               if (response.body() != null) {
                  AppHelper.logDebug("getPrices: " + response.body());
                  BravoNixCache.prices = response.body();
                  signInButton.setVisibility(View.VISIBLE);

               } else {
                  Toast.makeText(ChromeRegisterActivity.this, R.string.connProbTryLater, Toast.LENGTH_LONG).show();
                  finish();
               }
            }

            @Override
            public void onFailure(Call<Prices> call, Throwable t) {
               FirebaseCrashlytics.getInstance().recordException(t);
               t.printStackTrace();
               Toast.makeText(ChromeRegisterActivity.this, R.string.connProbTryLater, Toast.LENGTH_LONG).show();
               finish();
            }
         });
      }

      final CheckBox agreeCheck = findViewById(R.id.cb_agree);
      // The button's enabled state follows the agreement box only after the box is clicked. Before
      // any click, it keeps whatever state the layout gives it.
      agreeCheck.setOnClickListener(new AgreeCheckListener(agreeCheck, signInButton));

      loginForm = findViewById(R.id.login_form);
      loginProgress = findViewById(R.id.login_progress);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      EventBus.getDefault().unregister(this);
   }

   /**
    * Hides the form and shows the progress indicator when show is true, and the reverse when
    * false. Both views must already be bound, because onCreate assigns them at its end.
    */
   public static void showProgress(final ChromeRegisterActivity activity, final boolean show) {
      int shortAnimTime = activity.getResources().getInteger(android.R.integer.config_shortAnimTime);

      // while login data is sent we hide the login form and show the loading indicator
      activity.loginForm.setVisibility(show ? View.GONE : View.VISIBLE);
      activity.loginForm.animate().setDuration(shortAnimTime).alpha(
            show ? 0 : 1).setListener(new FormAnimationListener(activity, show));

      activity.loginProgress.setVisibility(show ? View.VISIBLE : View.GONE);
      activity.loginProgress.animate().setDuration(shortAnimTime).alpha(
            show ? 1 : 0).setListener(new ProgressAnimationListener(activity, show));
   }

   /**
    * Posted after user settings refresh. onResume requests that refresh, so returning from payment
    * re-checks activation.
    */
   @Subscribe
   public void onEvent(final EventUserSettingsRefreshed event) {

      // Once Chrome is active, launch it and close the registration screen
      if (BravoNixCache.getUserSettings(false).active_chrome == 1) {
         AppHelper.launchChromium();
         // finishAndRemoveTask exists only from Lollipop. On older versions the screen is just
         // finished.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
         } else {
            finish();
         }
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The true argument forces a refresh. The result arrives through onEvent rather than being
      // read here.
      BravoNixCache.getUserSettings(true);
   }
}
