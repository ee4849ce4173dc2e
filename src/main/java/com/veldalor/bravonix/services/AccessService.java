package com.veldalor.bravonix.services;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

import com.veldalor.bravonix.model.ChineseGuide;
import com.veldalor.bravonix.model.EventJustBack;
import com.veldalor.bravonix.model.EventStopAccesService;
import com.veldalor.bravonix.model.EventTelegramBlock;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * The accessibility service. The app hands it state through these static fields and asks it to
 * act through the events it subscribes to while it is connected.
 */
public class AccessService extends AccessibilityService {
    // Follows the activation check: true while the device is active.
    public static boolean serviceReady;
    // The overlay guide's state, set by ChineseGuideCallback for AppHelper.showGuideStep.
    public static int specialBlockState;
    public static List<ChineseGuide> chineseGuides;
    public static Activity activity;
    // Elapsed-realtime milliseconds until which a permission screen opened by the app is left alone.
    public static long pausedUntil;

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // The safe search box was left: go back from the screen it was opened over.
    @Subscribe
    public void onEvent(EventJustBack event) {
        performGlobalAction(GLOBAL_ACTION_BACK);
    }

    // ChatIdReceiver found the open chat outside the allowed list: leave it.
    @Subscribe
    public void onEvent(EventTelegramBlock event) {
        performGlobalAction(GLOBAL_ACTION_BACK);
    }

    // Asked to stop, so that the device admin screen can be used.
    @Subscribe
    public void onEvent(EventStopAccesService event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            disableSelf();
    }
}
