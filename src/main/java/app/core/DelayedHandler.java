package app.core;

import android.os.Handler;

/**
 * new Handler() binds to the constructing thread's Looper, so that thread must have one. The delay
 * defaults to 300 ms.
 */
public final class DelayedHandler {
  public Handler handler = new Handler();
  public long delay = 300;

  /** Runs r after the delay, dropping the one still pending, so only the last of quick calls runs. */
  public final void submit(Runnable r) {
    handler.removeCallbacksAndMessages(null);
    handler.postDelayed(r, delay);
  }
}
