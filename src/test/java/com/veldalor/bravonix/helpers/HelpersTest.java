package com.veldalor.bravonix.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CheckBox;

import app.core.AppHelper;
import app.dialog.GenMsgDialogFragment;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.EventJustBack;
import com.veldalor.bravonix.model.EventStopAccesService;
import com.veldalor.bravonix.receivers.ActivationCheckReceiver;
import com.veldalor.bravonix.safety.R;
import com.veldalor.bravonix.services.AccessService;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import standin.StandInServer;

/** The receivers, the accessibility service and the launcher helpers, started as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
  final Application app = RuntimeEnvironment.getApplication();

  @Before public void setUp() {
    StandInServer.start(app);
  }

  Intent last() {
    List<Intent> sent = shadowOf(app).getBroadcastIntents();
    return sent.get(sent.size() - 1);
  }

  @Test public void chatGateAndAccessServiceEvents() {
    List<ResolveInfo> declared = app.getPackageManager().queryIntentServices(
        new Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0);
    assertEquals(AccessService.class.getName(), declared.get(0).serviceInfo.name);
    ServiceController<AccessService> controller = Robolectric.buildService(AccessService.class).create();
    AccessService service = controller.get();
    service.onServiceConnected();

    BravoNixCache.telegramFilterItems = null;
    BravoNixCache.getTelegramFilterItems(true);
    StandInServer.await(() -> BravoNixCache.telegramFilterItems.size() == 2);
    app.sendBroadcast(new Intent(app, ChatIdReceiver.class).putExtra("chatId", 777000L).putExtra("title", "news"));
    ShadowLooper.idleMainLooper();
    assertEquals(0, ShadowToast.shownToastCount());
    app.sendBroadcast(new Intent(app, ChatIdReceiver.class).putExtra("chatId", 4242L).putExtra("title", "other"));
    ShadowLooper.idleMainLooper();
    assertEquals(app.getString(R.string.chatDisallowed), ShadowToast.getTextOfLatestToast());
    EventBus.getDefault().post(new EventJustBack());
    EventBus.getDefault().post(new EventStopAccesService());
    assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_BACK, AccessibilityService.GLOBAL_ACTION_BACK),
        shadowOf(service).getGlobalActionsPerformed());
    controller.destroy();
    EventBus.getDefault().post(new EventJustBack());
    assertEquals(2, shadowOf(service).getGlobalActionsPerformed().size());
  }

  static AccessibilityEvent window(String pkg, String cls) {
    AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    event.setPackageName(pkg);
    event.setClassName(cls);
    return event;
  }

  @Test public void serviceLeavesBlockedAppsAndCoversBlockedScreens() {
    AccessService service = Robolectric.buildService(AccessService.class).create().get();
    service.onServiceConnected();
    ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
    BravoNixCache.specialBlockPkgs = null;
    BravoNixCache.screenBlocks = null;
    BravoNixCache.getSpecialBlockPkgs(true);
    BravoNixCache.getScreenBlocks(true);
    StandInServer.await(() -> BravoNixCache.specialBlockPkgs.size() == 2 && BravoNixCache.screenBlocks.size() == 1);

    AccessService.serviceReady = false;
    AccessService.pausedUntil = 0;
    service.onAccessibilityEvent(window("com.example.blockedstore", "Main"));
    AccessService.serviceReady = true;
    AccessService.pausedUntil = SystemClock.elapsedRealtime() + 5000;
    service.onAccessibilityEvent(window("com.example.blockedstore", "Main"));
    AccessService.pausedUntil = SystemClock.elapsedRealtime();
    service.onAccessibilityEvent(window("com.example.allowed", "Main"));
    assertTrue(shadowOf(service).getGlobalActionsPerformed().isEmpty());
    service.onAccessibilityEvent(window("com.example.blockedstore", "Main"));
    assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_HOME), shadowOf(service).getGlobalActionsPerformed());

    service.onAccessibilityEvent(window("com.android.settings", "com.android.settings.SubSettings"));
    WindowManager.LayoutParams cover = (WindowManager.LayoutParams) windows.getViews().get(0).getLayoutParams();
    assertEquals(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, cover.type);
    assertEquals(Arrays.asList(40, 200, 1040, 300), Arrays.asList(cover.x, cover.y, cover.width, cover.height));
    service.onAccessibilityEvent(window("com.android.settings", "com.android.settings.Settings"));
    assertTrue(windows.getViews().isEmpty());
  }

  @Test public void commsReceiverAnswersTheCompanionApps() {
    app.sendBroadcast(new Intent("telegram.active").setClass(app, CommsReceiver.class));
    ShadowLooper.idleMainLooper();
    Intent answer = last();
    assertEquals(new ComponentName("org.kp.hodaot.beta", "org.telegram.messenger.KpLicenceReceiver"), answer.getComponent());
    assertEquals("", answer.getStringExtra("telegram.active"));

    AppHelper.setDevActive(true, false);
    app.sendBroadcast(new Intent("telegram.active").setClass(app, CommsReceiver.class));
    ShadowLooper.idleMainLooper();
    assertEquals("active", last().getStringExtra("telegram.active"));

    app.sendBroadcast(new Intent("get.id").setClass(app, CommsReceiver.class));
    ShadowLooper.idleMainLooper();
    List<Intent> sent = shadowOf(app).getBroadcastIntents();
    Intent launcher = sent.get(sent.size() - 2), browser = sent.get(sent.size() - 1);
    assertEquals("com.benny.openlauncher", launcher.getComponent().getPackageName());
    assertEquals("org.chromium.chrome.kosher.CommsReceiver", browser.getComponent().getClassName());
    assertEquals(AppHelper.getDeviceId(), launcher.getStringExtra("get-id"));
    assertEquals(AppHelper.getDeviceId(), browser.getStringExtra("get-id"));
  }


  @Test public void hourlyAlarmRunsTheActivationCheck() {
    AccessService.serviceReady = true;
    app.sendBroadcast(new Intent(app, ActivationCheckReceiver.class).setAction("com.android.ActivationCheckReceiver"));
    StandInServer.await(() -> !AccessService.serviceReady);
    assertEquals(1, StandInServer.count("isDevActive"));
  }

  @Test public void launcherAsksForTheServiceOnceThenHandsOverToTheHomeApp() {
    ActivityController<StartupLauncherActivity> c = Robolectric.buildActivity(StartupLauncherActivity.class).setup();
    StartupLauncherActivity a = c.get();
    ShadowLooper.idleMainLooper();
    c.pause().resume();
    ShadowLooper.idleMainLooper();
    Fragment dialog = a.getFragmentManager().findFragmentByTag("access");
    assertNotNull(dialog);
    int dialogs = 0;
    for (Fragment f : a.getFragmentManager().getFragments()) if (f instanceof GenMsgDialogFragment) dialogs++;
    assertEquals(1, dialogs);
    ((CheckBox) dialog.getView().findViewById(R.id.cb_confirm)).setChecked(true);
    dialog.getView().findViewById(R.id.btn_ok).performClick();
    assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());

    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
        new ComponentName(app, AccessService.class).flattenToString());
    Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
    ResolveInfo home = new ResolveInfo();
    home.activityInfo = new ActivityInfo();
    home.activityInfo.packageName = "com.example.home";
    home.activityInfo.name = "com.example.home.Home";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
    c.pause().resume();
    Intent started = shadowOf(a).getNextStartedActivity();
    assertEquals("com.example.home.Home", started.getComponent().getClassName());
    assertTrue(a.isFinishing());

    assertTrue(Robolectric.buildActivity(FakeBrowserActivity.class).setup().get().isFinishing());
  }
}
