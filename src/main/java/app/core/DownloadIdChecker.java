package app.core;

import com.veldalor.bravonix.BravoNixCache;

  public final class DownloadIdChecker {
    public final AppHelper.ApkDownloadTask task;

    public DownloadIdChecker(AppHelper.ApkDownloadTask task) {
      super();
      this.task = task;
    }

    // Passes the progress on to the task and tells whether its download has ended
    public final Boolean updateProgress(Integer progress) {
      // Wrapped in a one-element array because forwardProgress takes an Integer[].
      AppHelper.ApkDownloadTask.forwardProgress(task, new Integer[]{progress});
      // True when the id is absent from BravoNixCache.downloads.
      return !BravoNixCache.downloads.containsKey(task.downloadId);
    }
  }
