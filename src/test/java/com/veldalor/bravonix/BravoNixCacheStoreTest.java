package com.veldalor.bravonix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.bravonix.handlers.ChineseDeviceCallback;
import app.bravonix.handlers.GeneralSettingsSave;
import app.core.AppHelper;
import app.core.ObjectBoxInitializer;
import com.veldalor.bravonix.model.AppFolder;
import com.veldalor.bravonix.model.ChineseDevice;
import com.veldalor.bravonix.model.ChromeFilterItem;
import com.veldalor.bravonix.model.G2App;
import com.veldalor.bravonix.model.GeneralSettings;
import com.veldalor.bravonix.model.ScreenBlock;
import com.veldalor.bravonix.model.SecLine;
import com.veldalor.bravonix.model.SpecialBlockPkg;
import com.veldalor.bravonix.model.TelegramFilterItem;
import com.veldalor.bravonix.model.UserSettings;
import io.objectbox.Box;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;
import tasks.SaveMenuRunnable;

/**
 * Each server list goes into the ObjectBox store and comes back offline, through
 * BravoNixCache and the handlers as the app calls them. On Arm the store is the stand-in in
 * stubs/objectbox, on x86 the real one.
 */
@RunWith(RobolectricTestRunner.class)
public class BravoNixCacheStoreTest {
  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    StandInServer.start(app);
    restart();
  }

  /** What a new process starts with: the store keeps the rows, the caches are empty. */
  private static void restart() {
    BravoNixCache.userSettings = null;
    BravoNixCache.chromeFilterItems = null;
    BravoNixCache.telegramFilterItems = null;
    BravoNixCache.generalSettings = null;
    BravoNixCache.screenBlocks = null;
    BravoNixCache.secLines = null;
    BravoNixCache.secLineCache = null;
    BravoNixCache.whiteListLines = null;
    BravoNixCache.specialFlag60 = false;
    BravoNixCache.autoClickPkgs = new String[] {"install", "open", "uninstall"};
    BravoNixCache.specialBlockPkgs = null;
  }

  private static boolean stored(Class<?> type) {
    return !ObjectBoxInitializer.boxStore.boxFor(type).getAll().isEmpty();
  }

  @Test
  public void eachListIsSavedAndReadBackOffline() {
    BravoNixCache.getUserSettings(true);
    BravoNixCache.getChromeFilterItems(true);
    BravoNixCache.getTelegramFilterItems(true);
    BravoNixCache.getGeneralSettings(true);
    BravoNixCache.getScreenBlocks(true);
    BravoNixCache.getSpecialBlockPkgs(true);
    // nothing in the app enqueues ChineseDeviceCallback yet: it is the callback of this call
    AppHelper.getApiService().getChineseDevices(AppHelper.getDeviceId())
        .enqueue(new ChineseDeviceCallback());
    StandInServer.await(() -> stored(UserSettings.class) && stored(ChromeFilterItem.class)
        && stored(TelegramFilterItem.class) && stored(GeneralSettings.class)
        && stored(ScreenBlock.class) && stored(SpecialBlockPkg.class) && stored(ChineseDevice.class));
    restart();

    assertTrue(BravoNixCache.getUserSettings(false).SafeSearchStart.startsWith("https://"));
    assertEquals("news.example.com", BravoNixCache.getChromeFilterItems(false).get(0).url);
    assertEquals(777000, BravoNixCache.getTelegramFilterItems(false).get(1).chatId);
    assertEquals(5, BravoNixCache.getGeneralSettings(false).ChromeWhiteCloseDelay);
    assertEquals(1080, BravoNixCache.getScreenBlocks(false).get(0).x_2);
    assertEquals("com.example.videoapp", BravoNixCache.getSpecialBlockPkgs(false).get(1).pkg);
    assertEquals("redmi",
        ObjectBoxInitializer.boxStore.boxFor(ChineseDevice.class).getAll().get(1).name);
  }

  @Test
  public void secLineRules60And152250SurviveARestart() {
    BravoNixCache.getSecLines(true);
    StandInServer.await(() -> stored(SecLine.class));
    restart();

    assertEquals(4, BravoNixCache.getSecLines(false).size());
    assertTrue(BravoNixCache.specialFlag60);
    // rule 152250 is stored after rule 60: the offline loop goes on past it
    assertEquals(Arrays.asList("Install", "Open"), Arrays.asList(BravoNixCache.autoClickPkgs));
    assertEquals(1, BravoNixCache.whiteListLines.size());
  }

  @Test
  public void generalSettingsKeepTheServersId() {
    GeneralSettings settings = new GeneralSettings(12);
    settings.id = 7;
    BravoNixCache.generalSettings = settings;
    ObjectBoxInitializer.boxStore.runInTx(new GeneralSettingsSave());
    restart();

    assertEquals(7, BravoNixCache.getGeneralSettings(false).id);
  }

  @Test
  public void menuIsSavedAndAFolderKeepsItsAppsInTheToMany() {
    G2App app = new G2App();
    app.name = "Calculator";
    app.folder = 1;
    ObjectBoxInitializer.boxStore.runInTx(
        new SaveMenuRunnable(Arrays.asList(app), Arrays.asList(new AppFolder(1, "Tools"))));

    G2App read = (G2App) BravoNixCache.getG2Apps().get(0);
    Box<AppFolder> folders = ObjectBoxInitializer.boxStore.boxFor(AppFolder.class);
    AppFolder folder = folders.getAll().get(0);
    folder.g2Apps.add(read); // as populateMenu does with the stored folders
    folders.put(folder);
    assertEquals("Calculator", folders.getAll().get(0).g2Apps.get(0).name);
    folder.g2Apps.remove(0);
    folders.put(folder);
    assertEquals(0, folders.getAll().get(0).g2Apps.size());
  }
}
