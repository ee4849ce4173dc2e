package com.veldalor.bravonix.services;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.ChineseGuide;
import com.veldalor.bravonix.model.EventJustBack;
import com.veldalor.bravonix.model.EventStopAccesService;
import com.veldalor.bravonix.model.EventTelegramBlock;
import com.veldalor.bravonix.model.ScreenBlock;
import com.veldalor.bravonix.model.SpecialBlockPkg;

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
    public static int guideStep;
    public static List<ChineseGuide> chineseGuides;
    public static Activity activity;
    // Elapsed-realtime milliseconds until which a permission screen opened by the app is left alone.
    public static long pausedUntil;
    // The overlay over a screen block's rectangle while that screen is in front.
    private View blockView;

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED || !serviceReady
                || SystemClock.elapsedRealtime() < pausedUntil || event.getPackageName() == null)
            return;
        String pkg = event.getPackageName().toString();
        if (pkg.equals(getPackageName()))
            return;
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (blockView != null) {
            windowManager.removeView(blockView);
            blockView = null;
        }
        for (SpecialBlockPkg blocked : BravoNixCache.getSpecialBlockPkgs(false)) {
            if (pkg.toLowerCase().equals(blocked.pkg)) {
                performGlobalAction(GLOBAL_ACTION_HOME);
                return;
            }
        }
        List<ScreenBlock> screenBlocks = BravoNixCache.getScreenBlocks(false);
        if (screenBlocks == null || event.getClassName() == null)
            return;
        for (ScreenBlock block : screenBlocks) {
            if (pkg.equals(block.pkg) && event.getClassName().toString().equals(block.cls)) {
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                        block.x_2 - block.x_1, block.y_2 - block.y_1,
                        WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.OPAQUE);
                params.gravity = Gravity.TOP | Gravity.LEFT;
                params.x = block.x_1;
                params.y = block.y_1;
                blockView = new View(this);
                blockView.setBackgroundColor(Color.BLACK);
                windowManager.addView(blockView, params);
                return;
            }
        }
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
