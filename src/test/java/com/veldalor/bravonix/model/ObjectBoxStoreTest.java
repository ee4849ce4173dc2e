package com.veldalor.bravonix.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.ObjectBoxInitializer;
import io.objectbox.Box;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store App opened at start; on Arm it is the stand-in in stubs/objectbox, on x86 the real one. */
@RunWith(RobolectricTestRunner.class)
public class ObjectBoxStoreTest {
  /** Replaces the stored rows as the handlers' Sync/Save runnables do, in one transaction. */
  private static <T> List<T> replace(Class<T> type, List<T> rows) {
    Box<T> box = ObjectBoxInitializer.boxStore.boxFor(type);
    ObjectBoxInitializer.boxStore.runInTx(() -> {
      box.removeAll();
      box.put(rows);
    });
    return box.getAll();
  }

  @Test
  public void serverListsAreStoredWithTheirIdsAndReadBack() {
    ChromeFilterItem chrome = new ChromeFilterItem();
    chrome.id = 501;
    chrome.url = "example.org";
    ChromeFilterItem noUrl = new ChromeFilterItem();
    assertEquals(501L, replace(ChromeFilterItem.class, Arrays.asList(chrome, noUrl)).get(0).id);
    assertTrue(noUrl.id != 0 && noUrl.id != 501);
    assertNull(ObjectBoxInitializer.boxStore.boxFor(ChromeFilterItem.class).getAll().get(1).url);

    SecLine line = new SecLine();
    line.id = 152250;
    line.auto_click = "install,open";
    line.white = 1;
    line.to_search = 3;
    SecLine read = replace(SecLine.class, Arrays.asList(line)).get(0);
    assertEquals("install,open 1 3", read.auto_click + " " + read.white + " " + read.to_search);

    GeneralSettings settings = new GeneralSettings(4);
    settings.id = 7;
    settings.ChromeWhiteCloseDelay = 30;
    GeneralSettings readSettings = replace(GeneralSettings.class, Arrays.asList(settings)).get(0);
    assertEquals("7 4 30", readSettings.id + " " + readSettings.ActionsToAllowOnGP + " "
        + readSettings.ChromeWhiteCloseDelay);
  }

  @Test
  public void folderKeepsItsAppsInTheToMany() {
    G2App app = new G2App();
    app.name = "Calculator";
    AppFolder folder = new AppFolder(1, "Tools");
    folder.g2Apps.add(app);
    Box<AppFolder> folders = ObjectBoxInitializer.boxStore.boxFor(AppFolder.class);
    folders.put(folder);

    assertEquals(1, ObjectBoxInitializer.boxStore.boxFor(G2App.class).getAll().size());
    AppFolder read = folders.getAll().get(0);
    assertEquals("Calculator", read.g2Apps.get(0).name);
    read.g2Apps.remove(0);
    folders.put(read);
    assertEquals(0, folders.getAll().get(0).g2Apps.size());
  }
}
