package com.veldalor.bravonix.helpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.veldalor.bravonix.model.EventJustBack;
import com.veldalor.bravonix.model.EventStopAccesService;
import com.veldalor.bravonix.model.EventTelegramBlock;
import com.veldalor.bravonix.services.AccessService;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The receivers, the accessibility service and the launcher helpers, started as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

  @Test
  public void accessServiceReceivesItsEventsWhileConnected() {
    Application app = RuntimeEnvironment.getApplication();
    List<ResolveInfo> declared = app.getPackageManager().queryIntentServices(
        new Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0);
    assertEquals(AccessService.class.getName(), declared.get(0).serviceInfo.name);

    ServiceController<AccessService> controller = Robolectric.buildService(AccessService.class).create();
    AccessService service = controller.get();
    service.onServiceConnected();
    EventBus.getDefault().post(new EventJustBack());
    EventBus.getDefault().post(new EventTelegramBlock("chat", 5L, "user"));
    EventBus.getDefault().post(new EventStopAccesService());
    assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_BACK, AccessibilityService.GLOBAL_ACTION_BACK),
        shadowOf(service).getGlobalActionsPerformed());

    controller.destroy();
    EventBus.getDefault().post(new EventJustBack());
    assertEquals(2, shadowOf(service).getGlobalActionsPerformed().size());
  }
}
