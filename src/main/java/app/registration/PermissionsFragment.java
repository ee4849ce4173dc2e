package app.registration;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.Gen2Activity;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.UniRegActivity;
import com.veldalor.bravonix.bootact.WaitActivity;
import com.veldalor.bravonix.safety.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.core.AppHelper;
import app.core.ChineseGuideCallback;
import app.dialog.GenMsgDialogFragment;
import app.dialog.SupportDialogFragment;
import app.bravonix.handlers.ErrorLogger;

public class PermissionsFragment extends Fragment {
    public static PermissionsFragment instance;
    public UniRegActivity activity;
    public Handler handler;
    public View daCard, accessCard, drawCard, batteryCard, xiaomiCard, knoxCard;
    public View daCheck, accessCheck, drawCheck, batteryCheck, xiaomiCheck, knoxCheck;
    public boolean daGranted = false, accessGranted = false, drawGranted = false, batteryGranted = false;

    public static void scheduleRecheck(PermissionsFragment fragment, int delayedAction) {
        fragment.handler = new Handler();
        fragment.handler.postDelayed(new DelayedPermissionRecheck(fragment, delayedAction), 1000);
    }

    public static void enableCard(View card) {
        card.setBackgroundResource(R.drawable.perm_card_next);
        card.setEnabled(true);
        card.setClickable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab_reg_permissions, container, false);
        activity = (UniRegActivity) getActivity();

        daCard = v.findViewById(R.id.rl_da);
        accessCard = v.findViewById(R.id.rl_access);
        accessCard.setEnabled(false);
        xiaomiCard = v.findViewById(R.id.rl_xiknox);
        xiaomiCard.setEnabled(false);
        knoxCard = v.findViewById(R.id.rl_smknox);
        knoxCard.setEnabled(false);
        drawCard = v.findViewById(R.id.rl_draw);
        drawCard.setEnabled(false);
        batteryCard = v.findViewById(R.id.rl_battery);
        batteryCard.setEnabled(false);
        daCheck = v.findViewById(R.id.v_check_da);
        accessCheck = v.findViewById(R.id.v_check_access);
        drawCheck = v.findViewById(R.id.v_check_draw);
        batteryCheck = v.findViewById(R.id.v_check_battery);
        xiaomiCheck = v.findViewById(R.id.v_check_xiknox);
        knoxCheck = v.findViewById(R.id.v_check_smknox);


        ((TextView) v.findViewById(R.id.tv_device_id)).setText(getString(R.string.deviceId) + AppHelper.getDeviceId());

