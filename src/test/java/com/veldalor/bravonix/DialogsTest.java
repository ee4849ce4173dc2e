package com.veldalor.bravonix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.core.AppHelper;
import app.dialog.FriendDialogFragment;
import app.dialog.GenMsgDialogFragment;
import app.dialog.RegAfterResetDialogFragment;
import app.dialog.SupportDialogFragment;
import app.dialog.WebDialogFragment;

import com.veldalor.bravonix.bootact.LoadingActivity;
import com.veldalor.bravonix.safety.R;
import com.veldalor.bravonix.unireghelpers.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The dialogs, opened as the app opens them, and the language setting. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private UniRegActivity activity;

    @Before
    public void setUp() {
        StandInServer.start(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(UniRegActivity.class,
                new Intent().putExtra("argDetectRelaunch", true)).setup().get();
    }

    private DialogFragment shown() {
        ShadowLooper.idleMainLooper();
        for (android.app.Fragment f : activity.getFragmentManager().getFragments())
            if (f instanceof DialogFragment) return (DialogFragment) f;
        return null;
    }

    private DialogFragment show(DialogFragment dialog) {
        dialog.show(activity.getFragmentManager(), null);
        return shown();
    }

    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void supportDialogOpensWhatsAppBuysCreditsAndCloses() {
        activity.findViewById(R.id.btn_support).performClick();
        SupportDialogFragment support = (SupportDialogFragment) shown();
        View v = support.getView();
        v.findViewById(R.id.btn_whatsapp).performClick();
        Intent chat = next();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().contains(AppHelper.getDeviceId()));

        v.findViewById(R.id.btn_credits).performClick();
        StandInServer.await(() -> support.url != null);
        assertEquals(support.url, next().getStringExtra("url"));
        assertTrue(StandInServer.lastBody("pay/").contains("ksipn_credits"));

        v.findViewById(R.id.btn_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(support.isAdded());
    }

    @Test
    public void privacyMessageAndWebDialogButtons() {
        activity.findViewById(R.id.tv_pp).performClick();
        GenMsgDialogFragment msg = (GenMsgDialogFragment) shown();
        assertEquals(activity.getString(R.string.privacy_policy),
                ((TextView) msg.getView().findViewById(R.id.tv_header)).getText().toString());
        msg.getView().findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(msg.isAdded());

        final int[] ran = new int[2];
        WebDialogFragment web = new WebDialogFragment();
        web.url = "https://market.example/mobile/demo.html";
        web.buttonText = "Go";
        web.customAction = () -> ran[0]++;
        web.onDestroyAction = () -> ran[1]++;
        show(web);
        TextView custom = web.getView().findViewById(R.id.btn_custom);
        assertEquals("Go", custom.getText().toString());
        custom.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ran[0]);
        assertEquals(1, ran[1]);
    }

    @Test
    public void friendDialogShowsStatsAndSendsTheCodeBySms() {
        FriendDialogFragment friend = new FriendDialogFragment();
        View v = show(friend).getView();
        StandInServer.await(() -> friend.stats != null);
        v.findViewById(R.id.btn_send_code).performClick();
        Intent sms = next();
        assertEquals("sms:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains(String.valueOf(friend.stats.connections)));
        v.findViewById(R.id.btn_friend_info).performClick();
        assertEquals(WebActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void reRegistrationAfterResetNeedsATransferableNumber() {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.getItem(0));
        RegAfterResetDialogFragment reg = (RegAfterResetDialogFragment) shown();
        View v = reg.getView();
        ((EditText) v.findViewById(R.id.et_phone)).setText("0501234567");
        v.findViewById(R.id.btn_reg).performClick();
        StandInServer.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.numberIsntTransferable), ShadowToast.getTextOfLatestToast());

        StandInServer.allowTransfer("0501234567");
        v.findViewById(R.id.btn_reg).performClick();
        StandInServer.await(() -> !reg.isAdded());
        assertEquals(LoadingActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void languageSettingAppliesTheUsersPick() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Spinner spinner = settings.findViewById(R.id.language_spinner);
        settings.onUserInteraction();
        spinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals("en", AppHelper.getPrefs().getString("SHARED_PREFRENCES_LANG_KEY", null));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("English"));
    }
}
