/*
 * Runnable that deletes one given file when run, doing nothing when the file is null or already
 * gone.
 */
package app.core;

import java.io.File;

  public final class CacheFileDeleter implements Runnable {
    public final File file;

    public CacheFileDeleter(File file) {
      this.file = file;
    }

    @Override
    public final void run() {
      if (file != null && file.exists()) {
        file.delete();
      }
    }
  }
