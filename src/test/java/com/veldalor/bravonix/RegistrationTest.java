package com.veldalor.bravonix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.core.AppHelper;
import app.dialog.ConfirmDialogFragment;
import app.dialog.ParentalControlsDialogFragment;
import app.registration.PaymentTabFragment;
import app.registration.PermissionsFragment;
import app.registration.RegPrefsFragment;
import app.registration.RegistrationHost;

import com.veldalor.bravonix.receivers.DeviceAdminPermissionReceiver;
import com.veldalor.bravonix.safety.R;
import com.veldalor.bravonix.services.AccessService;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Registration as the app runs it: UniRegActivity and its four phases, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private UniRegActivity activity;
    private ActivityController<UniRegActivity> controller;

    @Before
    public void setUp() {
        StandInServer.start(RuntimeEnvironment.getApplication());
        BravoNixCache.regDetails = null;
        BravoNixCache.prices = null;
        BravoNixCache.userSettings = null;
    }

    private void start(Intent intent) {
        controller = Robolectric.buildActivity(UniRegActivity.class, intent).setup();
        activity = controller.get();
    }

    private Fragment tab() {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.reg_container);
    }

    private android.app.Fragment dialog() {
        ShadowLooper.idleMainLooper();
        for (android.app.Fragment f : activity.getFragmentManager().getFragments())
            if (f instanceof android.app.DialogFragment) return f;
        return null;
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void fillDetails(String name, String friend) {
        start(new Intent());
        type(R.id.name, name);
        type(R.id.phone, "0501234567");
        type(R.id.email, "a@b.example");
        type(R.id.et_friend, friend);
        activity.findViewById(R.id.ok).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void detailsFormChecksTheNameThenMovesToPreferences() {
        fillDetails("", "");
        assertNotNull(((EditText) activity.findViewById(R.id.name)).getError());
        assertTrue(tab() instanceof RegistrationHost);

        type(R.id.name, "Dana");
        type(R.id.et_friend, "12");
        activity.findViewById(R.id.ok).performClick();
        assertTrue(tab() instanceof RegPrefsFragment);
        assertEquals("Dana", BravoNixCache.regDetails.name);
        assertEquals("12", BravoNixCache.regDetails.dealer);
        assertNull(BravoNixCache.regDetails.friend);
        assertTrue(dialog() instanceof ParentalControlsDialogFragment);
    }

    @Test
    public void aRegisteredDeviceGetsTheReturningUserDialogWhichCloses() {
        BravoNixCache.getUserSettings(false).active = 11;
        start(new Intent());
        android.app.AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(alert).getMessage().toString().contains(AppHelper.getDeviceId().substring(0, 5)));
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dealerCodeIsRefusedUnlessTheServerKnowsIt() {
        StandInServer.addDealerCode("7788");
        start(new Intent());
        type(R.id.name, "Dana");
        type(R.id.phone, "0501234567");
        type(R.id.et_friend, "1111");
        activity.findViewById(R.id.ok_code_connect).performClick();
        StandInServer.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.verifyFailure), ShadowToast.getTextOfLatestToast());

        type(R.id.et_friend, "7788");
        activity.findViewById(R.id.ok_code_connect).performClick();
        StandInServer.await(() -> tab() instanceof PermissionsFragment);
        assertTrue(BravoNixCache.regDetails.payPhaseComplete);
    }

    @Test
    public void freeLeadSendsTheBasicRegistrationWhenParentalControlsClose() {
        start(new Intent());
        type(R.id.name, "Dana");
        type(R.id.phone, "0501234567");
        RegistrationHost.submitRegistration((RegistrationHost) tab(), true);
        ParentalControlsDialogFragment dialog = (ParentalControlsDialogFragment) dialog();
        View v = dialog.getView();
        ((EditText) v.findViewById(R.id.sndMsgPhone)).setText("123");
        v.findViewById(R.id.ok).performClick();
        assertNotNull(((EditText) v.findViewById(R.id.password)).getError());
        v.findViewById(R.id.ok).performClick();
        assertNotNull(((EditText) v.findViewById(R.id.sndMsgPhone)).getError());
        assertEquals(0, StandInServer.count("registerNewUserBasicDemo"));
        ((EditText) v.findViewById(R.id.sndMsgPhone)).setText("0507654321");
        v.findViewById(R.id.ok).performClick();
        StandInServer.await(() -> tab() instanceof PermissionsFragment);
        assertTrue(StandInServer.lastBody("registerNewUserBasicDemo").contains("0507654321"));
    }

    @Test
    public void trialRegistrationSkipsPayment() {
        fillDetails("Dana", "");
        activity.findViewById(R.id.btn_trial).performClick();
        StandInServer.await(() -> tab() instanceof PermissionsFragment);
        assertTrue(StandInServer.lastBody("registerNewUserTrialV283").contains("Dana"));
        assertEquals(0, StandInServer.count("pay/"));
    }

    @Test
    public void paidRegistrationNeedsPricesThenReachesThePaymentPageAndCompletesOncePaid() {
        fillDetails("Dana", "");
        // prices not loaded: the screen closes and nothing is registered
        BravoNixCache.prices = null;
        activity.findViewById(R.id.btn_continue).performClick();
        assertTrue(activity.isFinishing());
        ShadowLooper.idleMainLooper();
        assertEquals(0, StandInServer.count("registerNewUserV283"));
        controller.pause().stop().destroy();

        start(new Intent()); // the details are kept: back on the preferences
        assertTrue(tab() instanceof RegPrefsFragment);
        StandInServer.await(() -> BravoNixCache.prices != null);
        activity.findViewById(R.id.btn_continue).performClick();
        StandInServer.await(() -> tab() instanceof PaymentTabFragment);
        WebView web = activity.findViewById(R.id.webView);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page.startsWith(StandInServer.paymentUrl() + "page/"));
        assertEquals(0, StandInServer.count("isDevActive"));

        // still on the payment page after the 10-minute timer: payment completes
        ShadowLooper.idleMainLooper(11, TimeUnit.MINUTES);
        assertFalse(activity.isFinishing());
        StandInServer.markPaid(StandInServer.lastPayment());
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://store.example/success.html", null);
        assertTrue(tab() instanceof PermissionsFragment);
        assertTrue(BravoNixCache.regDetails.payPhaseComplete);
    }

    @Test
    public void permissionCardsOpenTheirScreensAndTheRecheckBringsRegistrationBack() {
        start(new Intent().putExtra("argDetectRelaunch", true));
        assertTrue(tab() instanceof PermissionsFragment);
        Context app = RuntimeEnvironment.getApplication();

        activity.findViewById(R.id.rl_da).performClick();
        Intent admin = shadowOf(activity).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, admin.getAction());
        ComponentName receiver = new ComponentName(activity, DeviceAdminPermissionReceiver.class);
        assertEquals(receiver, admin.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(receiver);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(UniRegActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("argDetectRelaunch", false));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, back.getFlags());

        activity.findViewById(R.id.rl_draw).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());

        long before = android.os.SystemClock.elapsedRealtime();
        activity.findViewById(R.id.rl_battery).performClick();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(before + 5000, AccessService.pausedUntil);

        activity.findViewById(R.id.rl_access).performClick();
        ConfirmDialogFragment confirm = (ConfirmDialogFragment) dialog();
        View root = confirm.getView();
        assertFalse(root.findViewById(R.id.btn_ok).isEnabled());
        root.findViewById(R.id.cb_confirm).performClick();
        root.findViewById(R.id.btn_ok).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
