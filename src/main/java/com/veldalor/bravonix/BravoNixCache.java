/*
 * Holds process-wide static caches of filtering rules, settings and app data, backed by the
 * ObjectBox store and refreshed from the remote API. Each getter that takes a refresh flag
 * enqueues an asynchronous Retrofit call whose callback replaces the static field, lower-cases
 * some text fields and runs a sync transaction. The getter then returns at once with the current
 * field, falling back to the store and then to an empty or default object. Refreshed data is
 * therefore only seen by calls made after the callback has run. The class also posts two
 * persistent notifications that open their activities.
 */
package com.veldalor.bravonix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import app.core.AppHelper;
import app.core.ObjectBoxInitializer;

import app.bravonix.handlers.ChromeFilterItemSync;
import app.bravonix.handlers.ErrorLogger;
import app.bravonix.handlers.GeneralSettingsSave;
import app.bravonix.handlers.ScreenBlockSync;
import app.bravonix.handlers.SecLineSync;
import app.bravonix.handlers.SpecialBlockPkgSync;
import app.bravonix.handlers.TelegramFilterSync;

import com.veldalor.bravonix.chromereg.ChromeRenewActivity;
import com.veldalor.bravonix.model.AppFolder;
import com.veldalor.bravonix.model.BURL;
import com.veldalor.bravonix.model.ChineseDevice;
import com.veldalor.bravonix.model.ChromeFilterItem;
import com.veldalor.bravonix.model.Download;
import com.veldalor.bravonix.model.EventSecurityLoadFinished;
import com.veldalor.bravonix.model.Folder;
import com.veldalor.bravonix.model.G2App;
import com.veldalor.bravonix.model.GeneralSettings;
import com.veldalor.bravonix.model.Prices;
import com.veldalor.bravonix.model.RegDetails;
import com.veldalor.bravonix.model.ScreenBlock;
import com.veldalor.bravonix.model.SecLine;
import com.veldalor.bravonix.model.SpecialBlockPkg;
import com.veldalor.bravonix.model.TelegramFilterItem;
import com.veldalor.bravonix.model.UserSettings;
import com.veldalor.bravonix.model.WebWordsClass;
import com.veldalor.bravonix.model.ksURL;
import com.veldalor.bravonix.safety.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import callbacks.UserSettingsCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state and behaviour here is static, so every caller in the process shares the same lists and
 * settings objects.
 */
public final class BravoNixCache {

    public static List<ChromeFilterItem> chromeFilterItems;
    public static List<TelegramFilterItem> telegramFilterItems;
    public static List<ScreenBlock> screenBlocks;
    /**
     * Processed security rules as built by getSecLines; after a network load it holds lower-cased
     * rules without ids 60 and 152250, but after a store load it holds every stored row unchanged.
     */
    public static List secLineCache;
    public static ArrayList urlList;
    public static List notifyList;
    public static List homeList;
    public static List<SecLine> secLines;
    /**
     * Reset to false at the start of each rule load and set to true when a rule with id 60 is
     * present.
     */
    public static boolean specialFlag60 = false;
    /**
     * Replaced by the comma-split auto_click of rule 152250; split does not trim, so "install,
     * open" gives "install" and " open".
     */
    public static String[] autoClickPkgs = new String[]{"install", "open", "uninstall"};
    public static List<SpecialBlockPkg> specialBlockPkgs;
    public static List<ksURL> ksUrls;
    public static List<AppFolder> appFolders;
    public static List<Folder> folders;
    public static List<BURL> burls;
    public static HashMap<Long, Download> downloads;
    public static ArrayList webViewWords;
    public static ArrayList editWidgetWords;
    public static boolean loggingActive;
    public static Prices prices;
    /**
     * Rules with white greater than zero; a network load rebuilds it, while a store load appends
     * to it.
     */
    public static ArrayList whiteListLines;
    public static List<ChineseDevice> chineseDevices;


