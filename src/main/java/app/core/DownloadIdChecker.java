package app.core;

import com.veldalor.bravonix.BravoNixCache;

  public final class DownloadIdChecker {
    public final AppHelper.ApkDownloadTask holder;

    public DownloadIdChecker(AppHelper.ApkDownloadTask holder) {
      super();
      this.holder = holder;
    }

    // Passes the progress on to the task and tells whether its download is still unfinished
    public final Boolean updateProgress(Integer progress) {
      // Wrapped in a one-element array because forwardProgress takes an Integer[].
      AppHelper.ApkDownloadTask.forwardProgress(holder, new Integer[]{progress});
      // True when the id is absent from BravoNixCache.downloads.
      return !BravoNixCache.downloads.containsKey(holder.downloadId);
    }
  }
