package com.veldalor.bravonix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Fragment;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.core.AppHelper;
import app.dialog.FriendDialogFragment;
import app.dialog.SupportDialogFragment;
import app.dialog.WebDialogFragment;
import app.listing.BurlListAdapter;

import com.squareup.picasso.PicassoProvider;
import com.veldalor.bravonix.fragments.BurlsFragment;
import com.veldalor.bravonix.fragments.FoldersFragment;
import com.veldalor.bravonix.model.EventUserSettingsRefreshed;
import com.veldalor.bravonix.model.UserSettings;
import com.veldalor.bravonix.receivers.ActivationCheckReceiver;
import com.veldalor.bravonix.safety.R;
import com.veldalor.bravonix.unireghelpers.SettingsActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The main screen as the app starts it, against the stand-in server: a device with keys (qwerty)
 * gets the native store, one without (nokeys) the web store. Each test activates the device itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "qwerty")
public class Gen2ActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
        StandInServer.setActive(AppHelper.getDeviceId(), 11);
        AppHelper.setDevActive(true, true);
        BravoNixCache.g2Apps = null;
        BravoNixCache.appFolders = null;
        BravoNixCache.homeList = null;
        BravoNixCache.notifyList = null;
        BravoNixCache.userSettings = null;
        // the manifest's library providers, which Android creates at start (Robolectric does not);
        // WorkManager keeps its instance in statics that outlive a test's application
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field f = WorkManagerImpl.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(app.getPackageName()).build());
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void settle() throws InterruptedException {
        // the calls still in flight answer here, not in the next test's main looper
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        BravoNixCache.userSettings = null;
    }

    private Gen2Activity start() {
        final Gen2Activity activity = Robolectric.buildActivity(Gen2Activity.class).setup().get();
        StandInServer.await(() -> list(activity, "f0") != null && list(activity, "f0").getAdapter() != null
                && list(activity, "f0").getAdapter().getItemCount() > 0 && list(activity, "f1").getAdapter() != null);
        return activity;
    }

    /** The list of a tab page ("f0" home, "f1" categories, "f2" updates). */
    private static RecyclerView list(Gen2Activity activity, String tag) {
        androidx.fragment.app.Fragment page = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return page == null || page.getView() == null ? null
                : page.getView() instanceof RecyclerView ? (RecyclerView) page.getView()
                : (RecyclerView) page.getView().findViewById(R.id.home_recycler_view);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent click(Gen2Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Fragment shownDialog(Gen2Activity activity, Class<?> type) {
        activity.getFragmentManager().executePendingTransactions();
        for (Fragment f : activity.getFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    @Test
    public void nativeStoreFillsItsThreeTabsAndRepaintsFromTheStoreOffline() {
        BravoNixCache.chineseDevices = null;
        Gen2Activity activity = start();
        StandInServer.await(() -> StandInServer.count("GetChineseDevicesList") == 1 && BravoNixCache.chineseDevices != null);
        assertEquals(3, activity.tabLayout.getTabCount());
        assertEquals(app.getString(R.string.tab_categories), activity.tabLayout.getTabAt(1).getText());
        assertEquals(2, count(list(activity, "f0")));      // home > 0
        assertEquals(2, count(list(activity, "f1")));      // the two folders
        activity.tabLayout.getTabAt(2).select();                     // the updates tab fills on show
        ShadowLooper.idleMainLooper();
        assertEquals(BravoNixCache.notifyList.size(), count(list(activity, "f2")));
        assertEquals(3, BravoNixCache.g2Apps.size());
        assertTrue(StandInServer.lastBody("g2/apps") != null);

        // offline: the download fails, the tabs paint from the store, "try again" stays
        AppHelper.getPrefs().edit().putString(StandInServer.API_KEY, "http://127.0.0.1:1/api/").commit();
        BravoNixCache.homeList = null;
        final Gen2Activity offline = Robolectric.buildActivity(Gen2Activity.class).setup().get();
        StandInServer.await(() -> offline.btnTryAgain.getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, offline.btnTryAgain.getVisibility());
        assertEquals(2, count(list(offline, "f0")));
    }

    @Test
    @Config(qualifiers = "nokeys")
    public void webStoreLoadsTheStorePage() {
        Gen2Activity activity = Robolectric.buildActivity(Gen2Activity.class).setup().get();
        assertEquals("https://market.example/safety/app.html", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(null, activity.pager);
    }

    @Test
    public void searchShowsTheAppsWhoseNameOrTextHoldsTheQuery() {
        Gen2Activity activity = start();
        activity.toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        assertEquals(View.VISIBLE, activity.searchView.getVisibility());
        EditText box = findEditText(activity.searchView);

        box.setText("CALC");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, activity.searchResultsLayout.getVisibility());
        assertEquals(1, activity.searchAdapter.getItemCount());
        assertEquals("Calculator", activity.searchAdapter.apps.get(0).name);

        box.setText("meanings");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals("Dictionary", activity.searchAdapter.apps.get(0).name);

        box.setText("zzqq");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(0, activity.searchAdapter.getItemCount());
        assertEquals(View.GONE, activity.searchResults.getVisibility());

        box.setText("c");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, activity.searchResultsLayout.getVisibility());
    }

    private static EditText findEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findEditText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void drawerEntriesOpenTheirScreensDialogsAndRequests() throws Exception {
        for (String pkg : new String[]{"com.kosherplay.xiaomiplugin.demo", "com.kosherplay.knox"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        UserSettings settings = new UserSettings();
        settings.logs = 1;
        BravoNixCache.userSettings = settings;
        Gen2Activity activity = start();

        assertEquals(View.GONE, activity.findViewById(R.id.navigation_drawer_items_list_linearLayout_upgrade).getVisibility());
        assertEquals("https://market.example/mobile1/8.html",
                click(activity, R.id.navigation_drawer_items_list_linearLayout_report).getStringExtra("url"));
        assertEquals("https://market.example/mobile1/2.html",
                click(activity, R.id.navigation_drawer_items_list_linearLayout_tos).getStringExtra("url"));
        Intent points = click(activity, R.id.navigation_drawer_items_list_linearLayout_service_points);
        assertEquals(WebActivity.class.getName(), points.getComponent().getClassName());
        assertEquals(1, points.getIntExtra("KEY_ALLOWED_DEPTH", 0));
        assertEquals(SettingsActivity.class.getName(),
                click(activity, R.id.navigation_drawer_items_list_linearLayout_settings).getComponent().getClassName());

        click(activity, R.id.navigation_drawer_items_list_linearLayout_support);
        assertNotNull(shownDialog(activity, SupportDialogFragment.class));
        click(activity, R.id.navigation_drawer_items_list_linearLayout_friend);
        assertNotNull(shownDialog(activity, FriendDialogFragment.class));

        click(activity, R.id.navigation_drawer_items_list_linearLayout_wallpaper);
        android.app.AlertDialog wallpaper = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        wallpaper.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.noChangesDEtected), ShadowToast.getTextOfLatestToast());

        click(activity, R.id.navigation_drawer_items_list_linearLayout_whatsapp);
        assertEquals(app.getString(R.string.movedToPayPage), ShadowToast.getTextOfLatestToast());
        StandInServer.await(() -> StandInServer.lastPayment() != null);

        // the three entries that closed a right-hand drawer now work in a left-to-right layout
        click(activity, R.id.navigation_drawer_items_list_ll_xiaomi_knox);
        assertEquals(app.getString(R.string.activationInProgress), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(activity, R.id.navigation_drawer_items_list_ll_samsung_knox);
        assertEquals(app.getString(R.string.activationInProgress), ShadowToast.getTextOfLatestToast());
        TextView logs = activity.findViewById(R.id.navigation_drawer_items_textView_logs);
        click(activity, R.id.navigation_drawer_items_list_ll_logs);
        assertEquals(app.getString(R.string.sendLogs), logs.getText().toString());
        File log = new File(app.getExternalCacheDir(), "ksLogs.txt");
        assertTrue(log.createNewFile());
        Intent send = click(activity, R.id.navigation_drawer_items_list_ll_logs);
        assertEquals(Intent.ACTION_CHOOSER, send.getAction());
        assertEquals(app.getString(R.string.activeLogs), logs.getText().toString());

        int apps = StandInServer.count("g2/apps");
        click(activity, R.id.navigation_drawer_items_list_linearLayout_refresh);
        assertEquals(app.getString(R.string.refreshingStore), ShadowToast.getTextOfLatestToast());
        StandInServer.await(() -> StandInServer.count("g2/apps") == apps + 1 && StandInServer.count("security") > 0);
    }

    @Test
    public void freeUserGetsTheDemoAndTheUpgradeEntry() {
        AppHelper.setActive4(true);
        Gen2Activity activity = start();
        assertNotNull(shownDialog(activity, WebDialogFragment.class));       // at every launch
        assertEquals(UniRegActivity.class.getName(),
                click(activity, R.id.navigation_drawer_items_list_linearLayout_upgrade).getComponent().getClassName());
        assertEquals(View.GONE, activity.findViewById(R.id.navigation_drawer_items_list_linearLayout_report).getVisibility());

        // a tap on an app that is not free (found by search) shows the demo instead of its page;
        // the start's activation check (answer 11) ended the free state, the test sets it again
        AppHelper.setActive4(true);
        activity.toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        findEditText(activity.searchView).setText("Dictionary");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        row(activity.searchResults, 0).findViewById(R.id.thumbnail).performClick();
        activity.getFragmentManager().executePendingTransactions();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        int demos = 0;
        for (Fragment f : activity.getFragmentManager().getFragments()) if (f instanceof WebDialogFragment) demos++;
        assertEquals(2, demos);
    }

    @Test
    public void renewalDialogOnSettingsRefreshCancelsTheTrialThroughTheServer() {
        Gen2Activity activity = start();
        UserSettings settings = new UserSettings();
        settings.active = 11;
        settings.date = new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(new Date(System.currentTimeMillis() - 355L * 24 * 60 * 60 * 1000));
        settings.address = "ניסיון";
        BravoNixCache.userSettings = settings;

        EventBus.getDefault().post(new EventUserSettingsRefreshed());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        NotificationManager nm = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(7839));

        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        StandInServer.await(() -> app.getString(R.string.actionFailed).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(StandInServer.lastBody("cancelTrial").contains(AppHelper.getDeviceId()));
    }

    @Test
    public void startSchedulesTheDailyVersionCheckAndTheHourlyActivationAlarm() throws Exception {
        StandInServer.setAppVersion((int) AppHelper.getVersionCode(app) + 1);
        start();
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("versionCheckRequest").get();
        assertEquals(1, work.size());
        // the worker ran: the server's version is newer, so the update notification is up
        NotificationManager nm = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        StandInServer.await(() -> shadowOf(nm).getNotification(VersionCheckWorker.NOTIFICATION_ID) != null
                && AppHelper.getPrefs().contains("SP_KEY_CHROME_NEED_PGRADE"));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HOUR, alarm.interval);
        assertEquals(ActivationCheckReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        int checks = StandInServer.count("isDevActive");
        alarm.operation.send();                                       // the hour is up
        StandInServer.await(() -> StandInServer.count("isDevActive") == checks + 1);
    }

    @Test
    public void appFolderAndLinkScreensOpenFromATap() {
        Gen2Activity activity = start();
        row(list(activity, "f0"), 0).findViewById(R.id.thumbnail).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        G2AppActivity page = Robolectric.buildActivity(G2AppActivity.class, details).setup().get();
        assertEquals(page.app.name, ((TextView) page.findViewById(R.id.app_name)).getText().toString());

        row(list(activity, "f1"), 0).findViewById(R.id.btn_title).performClick();
        Intent folder = shadowOf(activity).getNextStartedActivity();
        G2AppFolderActivity folderPage = Robolectric.buildActivity(G2AppFolderActivity.class, folder).setup().get();
        RecyclerView apps = folderPage.findViewById(R.id.folder_apps_recycler_view);
        assertEquals(folderPage.folder.g2Apps.size(), apps.getAdapter().getItemCount());
        assertTrue(apps.getAdapter().getItemCount() > 0);

        final BrowseActivity browse = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        StandInServer.await(() -> browse.getSupportFragmentManager().getPrimaryNavigationFragment() != null
                && browse.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment() instanceof FoldersFragment);
        FoldersFragment folders = (FoldersFragment) browse.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(BravoNixCache.folders.size(), folders.foldersAdapter.getItemCount());
        row((RecyclerView) folders.getView().findViewById(R.id.folders_recycler_view), 0).findViewById(R.id.well_title).performClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment links = browse.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(links instanceof BurlsFragment);
        assertEquals(BravoNixCache.folders.get(0).name, ((TextView) links.getView().findViewById(R.id.tv_head)).getText().toString());

        RecyclerView burls = links.getView().findViewById(R.id.burls_recycler_view);
        row(burls, 0).findViewById(R.id.iv_home_screen).performClick();
        Intent shortcut = browse.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        assertEquals(WebActivity.class.getName(), shortcut.getComponent().getClassName());
        assertEquals(((BurlListAdapter) burls.getAdapter()).burls.get(0).url, shortcut.getStringExtra("url"));
    }
}
