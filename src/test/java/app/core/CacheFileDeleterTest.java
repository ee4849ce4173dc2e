package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheFileDeleterTest {
  @Test
  public void deletesTheCachedFileAndToleratesAMissingOne() throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "ksLogs.txt");
    assertTrue(file.createNewFile());
    new CacheFileDeleter(file).run();
    assertFalse(file.exists());
    new CacheFileDeleter(file).run();
    new CacheFileDeleter(null).run();
  }
}