    public static UserSettings userSettings;
    public static RegDetails regDetails;
    public static GeneralSettings generalSettings;
    public static Integer lastId = null;

    public static List<G2App> g2Apps;

    /**
     * Uses the cached settings without a refresh and is true only when active equals 11 and
     * active_chrome equals 1.
     */
    public static boolean isChromeEnabled() {
        UserSettings settings = getUserSettings(false);
        if (settings == null) {
            return false;
        }
        boolean isActive = settings.active == 11;
        boolean isChromeActive = settings.active_chrome == 1;
        if (isActive && isChromeActive) {
            return true;
        }
        return false;
    }

    /**
     * Lazily fills the list with two widget class-name fragments; an emptied list is refilled with
     * the same two entries on the next call.
     */
    public static List<WebWordsClass> getEditWidgetWords() {
        if (editWidgetWords == null || editWidgetWords.size() == 0) {
            editWidgetWords = new ArrayList();
            editWidgetWords.add(new WebWordsClass("android.widget.edittext"));
            editWidgetWords.add(new WebWordsClass("android.widget.textview"));
        }
        return editWidgetWords;
    }


    /**
     * From API 29 it returns the app-specific external files directory, which the platform can
     * report as null when that storage is unavailable. Before API 29, a manufacturer string
     * containing "duoqin" selects internal storage. Otherwise the method uses a KosherTemp folder
     * at the external storage root. The result of mkdirs is ignored, so the returned directory may
     * not exist if creation fails.
     */
    public static File getTempDir() {
        if (Build.VERSION.SDK_INT >= 29) {
            return App.context.getExternalFilesDir(null);
        }
        if (Build.MANUFACTURER.contains("duoqin")) {
            return App.context.getFilesDir();
        }
        String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        File dir = new File(storageDir + "/KosherTemp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Same lazy pattern as getEditWidgetWords: two view class-name fragments are added whenever
     * the list is null or empty.
     */
    public static List getWebViewWords() {
        if (webViewWords == null || webViewWords.size() == 0) {
            webViewWords = new ArrayList();
            webViewWords.add(new WebWordsClass("webview"));
            webViewWords.add(new WebWordsClass("view.view"));
        }
        return webViewWords;
    }


    public static String pendingText;

// -------------------------- STATIC METHODS --------------------------

    public static UserSettings getUserSettings(boolean refresh) {
        // A refresh only enqueues the request, whose result is handled by UserSettingsCallback,
        // and this call does not wait for it. The first stored row is read only while the field is
        // null. Any exception is logged, and a blank UserSettings then fills the field, so the
        // result is never null. Once that blank object is cached, later calls no longer read the
        // store.
        try {
            if (refresh) {
                AppHelper.getApiService().getUserSettings(AppHelper.getDeviceId()).enqueue(new UserSettingsCallback());
            }

            if (userSettings == null) {
                List<UserSettings> userSettingsList = ObjectBoxInitializer.boxStore.boxFor(UserSettings.class).getAll();
                if (userSettingsList.size() > 0) {
                    userSettings = userSettingsList.get(0);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, e);
        }

        if (userSettings == null) {
            userSettings = new UserSettings();
        }

        return userSettings;
    }

    /**
     * Returns the current list at once; a refresh replaces it only when the response arrives, so
     * the caller of a refresh call gets the old or stored list.
     */
    public static List<ChromeFilterItem> getChromeFilterItems(boolean refresh) {
        if (refresh) {
            AppHelper.getApiService().getChromeFilterItems(AppHelper.getDeviceId()).enqueue(new Callback<List<ChromeFilterItem>>() {
                @Override
                public void onResponse(Call<List<ChromeFilterItem>> call, Response<List<ChromeFilterItem>> response) {
                    if (response.body() != null) {
                        List<ChromeFilterItem> filterItems = response.body();
                        chromeFilterItems = filterItems;
                        // Null urls become "" and the others are lower-cased, so
                        // "Example.COM/Path" is stored as "example.com/path".
                        for (ChromeFilterItem chromeFilterItem : filterItems) {
                            if (chromeFilterItem.url == null) {
                                chromeFilterItem.url = "";
                            } else {
                                chromeFilterItem.url = chromeFilterItem.url.toLowerCase();
                            }
                        }
                        // The transaction runs after the static field already holds the normalised
                        // list.
                        ObjectBoxInitializer.boxStore.runInTx(new ChromeFilterItemSync());
                    }
                }

                @Override
                public void onFailure(Call<List<ChromeFilterItem>> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }

        // With no earlier network result, the first call loads every stored item, and the store is
        // not read again while the field is set.
        if (chromeFilterItems == null) {
            chromeFilterItems = ObjectBoxInitializer.boxStore.boxFor(ChromeFilterItem.class).getAll();
        }

        if (chromeFilterItems == null) {
            chromeFilterItems = new ArrayList();
        }
        return chromeFilterItems;
    }

    /**
     * Same refresh, store and empty-list fallback as the Chrome filters, but the items are kept as
     * received with no lower-casing.
     */
    public static List<TelegramFilterItem> getTelegramFilterItems(boolean refresh) {
        if (refresh) {
            AppHelper.getApiService().getKosherTelegramFilters(AppHelper.getDeviceId()).enqueue(new Callback<List<TelegramFilterItem>>() {
                @Override
                public void onResponse(Call<List<TelegramFilterItem>> call, Response<List<TelegramFilterItem>> response) {
                    if (response.body() != null) {
                        List<TelegramFilterItem> filterItems = response.body();
                        telegramFilterItems = filterItems;
                        ObjectBoxInitializer.boxStore.runInTx(new TelegramFilterSync());
                    }
                }

                @Override
                public void onFailure(Call<List<TelegramFilterItem>> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }

        if (telegramFilterItems == null) {
            telegramFilterItems = ObjectBoxInitializer.boxStore.boxFor(TelegramFilterItem.class).getAll();
        }

        if (telegramFilterItems == null) {
            telegramFilterItems = new ArrayList();
        }
        return telegramFilterItems;
    }

    /**
     * Reads the first stored row when nothing is cached. With no row, a new GeneralSettings(12) is
     * built on each call, so the store is queried again until a row exists or a refresh succeeds.
     */
    public static GeneralSettings getGeneralSettings(boolean refresh) {
        if (refresh) {
            AppHelper.getApiService().getGeneralSettings(AppHelper.getDeviceId()).enqueue(new Callback<GeneralSettings>() {
                @Override
                public void onResponse(Call<GeneralSettings> call, Response<GeneralSettings> response) {
                    if (response.body() != null) {
                        generalSettings = response.body();
                        ObjectBoxInitializer.boxStore.runInTx(new GeneralSettingsSave());
                    }
                }

                @Override
                public void onFailure(Call<GeneralSettings> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }

        if (generalSettings == null) {
            List<GeneralSettings> settingsList = ObjectBoxInitializer.boxStore.boxFor(GeneralSettings.class).getAll();
            if (settingsList.size() > 0) {
                generalSettings = settingsList.get(0);
            }

            // Fallback defaults are returned without being cached
            if (generalSettings == null) {
                return new GeneralSettings(12);
            }
        }
        return generalSettings;
    }

    /**
     * Reads the store on every call and does not fill the g2Apps field. On any exception it
     * records the error with Crashlytics and returns an empty list.
     */
    public static List<G2App> getG2Apps() {
        try {
            return (ArrayList) ObjectBoxInitializer.boxStore.boxFor(G2App.class).getAll();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return new ArrayList();
    }

    /**
     * Unlike the other getters there is no empty-list fallback; the result is whatever the field
     * or the store yields.
     */
    public static List<ScreenBlock> getScreenBlocks(boolean refresh) {
        if (refresh) {
            AppHelper.getApiService().getScreenBlocks(AppHelper.getDeviceId()).enqueue(new Callback<List<ScreenBlock>>() {
                @Override
                public void onResponse(Call<List<ScreenBlock>> call, Response<List<ScreenBlock>> response) {
                    if (response.body() != null) {
                        List<ScreenBlock> filterItems = response.body();
                        screenBlocks = filterItems;
                        ObjectBoxInitializer.boxStore.runInTx(new ScreenBlockSync());
                    }
                }

                @Override
                public void onFailure(Call<List<ScreenBlock>> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }

        if (screenBlocks == null) {
            screenBlocks = ObjectBoxInitializer.boxStore.boxFor(ScreenBlock.class).getAll();
        }

        return screenBlocks;
    }

    /**
     * The level-A endpoint is chosen when either the system-keyboard check or the vendor-file
     * check is true; otherwise the standard rules are fetched.
     */
    public static List<SecLine> getSecLines(boolean refresh) {
        if (refresh) {
            String deviceId = AppHelper.getDeviceId();

            (AppHelper.hasSystemKeyboard() || AppHelper.checkShowVendorFile()
                    ? AppHelper.getApiService().getLevelASecurityLines(deviceId)
                    : AppHelper.getApiService().getSecurityLines(deviceId)).enqueue(new Callback<List<SecLine>>() {
                @Override
                public void onResponse(Call<List<SecLine>> call, Response<List<SecLine>> response) {
                    if (response.body() != null) {
                        List<SecLine> filterItems = response.body();
                        secLines = filterItems;
                        // Both derived lists and the flag are reset before the loop, so rules
                        // missing from the new response no longer take effect.
                        secLineCache = new ArrayList();
                        whiteListLines = new ArrayList();
                        specialFlag60 = false;
                        for (SecLine secLine : secLines) {
                            // On API levels below 23, rule 20000 is dropped entirely: it is
                            // neither cached nor whitelisted.
                            if (secLine.id == 20000 && Build.VERSION.SDK_INT < 23) {
                                continue;
                            }

                            if (secLine.id == 60) {
                                specialFlag60 = true;
                                continue;
                            }

                            // Rule 152250 only supplies the auto-click list and is kept out of the
                            // rule cache.
                            if (secLine.id == 152250) {
                                autoClickPkgs = secLine.auto_click.split(",");
                                continue;
                            }

                            // Whitelisted rules are also added to secLineCache, so they appear in
                            // both lists.
                            if (secLine.white > 0) {
                                if (whiteListLines == null) {
                                    whiteListLines = new ArrayList();
                                }
                                whiteListLines.add(secLine);
                            }
                            // The match fields are lower-cased in place, e.g. "Com.Example.App"
                            // becomes "com.example.app"; the rules read from the store in the
                            // fallback below are not changed this way.
                            if (secLine.pkg != null) {
                                secLine.pkg = secLine.pkg.toLowerCase();
                            }
                            if (secLine.cls != null) {
                                secLine.cls = secLine.cls.toLowerCase();
                            }
                            if (secLine.words != null) {
                                secLine.words = secLine.words.toLowerCase();
                            }
                            secLineCache.add(secLine);
                        }
                        // runInTx runs on the calling thread, so the finished event is posted only
                        // after the sync transaction has returned.
                        ObjectBoxInitializer.boxStore.runInTx(new SecLineSync());
                        EventBus.getDefault().post(new EventSecurityLoadFinished());
                    }
                }

                @Override
                public void onFailure(Call<List<SecLine>> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }

        // An empty cache is treated like a missing one, so an empty network response makes the
        // next call reload every stored rule. The rules with ids 60 and 152250 stay in the
        // returned list.
        if (secLineCache == null || secLineCache.size() == 0) {
            secLineCache = (ArrayList) ObjectBoxInitializer.boxStore.boxFor(SecLine.class).getAll();
            specialFlag60 = false;
            for (SecLine line : (List<SecLine>) secLineCache) {
                if (line.id == 60) {
                    specialFlag60 = true;
                    // Rule 60 only sets the flag, as on the network path; the whitelist is
                    // appended to rather than rebuilt.
                    continue;
                }

                if (line.id == 152250) {
                    autoClickPkgs = line.auto_click.split(",");
                    continue;
                }

                if (line.white > 0) {
                    if (whiteListLines == null) {
                        whiteListLines = new ArrayList();
                    }
                    whiteListLines.add(line);
                }
            }
        }

        // Guarantees a non-null list for callers.
        if (secLineCache == null) {
            secLineCache = new ArrayList();
        }
        return secLineCache;
    }

    /**
     * A refresh lower-cases every package name and then syncs. Errors from the transaction or from
     * reading the store are logged rather than thrown, and the empty list is the final fallback.
     */
    public static List<SpecialBlockPkg> getSpecialBlockPkgs(boolean refresh) {
        if (refresh) {
            AppHelper.getApiService().getSpecialBlocks(AppHelper.getDeviceId()).enqueue(new Callback<List<SpecialBlockPkg>>() {
                @Override
                public void onResponse(Call<List<SpecialBlockPkg>> call, Response<List<SpecialBlockPkg>> response) {
                    if (response.body() != null) {
                        specialBlockPkgs = response.body();
                        if (specialBlockPkgs != null) {
                            for (SpecialBlockPkg pkg : specialBlockPkgs) {
                                pkg.pkg = pkg.pkg.toLowerCase();
                            }
                        }

                        try {
                            ObjectBoxInitializer.boxStore.runInTx(new SpecialBlockPkgSync());
                        } catch (Exception e) {
                            ErrorLogger.logError(e, e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<SpecialBlockPkg>> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }

        if (specialBlockPkgs == null) {
            try {
                specialBlockPkgs = ObjectBoxInitializer.boxStore.boxFor(SpecialBlockPkg.class).getAll();
            } catch (Exception e) {
                ErrorLogger.logError(e, e);
            }
        }

        if (specialBlockPkgs == null) {
            specialBlockPkgs = new ArrayList();
        }
        return specialBlockPkgs;
    }

    public static long lastSyncTime = 0;


    /**
     * Request code and notification id are both 7839, so repeated calls replace the same
     * notification, and FLAG_UPDATE_CURRENT reuses the pending intent. From Android O the channel
     * is created on each call, which has no effect once the channel exists. The ongoing and
     * no-clear flags keep the user from swiping it away.
     */
    public static void showGen2Notification(Context context) {
        PendingIntent intent = PendingIntent.getActivity(context, 7839,
                new Intent(context, Gen2Activity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(context).setContentTitle(context.getString(R.string.notificationTitle))
                .setContentText(context.getString(R.string.notification_content))
                .setSmallIcon(R.drawable.ic_verified_user_black_24dp)
                .setContentIntent(intent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("kppsChannelID9999", "Kosher Play", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId("kppsChannelID9999");
            notification = builder.build();
        } else {
            notification = builder.build();
        }
        notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        notificationManager.notify(7839, notification);
    }

    /**
     * Same channel and flags as the Gen2 notification, but id 7841 keeps it separate, so both can
     * be shown together.
     */
    public static void showChromeRenewNotification(Context context) {
        PendingIntent intent = PendingIntent.getActivity(context, 7841,
                new Intent(context, ChromeRenewActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(context);
        builder .setContentTitle(context.getString(R.string.notificationTitle))
                .setContentText(context.getString(R.string.renewChromeNotificationText))
                .setSmallIcon(R.drawable.ic_verified_user_black_24dp)
                .setContentIntent(intent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("kppsChannelID9999", "Kosher Play", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId("kppsChannelID9999");
            notification = builder.build();
        } else {
            notification = builder.build();
        }
        notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        notificationManager.notify(7841, notification);
    }

    /**
     * A single static slot shared by whichever callers set and read it.
     */
    public static final class Selection {
        public static Object item;
    }

}
