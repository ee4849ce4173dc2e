/*
 * Runnable that removes the guide overlay view through AppHelper when run.
 */
package app.core;

  public final class GuideRemoveTask implements Runnable {
    @Override
    public final void run() {
      AppHelper.removeGuideView();
    }
  }
