/*
 * Touch listener that drags an overlay window vertically: on each move it sets the window's y so
 * the view's centre follows the finger. The first touched view is stored in AppHelper.guideView
 * and is the one repositioned afterwards. Every event is consumed.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

  public final class DragTouchListener implements View.OnTouchListener {
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;

    public DragTouchListener(WindowManager.LayoutParams layoutParams, WindowManager windowManager) {
      this.layoutParams = layoutParams;
      this.windowManager = windowManager;
    }

    @Override
    public final synchronized boolean onTouch(View view, MotionEvent event) {
      if (AppHelper.guideView == null) {
        AppHelper.guideView = view;
      }

      if (event.getAction() == MotionEvent.ACTION_MOVE) {
        layoutParams.y = (int) event.getRawY() - (view.getHeight() / 2);
        windowManager.updateViewLayout(AppHelper.guideView, layoutParams);
      }

      return true;
    }
  }