        if (AppHelper.isXiaomi()) {
            batteryCard.setVisibility(View.GONE);
            batteryCheck.setVisibility(View.GONE);
            knoxCard.setVisibility(View.GONE);
            xiaomiCard.setVisibility(View.VISIBLE);
            if (AppHelper.isPackageInstalled("com.kosherplay.xiaomiplugin.demo")) {
                markXiaomiGranted();
            } else {
                xiaomiCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final ProgressDialog dialog = new ProgressDialog(activity);
                        dialog.setCancelable(false);
                        dialog.setIndeterminate(true);
                        dialog.setMessage(activity.getString(R.string.pleaseHold));
                        dialog.show();
                        AppHelper.startDownload("https://store.example/app/knox_xiaomi/knox_xiaomi.apk", null, new XiaomiDismissRunnable(dialog), getString(R.string.xiaomiAddon),getString(R.string.downloadInProg));
                    }
                });
            }
        } else xiaomiCard.setVisibility(View.GONE);

        if (AppHelper.isSamsung()) {
            batteryCard.setVisibility(View.VISIBLE);
            batteryCheck.setVisibility(View.VISIBLE);
            xiaomiCard.setVisibility(View.GONE);
            knoxCard.setVisibility(View.VISIBLE);
            if (AppHelper.isPackageInstalled("com.kosherplay.knox") && AppHelper.getVersionCodeOf("com.kosherplay.knox") >= 9)
                markKnoxGranted();
            else knoxCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final ProgressDialog dialog = new ProgressDialog(activity);
                    dialog.setCancelable(false);
                    dialog.setIndeterminate(true);
                    dialog.setMessage(activity.getString(R.string.pleaseHold));
                    dialog.show();
                    AppHelper.startDownload("https://store.example/app/knox_samsung_kp/knox_samsung_kp.apk", null, new KnoxDismissRunnable(dialog), getString(R.string.samsungAddon),getString(R.string.downloadInProg));
                }
            });
        } else knoxCard.setVisibility(View.GONE);


        v.findViewById(R.id.btn_support).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    SupportDialogFragment fragment = new SupportDialogFragment();
                    fragment.show(activity.getFragmentManager(), null);
                } catch (Exception e) {
                    ErrorLogger.logError(e, e);
                }
            }
        });

        v.findViewById(R.id.tv_pp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    GenMsgDialogFragment dialog = new GenMsgDialogFragment();
                    dialog.header = getString(R.string.privacy_policy);
                    dialog.body = getString(R.string.privacyPolicy);

                    dialog.show(activity.getFragmentManager(), null);
                } catch (Exception e) {
                    ErrorLogger.logError(e, e);
                }
            }
        });
        View chineseButton = v.findViewById(R.id.chinese_btn);
        try {
            AppHelper.logDebug("miui_guids model: " + AppHelper.getDeviceModel());
            AppHelper.getApiService().getChineseGuide(AppHelper.getDeviceModel(), Build.VERSION.SDK_INT)
                    .enqueue(new ChineseGuideCallback(activity, chineseButton));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean needCanceling = true;

        if (AppHelper.isKeyboardAppsMode()) {
            AppHelper.logDebug("isKeyboardAppsMode: no permissions needed");
            Intent intent;
            if (activity.quickMode) {
                AppHelper.logDebug("wc trp153");
                intent = new Intent(activity, Gen2Activity.class);
            } else {
                AppHelper.logDebug("wc trp156");
                intent = new Intent(activity, WaitActivity.class);
                Toast.makeText(App.context, R.string.regCompleteSucccess, Toast.LENGTH_LONG).show();
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            activity.overridePendingTransition(0, 0);
            if (activity.quickMode && Build.VERSION.SDK_INT >= 21)
                activity.finishAndRemoveTask();
            else activity.finish();
            activity.overridePendingTransition(0, 0);
            if (handler != null) handler.removeCallbacksAndMessages(null);
            return;
        }

        if (AppHelper.isDeviceAdmin(activity)) {
            AppHelper.logDebug("permissionProcess: da ok");
            daGranted = true;
            daCard.setBackgroundResource(R.drawable.perm_card_set);
            daCard.setClickable(false);
            daCheck.setVisibility(View.VISIBLE);
            if (AppHelper.isXiaomi()) {
                if (AppHelper.isPackageInstalled("com.kosherplay.xiaomiplugin.demo"))
                    markXiaomiGranted();
                else enableCard(xiaomiCard);
            }
            if (AppHelper.isSamsung()) {
                if (AppHelper.isPackageInstalled("com.kosherplay.knox") && AppHelper.getVersionCodeOf("com.kosherplay.knox") >= 9)
                    markKnoxGranted();
                else enableCard(knoxCard);
            }
        } else {
            AppHelper.logDebug("permissionProcess: da not ok");
            daGranted = false;
            daCard.setOnClickListener(new DaPermissionClickListener(this));
        }

        if (Build.VERSION.SDK_INT >= 23 && !AppHelper.canDrawOverlay(activity)) {
            AppHelper.logDebug("permissionProcess: draw not ok");
            drawGranted = false;
            if (daGranted) enableCard(drawCard);
            drawCard.setOnClickListener(new DrawPermissionClickListener(this));
        } else {
            AppHelper.logDebug("permissionProcess: draw ok");
            drawGranted = true;
            drawCard.setBackgroundResource(R.drawable.perm_card_set);
            drawCard.setClickable(false);
            drawCheck.setVisibility(View.VISIBLE);
        }

        PowerManager powerManager = (PowerManager) App.context.getSystemService(Context.POWER_SERVICE);
        boolean batteryOptimizedOn = powerManager != null && Build.VERSION.SDK_INT >= 23 && !powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
        if (batteryOptimizedOn && !AppHelper.isXiaomi()) {
            AppHelper.logDebug("permissionProcess: battery not ok");
            batteryGranted = false;
            if (daGranted && drawGranted) enableCard(batteryCard);
            batteryCard.setOnClickListener(new BatteryPermissionClickListener(this));
        } else {
            AppHelper.logDebug("permissionProcess: battery ok");
            batteryGranted = true;
            batteryCard.setBackgroundResource(R.drawable.perm_card_set);
            batteryCard.setClickable(false);
            batteryCheck.setVisibility(View.VISIBLE);
        }


        if (!AppHelper.isAccessServiceActive()) {
            AppHelper.logDebug("permissionProcess: access not ok");
            accessGranted = false;
            if (daGranted && batteryGranted) enableCard(accessCard);
            accessCard.setOnClickListener(new AccessPermissionClickListener(this));
        } else {
            AppHelper.logDebug("permissionProcess: access ok");
            accessGranted = true;
            accessCard.setBackgroundResource(R.drawable.perm_card_set);
            accessCard.setClickable(false);
            accessCheck.setVisibility(View.VISIBLE);
        }

        if (daGranted && accessGranted && batteryGranted && (!AppHelper.isSamsung() || AppHelper.isPackageInstalled("com.kosherplay.knox") && AppHelper.getVersionCodeOf("com.kosherplay.knox") >= 9)) {
            AppHelper.logDebug("permissionProcess: all clear launching");
            Intent intent;
            if (activity.quickMode) {
                AppHelper.logDebug("wc trp348");
                intent = new Intent(activity, Gen2Activity.class);
            } else {
                AppHelper.logDebug("wc trp351");
                intent = new Intent(activity, WaitActivity.class);
                Toast.makeText(App.context, R.string.registrationComplete, Toast.LENGTH_LONG).show();
            }
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            activity.finish();
            needCanceling = false;
        } else if (activity.quickMode) {
            AppHelper.checkDeviceActive(activity, activity);
        }
        if (needCanceling) BravoNixCache.getSecLines(true);
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    public void markKnoxGranted() {
        knoxCard.setBackgroundResource(R.drawable.perm_card_set);
        knoxCard.setClickable(false);
        knoxCheck.setVisibility(View.VISIBLE);
    }

    public void markXiaomiGranted() {
        xiaomiCard.setBackgroundResource(R.drawable.perm_card_set);
        xiaomiCard.setClickable(false);
        xiaomiCheck.setVisibility(View.VISIBLE);

    }

}
