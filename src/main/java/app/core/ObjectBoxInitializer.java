/*
 * Builds an ObjectBox store and keeps it in the static boxStore field. It checks through
 * reflection that the application context answers getApplicationContext and getFilesDir, retrying
 * getFilesDir once if it returns null. It then requires an existing files dir with an objectbox
 * subdirectory, creating that subdirectory if needed. Every failed check throws before boxStore is
 * assigned.
 */
package app.core;

import android.content.Context;

import com.veldalor.bravonix.model.MyObjectBox;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

import java.io.File;
import java.lang.reflect.Method;

public final class ObjectBoxInitializer {
  public static BoxStore boxStore;

  public static void initObjectBox(Context context) {
    BoxStoreBuilder builder = MyObjectBox.builder();
    Context appContext = context.getApplicationContext();

    if (appContext == null) {
      throw new NullPointerException("Context may not be null");
    }

    Object applicationContext;
    try {
      applicationContext = appContext.getClass().getMethod("getApplicationContext")
          .invoke(appContext);
    } catch (Exception e) {
      throw new RuntimeException("context must be a valid Android Context", e);
    }

    // The builder receives the application context, not the caller's context.
    builder.androidContext(applicationContext);
    File dbDirectory;
    try {
      Method method = appContext.getClass().getMethod("getFilesDir");
      dbDirectory = (File) method.invoke(appContext);
      if (dbDirectory == null) {
        System.err.println("getFilesDir() returned null - retrying once...");
        dbDirectory = (File) method.invoke(appContext);
      }

    } catch (Exception e) {
      throw new RuntimeException(
          "Could not init with given Android context (must be sub class of android.content.Context)",
          e);
    }

    if (dbDirectory == null) {
      throw new IllegalStateException("Android files dir is null");
    }

    if (!dbDirectory.exists()) {
      throw new IllegalStateException("Android files dir does not exist");
    }

    File baseDir = new File(dbDirectory, "objectbox");
    if (!baseDir.exists()) {
      baseDir.mkdir();
      // mkdir can fail without throwing, so existence is checked again before building.
      if (!baseDir.exists()) {
        throw new RuntimeException(
            "Could not init Android base dir at " + baseDir.getAbsolutePath());
      }
    }

    if (!baseDir.isDirectory()) {
      throw new RuntimeException("Android base dir is not a dir: " + baseDir.getAbsolutePath());
    }

    boxStore = builder.build();
  }
}
