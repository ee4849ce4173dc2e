package app.registration;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.core.AppHelper;
import app.bravonix.handlers.ErrorLogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.UniRegActivity;
import com.veldalor.bravonix.model.Prices;
import com.veldalor.bravonix.model.UserRegDetails;
import com.veldalor.bravonix.model.rivhit.RivhitRequest;
import com.veldalor.bravonix.safety.R;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registration step where the user picks category preferences and
 * then registers, either for a trial or on the paid path.
 *
 * <p>{@link #startRegistration} builds a {@link UserRegDetails} from
 * {@link BravoNixCache#regDetails} and the selected preferences, and:</p>
 *
 * <ul>
 *     <li>{@code trial == true}: calls {@code registerTrial()} and
 *         on success moves on to phase 4.</li>
 *     <li>{@code trial == false}: calls {@code registerUser()}. Two
 *         successful cases:
 *         <ul>
 *             <li>The server returns {@code 3}: registered by a
 *                 vendor; payment is skipped and the flow moves on
 *                 to phase 4.</li>
 *             <li>Otherwise: the registration flag is saved into
 *                 SharedPreferences and a Rivhit payment request is
 *                 sent, handled by {@link PaymentRequestCallback}.</li>
 *         </ul>
 *     </li>
 * </ul>
 *
 * <p>Ten minutes after registration starts, the activity is closed and
 * the cached registration details are cleared.</p>
 *
 * @see UserRegDetails
 * @see PaymentRequestCallback
 */
public class RegPrefsFragment extends Fragment {

    public static RegPrefsFragment instance;  // Never in use here

    public UniRegActivity activity;

    public View loginForm;
    public View loginProgress;

    // Category preference rows; the base/games/whatsapp/chrome rows are
    // only bound when hasKeyboardOrVendor() is true.
    public View newsRow, shopRow;
    public View socialRow, videoRow, adsRow;
    public View baseRow, gamesRow, whatsappRow, chromeRow;

    public View newsToggle;
    public View shopToggle;
    public View socialToggle;
    public View videoToggle;
    public View adsToggle;
    public View baseToggle;
    public View gamesToggle;
    public View whatsappToggle;
    public View chromeToggle;

    public boolean magenFlagOne = false;
    public boolean magenFlagTwo = false;
    public boolean magenLevelOne = false;
    public boolean magenLevelTwo = false;
    public boolean batteryDone = false;

    // Current toggle states.
    public boolean baseSelected = false;
    public boolean gamesSelected = false;
    public boolean whatsappSelected = false;
    public boolean chromeSelected = false;

    // The 10-minute timers; cancelled when this phase ends (see onDestroy).
    public final Handler timerHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.tab_reg_prefs, container, false);

        // This cast works only when the host is a UniRegActivity. Any other host throws here.
        activity = (UniRegActivity) getActivity();

        // Prices are fetched only while the cache is empty. A failed call or an error response
        // with a null body leaves them null, and the paid path checks this before it sends the
        // payment request.
        if (BravoNixCache.prices == null) {
            AppHelper.getPrices().enqueue(new Callback<Prices>() {
                @Override
                public void onResponse(Call<Prices> call, Response<Prices> response) {
                    if (response.body() != null) {
                        AppHelper.logDebug("getPrices: " + response.body());
                        BravoNixCache.prices = response.body();
                    }
                }

                @Override
                public void onFailure(Call<Prices> call, Throwable t) {
                    FirebaseCrashlytics.getInstance().recordException(t);
                    t.printStackTrace();
                }
            });
        }

        loginForm = view.findViewById(R.id.login_form);
        loginProgress = view.findViewById(R.id.login_progress);

        newsRow = view.findViewById(R.id.rl_news);
        shopRow = view.findViewById(R.id.rl_shop);
        newsToggle = view.findViewById(R.id.gcb_news);
        shopToggle = view.findViewById(R.id.gcb_shop);
        socialRow = view.findViewById(R.id.rl_social);
        videoRow = view.findViewById(R.id.rl_video);
        adsRow = view.findViewById(R.id.rl_ads);
        socialToggle = view.findViewById(R.id.gcb_social);
        videoToggle = view.findViewById(R.id.gcb_video);
        adsToggle = view.findViewById(R.id.gcb_ads);

        // When hasKeyboardOrVendor() is false these rows stay null, so their listeners are bound
        // only under the same check below.
        if (AppHelper.hasKeyboardOrVendor()) {
            baseRow = view.findViewById(R.id.rl_base);
            gamesRow = view.findViewById(R.id.rl_games);
            whatsappRow = view.findViewById(R.id.rl_whatsapp);
            chromeRow = view.findViewById(R.id.rl_chrome);
            baseToggle = view.findViewById(R.id.gcb_base);
            gamesToggle = view.findViewById(R.id.gcb_games);
            whatsappToggle = view.findViewById(R.id.gcb_whatsapp);
            chromeToggle = view.findViewById(R.id.gcb_chrome);
        }

        newsRow.setOnClickListener(new NewsRowClickListener(this));
        shopRow.setOnClickListener(new ShopRowClickListener(this));
        socialRow.setOnClickListener(new SocialRowClickListener(this));
        videoRow.setOnClickListener(new VideoRowClickListener (this));
        adsRow.setOnClickListener(new AdsRowClickListener (this));

        if (AppHelper.hasKeyboardOrVendor()) {
            baseRow.setOnClickListener(new BaseRowClickListener(this));
            gamesRow.setOnClickListener(new GamesToggleClickListener(this));
            whatsappRow.setOnClickListener(new WhatsappToggleClickListener(this));
            chromeRow.setOnClickListener(new ChromeToggleClickListener(this));
        }

        view.findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startRegistration(false);
            }
        });

        // The trial button is made visible whatever its default is in the layout.
        View trialBtn = view.findViewById(R.id.btn_trial);
        trialBtn.setVisibility(View.VISIBLE);
        trialBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startRegistration(true);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a phone number registration cannot proceed, so the user is sent back to phase 1
        // before any automatic registration.
        if (BravoNixCache.regDetails == null || TextUtils.isEmpty(BravoNixCache.regDetails.phone)) {
            Toast.makeText(getActivity(),
                    App.context.getString(R.string.deteles_missing_toast),
                    Toast.LENGTH_SHORT).show();
            activity.showPhase1();
            return;
        }

        // autoRegister is cleared after its first use, so later resumes do not register again. The
        // keyboard and vendor file checks have no such flag and start registration on every
        // resume.
        if (BravoNixCache.regDetails.autoRegister) {
            startRegistration(false);
            BravoNixCache.regDetails.autoRegister = false;
        } else if (AppHelper.checkKeyboard2File() || AppHelper.checkShowVendorFile()) {
            startRegistration(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Submits the user's registration to the server ("trial" or
     * "full"), and on success either routes to phase 4 or kicks off
     * the Rivhit payment request.
     *
     * @param trial {@code true} to start a free trial, {@code false}
     *              to do a full registration paid path.
     */
    public final void startRegistration(boolean trial) {

        // Guard: the cached registration details are required.
        if (BravoNixCache.regDetails == null) {
            Toast.makeText(getActivity(), App.context.getString(R.string.deteles_missing_toast),
                    Toast.LENGTH_SHORT).show();
            activity.showPhase1();
            return;
        }

        // Only the error paths hide the progress again; success paths leave it shown while the
        // next phase loads.
        showProgress(true);

        // A new id is made for every attempt. The same id goes into the registration details and
        // into the payment request, which ties the payment to this registration.
        BravoNixCache.regDetails.regId = UUID.randomUUID().toString();

        // After 10 minutes, close the activity and drop the cached
        // registration details.
        Handler mainHandler = timerHandler;
        // Each call posts its own timer; all are cancelled when this phase ends. For example,
        // attempts one minute apart close the activity at 10 and 11 minutes (600000 ms = 10 × 60 × 1000).
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // A failure to finish is only printed; the cache is cleared either way.
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BravoNixCache.regDetails = null;
            }
        }, 600000);

        // The trial label is set only when trial is true; the paid path sends an empty one.
        final UserRegDetails details = new UserRegDetails(
                BravoNixCache.regDetails.name, BravoNixCache.regDetails.email,
                BravoNixCache.regDetails.phone, BravoNixCache.regDetails.dealer,
                BravoNixCache.regDetails.friend, AppHelper.getDeviceModel(), AppHelper.getDeviceId(),
                trial ? "ניסיון" : "", BravoNixCache.regDetails.password, BravoNixCache.regDetails.regId,
                magenFlagOne, magenFlagTwo, true, BravoNixCache.regDetails.sendMsgPhone);
        details.setMagenCustomLevels(magenLevelOne, magenLevelTwo, batteryDone, magenFlagOne, magenFlagTwo);

        if (!trial) {
            if (BravoNixCache.prices == null) {
                Toast.makeText(App.context, R.string.failPleaseRetry, Toast.LENGTH_LONG).show();
                activity.finish();
                return;
            }
            AppHelper.getApiService().registerNewUserSafety(details).enqueue(new Callback<Integer>() {
                @Override
                public void onResponse(Call<Integer> call, Response<Integer> response) {
                    // Any positive body counts as success. Zero, a negative value or a missing
                    // body is an error.
                    if (response.body() != null && response.body() > 0) {
                        // Code 3 skips payment: both phase flags are set, so phase 4 treats
                        // registration and payment as complete.
                        if (response.body() == 3) { // registered by a vendor
                            Toast.makeText(App.context, R.string.regByVendor, (Toast.LENGTH_LONG)).show();
                            BravoNixCache.regDetails.prefsPhaseComplete = true;
                            BravoNixCache.regDetails.payPhaseComplete = true;
                            if (activity != null)
                                activity.showPhase4();
                        } else {
                            // This flag is saved before the payment request, so the device stays
                            // marked as registered even if payment fails later.
                            AppHelper.getPrefs().edit()
                                    .putBoolean("sp_key_is_regd_uni", true).apply();
                            if (BravoNixCache.prices == null) {
                                Toast.makeText(App.context, R.string.failPleaseRetry, Toast.LENGTH_LONG).show();
                                activity.finish();
                            } else {
                                AppHelper.getRivhitApi().getPaymentUrl(
                                        new RivhitRequest().initBuyRivhitRequest(
                                                BravoNixCache.regDetails.regId, BravoNixCache.prices.PriceMagen))
                                        .enqueue(new PaymentRequestCallback(RegPrefsFragment.this));
                            }
                            // This runs whether or not the payment request was sent.
                            AppHelper.updateAndroidVersion(RegPrefsFragment.this.activity);
                        }
                    } else {
                        Toast.makeText(App.context, R.string.errorInReg, (Toast.LENGTH_LONG)).show();
                        // Only keyboard or vendor mode returns to phase 1. Otherwise the form is
                        // restored on this screen for another attempt.
                        if (AppHelper.checkKeyboard2File() || AppHelper.checkShowVendorFile())
                            activity.showPhase1();
                        showProgress(false);
                        // Logging here is for diagnostics only. An exception while reading the
                        // error body is logged and does not change the flow.
                        try {
                            AppHelper.logDebug("onResponse:  " + response.errorBody().string());
                            String s = "reg error " + String.valueOf(response.body());
                            FirebaseCrashlytics.getInstance().log(s);
                            String s1 = "reg error body" + response.errorBody().string();
                            FirebaseCrashlytics.getInstance().log(s1);
                        } catch (Exception e) {
                            ErrorLogger.logError(e, e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Integer> call, Throwable t) {
                    t.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(t);
                    Toast.makeText(App.context, R.string.errorInReg, (Toast.LENGTH_LONG)).show();
                    showProgress(false);
                    if (AppHelper.checkKeyboard2File() || AppHelper.checkShowVendorFile())
                        activity.showPhase1();
                }
            });
        } else {
            AppHelper.getApiService().registerNewUserTrial(details).enqueue(new Callback<Integer>() {
                @Override
                public void onResponse(Call<Integer> call, Response<Integer> response) {
                    // A trial sets both phase flags, as the vendor case does, so no payment phase
                    // follows.
                    if (response.body() != null && response.body() > 0) {
                        Toast.makeText(App.context, R.string.regByTrialSuccess, (Toast.LENGTH_LONG)).show();
                        BravoNixCache.regDetails.prefsPhaseComplete = true;
                        BravoNixCache.regDetails.payPhaseComplete = true;
                        if (activity != null) {
                            activity.showPhase4();
                            // Here the version update runs only when the activity is set.
                            AppHelper.updateAndroidVersion(RegPrefsFragment.this.activity);
                        }
                    } else {
                        Toast.makeText(App.context, R.string.errorInReg, (Toast.LENGTH_LONG)).show();
                        showProgress(false);
                        if (AppHelper.checkKeyboard2File() || AppHelper.checkShowVendorFile())
                            activity.showPhase1();
                    }
                }

                @Override
                public void onFailure(Call<Integer> call, Throwable t) {
                    t.printStackTrace();
                    Toast.makeText(App.context, R.string.errorInReg, (Toast.LENGTH_LONG)).show();
                    showProgress(false);
                    if (AppHelper.checkKeyboard2File() || AppHelper.checkShowVendorFile())
                        activity.showPhase1();
                }
            });
        }
    }

    /**
     * Shows or hides the progress spinner in place of the form.
     */
    public final void showProgress(final boolean show) {
        // getResources() needs an attached fragment, so late network callbacks after detach change
        // nothing.
        if (isAdded()) {
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

            // Visibility is applied at once and again when the fade ends. setListener replaces the
            // previous listener, so the most recent call decides the final state.
            loginForm.setVisibility(show ? View.GONE : View.VISIBLE);
            loginForm.animate().setDuration(shortAnimTime).alpha(
                    show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    loginForm.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            });

            loginProgress.setVisibility(show ? View.VISIBLE : View.GONE);
            loginProgress.animate().setDuration(shortAnimTime).alpha(
                    show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    loginProgress.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

}
