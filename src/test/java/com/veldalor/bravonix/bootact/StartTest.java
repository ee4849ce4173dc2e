package com.veldalor.bravonix.bootact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.Gen2Activity;
import com.veldalor.bravonix.UniRegActivity;
import com.veldalor.bravonix.services.AccessService;
import com.veldalor.bravonix.unireghelpers.SettingsActivity;

import app.core.AppHelper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** Start, activation check and language, through the app's own screens and calls. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;
    private ShadowApplication shadowApp;

    @Before
    public void server() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = Shadows.shadowOf(app);
        StandInServer.start(app);
    }

    // The launcher activity as Android starts it; returns the screen it hands on to.
    private Intent launch() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoadingActivity.class.getName(), launch.getComponent().getClassName());
        Activity loading = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
        StandInServer.await(loading::isFinishing);
        return shadowApp.getNextStartedActivity();
    }

    @Test
    public void unregisteredDeviceStartsInRegistration() throws Exception {
        assertEquals(UniRegActivity.class.getName(), launch().getComponent().getClassName());
        assertFalse(AppHelper.isDevActive());
    }

    @Test
    public void activeDeviceStartsInMainScreen() throws Exception {
        StandInServer.setActive(AppHelper.getDeviceId(), 11);
        assertEquals(Gen2Activity.class.getName(), launch().getComponent().getClassName());
        assertTrue(AppHelper.isDevActive());
    }

    // The server's answer to isDevActive, as checkDeviceActive(screen, screen) gets it.
    @Test
    public void waitScreenHandsOnOnceTheServerActivates() {
        WaitActivity wait = Robolectric.buildActivity(WaitActivity.class).setup().get();
        StandInServer.await(() -> StandInServer.count("isDevActive") == 1);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(wait.isFinishing());
        StandInServer.setActive(AppHelper.getDeviceId(), 11);
        StandInServer.await(() -> {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            return wait.isFinishing();
        });
        assertEquals(LoadingActivity.class.getName(),
                shadowApp.getNextStartedActivity().getComponent().getClassName());
    }

    private AppCompatActivity check(int answer, BooleanSupplier applied) {
        StandInServer.setActive(AppHelper.getDeviceId(), answer);
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppHelper.checkDeviceActive(screen, screen);
        StandInServer.await(applied);
        return screen;
    }

    @Test
    public void activationAnswers() {
        AppHelper.setDevActive(false, true);
        AccessService.serviceReady = false;
        check(11, () -> AppHelper.isDevActive() && AccessService.serviceReady);
        assertTrue(!AppHelper.isActive4() && AccessService.serviceReady);
        StandInServer.await(() -> StandInServer.count("UserSettings") > 0);

        check(4, AppHelper::isActive4);
        assertTrue(AppHelper.isDevActive());

        AppCompatActivity screen = check(12, () -> !AppHelper.isDevActive());
        assertTrue(screen.isFinishing());
        assertFalse(AppHelper.isActive4() || AccessService.serviceReady);
        assertTrue(AppHelper.getPrefs().getBoolean("sp_key_deactivted43534trg", false));
        assertEquals(LoadingActivity.class.getName(),
                shadowApp.getNextStartedActivity().getComponent().getClassName());

        AppHelper.setDevActive(true, true);
        check(7, () -> !AppHelper.isDevActive());
        assertFalse(AppHelper.getPrefs().getBoolean("sp_key_deactivted43534trg", true));
    }

    @Test
    public void failedCheckKeepsTheStoredState() {
        AppHelper.setDevActive(true, true);
        AppHelper.getPrefs().edit().putString(StandInServer.API_KEY, "http://127.0.0.1:1/api/").commit();
        AccessService.serviceReady = false;
        AppHelper.checkDeviceActive(app, null);
        StandInServer.await(() -> AccessService.serviceReady);
        assertTrue(AppHelper.isDevActive());
    }

    @Test
    public void chosenLanguageIsAppliedOnStart() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.onUserInteraction();
        settings.languageSpinner.setSelection(2);
        StandInServer.await(() -> "fr".equals(AppHelper.getPrefs().getString("SHARED_PREFRENCES_LANG_KEY", null)));

        AppHelper.setLanguage("en", false);
        launch();
        assertEquals("fr", App.context.getResources().getConfiguration().locale.getLanguage());
        Spinner spinner = Robolectric.buildActivity(SettingsActivity.class).setup().get().languageSpinner;
        assertNotNull(spinner.getSelectedItem());
        assertEquals("French", spinner.getSelectedItem());
    }
}
