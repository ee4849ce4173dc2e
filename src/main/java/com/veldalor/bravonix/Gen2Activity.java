/*
 * Runs the main screen in one of two modes picked by AppHelper.hasKeyboardOrVendor(): a native
 * store whose app and folder lists are downloaded, saved in ObjectBox and shown in tabs with
 * search, or a WebView loading a remote page. onCreate applies the saved language, registers with
 * EventBus, starts the fetches the activation state calls for, and builds the chosen mode and the
 * drawer. It then arms an hourly activation alarm and daily version-check work. MenuLoadTask
 * downloads off the main thread, and populateMenu files the results into static BravoNixCache
 * lists before EventMenuReady is posted. One forward-only progress bar is shared by loading and
 * settings events.
 */
package com.veldalor.bravonix;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import tabs.MenuPagerAdapter;

import app.core.AppHelper;
import app.core.DelayedHandler;
import app.core.DownloadStarter;
import app.core.ObjectBoxInitializer;
import core.SpecialSettingsCallback;

import app.dialog.FriendDialogFragment;
import app.dialog.SupportDialogFragment;
import app.dialog.WebDialogFragment;

import handlers.AppFilter;
import app.bravonix.handlers.ChineseDeviceCallback;
import app.bravonix.handlers.ErrorLogger;
import app.bravonix.handlers.OpenRegisterRunnable;
import app.bravonix.handlers.PaymentResponseCallback;

import app.listing.G2AppListAdapter;

import logs.LogSender;

import network.LiteKpStatusCallback;

import settings.FreeSettingsCallback;

import tasks.SaveMenuRunnable;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.veldalor.bravonix.helpers.FakeBrowserActivity;
import com.veldalor.bravonix.model.AppFolder;
import com.veldalor.bravonix.model.EventMenuReady;
import com.veldalor.bravonix.model.EventRefreshApps;
import com.veldalor.bravonix.model.EventSecurityLoadFinished;
import com.veldalor.bravonix.model.EventUserSettingsRefreshed;
import com.veldalor.bravonix.model.EventWhatsNewSPCleared;
import com.veldalor.bravonix.model.G2App;
import com.veldalor.bravonix.model.UserRegDetails;
import com.veldalor.bravonix.model.rivhit.RivhitRequest;
import com.veldalor.bravonix.receivers.ActivationCheckReceiver;
import com.veldalor.bravonix.safety.R;
import com.veldalor.bravonix.services.AccessService;
import com.veldalor.bravonix.tabsnavigator.customViews.ScrimInsetsFrameLayout;
import com.veldalor.bravonix.unireghelpers.SettingsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Gen2Activity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set while a drawer refresh is loading and cleared in MenuLoadTask.onPostExecute, so repeated
     * taps on refresh do not start overlapping loads.
     */
    public boolean refreshing = false;
    /**
     * Assigned only by setupWebView in web mode; in store mode it stays null, which is why
     * onBackPressed checks it.
     */
    public WebView webView;
    public ProgressBar prg;
    public BootstrapButton btnTryAgain;

    public TabLayout tabLayout;
    public ViewPager2 pager;
    /**
     * Number of pages given to MenuPagerAdapter. The tab mediator reads one title per page from
     * MenuPagerAdapter.TITLES, so that array needs at least this many entries.
     */
    public int pageCount = 3;
    public MenuPagerAdapter pagerAdapter;

    public Toolbar toolbar;
    public MaterialSearchView searchView;
    public RecyclerView searchResults;
    public View searchResultsLayout;

    /**
     * Navigation Drawer
     */
    public DrawerLayout mDrawerLayout;
    public ScrimInsetsFrameLayout mNavigationDrawerLayout;
    public NavigationDrawerToggle mDrawerToggle;

    public G2AppListAdapter searchAdapter;

    /**
     * The two helpers call each other only with false, so they never recurse: showProgress(true)
     * hides the retry button, and showRetryButton(true) hides the bar.
     */
    public final void showProgress(boolean show) {
        if (show) {
            prg.setVisibility(View.VISIBLE);
            // Restarts the bar at 10. Because updateProgress only moves forward, any later value
            // of 10 or below is ignored while the bar stays visible.
            prg.setProgress(10);
            showRetryButton(false);
        } else {
            AppHelper.logDebug("showProgress: prg.setVisibility(View.GONE);");
            prg.setVisibility(View.GONE);
        }
    }

    public final void showRetryButton(boolean show) {
        if (show) {
            btnTryAgain.setVisibility(View.VISIBLE);
            showProgress(false);
        } else {
            btnTryAgain.setVisibility(View.GONE);
        }
    }

    @Override
    public final AssetManager getAssets() {
        return getResources().getAssets();
    }

    /**
     * Hides the retry button on every call, then advances the bar only while it is visible and
     * only to a higher value. For example, with the bar at 45, a call with 30 changes nothing and
     * a call with 60 moves it to 60.
     */
    public final void updateProgress(int progress) {
        showRetryButton(false);

        if (prg.getVisibility() == View.VISIBLE && progress > prg.getProgress()) {
            // The animated setProgress overload exists from API 24, so older devices jump straight
            // to the value.
            if (Build.VERSION.SDK_INT >= 24) {
                prg.setProgress(progress, true);
            } else {
                prg.setProgress(progress);
            }
        }
    }

    /**
     * Search
     */
    public final void initSearch() {
        // These views are looked up only in store mode, so searchView stays null in web mode;
        // onCreateOptionsMenu uses the same mode check before touching it.
        searchView = findViewById(R.id.search_view);
        searchResults = findViewById(R.id.search_results_recycler_view);
        searchResultsLayout = findViewById(R.id.rl_search_results);

        searchView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        searchResults.setLayoutManager(new GridLayoutManager(this, 2));

        searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }

    /**
     * Filters the apps as the query changes, through one DelayedHandler so every keystroke goes
     * through the same handler.
     */
    public static final class SearchQueryListener implements MaterialSearchView.OnQueryTextListener {
        public final Gen2Activity activity;
        public DelayedHandler handler = new DelayedHandler();

        public SearchQueryListener(Gen2Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Reports the submit as handled without doing anything else; results come only from
            // the text-change path.
            return true;
        }

        @Override
        public boolean onQueryTextChange(final String s) {
            AppHelper.logDebug("packageChange:onQueryTextChange");

            // The filter runs through the delayed handler rather than on each key.
            if (null != s) {
                handler.submit(new SearchResultsUpdater(this, s));
            }
            return true;
        }
    }

    /**
     * Navigation Drawer
     */
    public final void setupNavigationDrawer() {
        // Builds every drawer entry from cached user settings, device files and activation flags.
        // Several entries are hidden or redirected when AppHelper.isActive4() is true.
        boolean isKPLite = AppHelper.getPrefs().getBoolean("sp_key_iskpLite", false);

        // The logo follows a fixed precedence: the lite flag in preferences first, then the
        // keyboard2 file, then the vendor file. When none applies, the layout's own image stays.
        if (isKPLite) {
            RequestCreator logoRequest = Picasso.get().load(R.drawable.kp_lite_logo);
            logoRequest.noFade();
            logoRequest.into(findViewById(R.id.navigation_drawer_user_account_picture_profile), null);
        } else if (AppHelper.checkKeyboard2File()) {
            RequestCreator logoRequest = Picasso.get().load(R.drawable.ic_launcher_gold);
            logoRequest.noFade();
            logoRequest.into(findViewById(R.id.navigation_drawer_user_account_picture_profile), null);
        } else if (AppHelper.checkShowVendorFile()) {
            RequestCreator logoRequest = Picasso.get().load(R.drawable.ic_launcher_show);
            logoRequest.noFade();
            logoRequest.into(findViewById(R.id.navigation_drawer_user_account_picture_profile), null);
        }
        TextView tv_username = findViewById(R.id.tv_username);
        // The label reads name, two spaces, then phone from cached settings. The device id line
        // below takes its first five characters, and substring throws if the id is shorter than
        // five.
        tv_username.setText(BravoNixCache.getUserSettings(false).name + "  " + BravoNixCache.getUserSettings(false).phone);

        ((TextView) findViewById(R.id.tv_device_id))
                .setText(AppHelper.getDeviceId().substring(0,5));

        ((TextView) findViewById(R.id.tv_version_code))
                .setText("Ver. " + AppHelper.getVersionCode(this));

        mDrawerLayout = findViewById(R.id.main_activity_DrawerLayout);
        mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.primaryDark));
        mNavigationDrawerLayout = findViewById(R.id.main_activity_navigation_drawer_rootLayout);

        // Shown whenever AppHelper.isActive4() is true; a tap closes the drawer first and then
        // opens UniRegActivity.
        if (AppHelper.hasKeyboardOrVendor() && AppHelper.isActive4() || AppHelper.isActive4()) {
            final View linearLayout = findViewById(R.id.navigation_drawer_items_list_linearLayout_upgrade);

            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                    Intent intent = new Intent(Gen2Activity.this, UniRegActivity.class);
                    startActivity(intent);
                }
            });
        }
        // Refresh linear layout
        findViewById(R.id.navigation_drawer_items_list_linearLayout_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.closeDrawer(Gravity.START);
                if (AppHelper.hasKeyboardOrVendor()) {
                    // Drops taps while a refresh is already loading; onPostExecute clears the flag
                    // again.
                    if (refreshing){
                        return;
                    }
                    refreshing = true;
                    Toast.makeText(Gen2Activity.this, R.string.refreshingStore, Toast.LENGTH_LONG).show();
                    // Nulling the four cached lists lets populateMenu rebuild them entirely from
                    // the new load. MenuLoadTask(false) skips the cache-first pass, so only the
                    // download or its local-store fallback fills them.
                    BravoNixCache.g2Apps = null;
                    BravoNixCache.appFolders = null;
                    BravoNixCache.homeList = null;
                    BravoNixCache.notifyList = null;
                    new MenuLoadTask(false).execute();
                    try {
                        // Only direct children of the temp directory are deleted. File.delete
                        // fails without error on a subdirectory that still holds files, and any
                        // exception is just printed so the refresh continues.
                        File tempDir = BravoNixCache.getTempDir();
                        if (tempDir.isDirectory()) {
                            String[] children = tempDir.list();
                            for (String aChildren : children) {
                                new File(tempDir, aChildren).delete();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // After the menu reload starts, the handler refreshes activation, replaces the
                    // version-check work so its one-day period restarts, reports the Android
                    // version, and force-reloads the two filter caches.
                    AppHelper.checkDeviceActive(Gen2Activity.this, Gen2Activity.this);
                    scheduleVersionCheck(true);
                    AppHelper.updateAndroidVersion(Gen2Activity.this);

                    BravoNixCache.getTelegramFilterItems(true);
                    BravoNixCache.getSecLines(true);
                } else {
                    // In web mode a refresh only reloads the page and rechecks activation. No
                    // caches are cleared and refreshing is never set.
                    webView.reload();
                    AppHelper.checkDeviceActive(Gen2Activity.this, Gen2Activity.this);
                }
            }
        });

        // Update linear layout
        View linearLayout = findViewById(R.id.navigation_drawer_items_list_linearLayout_update);
        // The update entry is always hidden.
        linearLayout.setVisibility(View.GONE);

        linearLayout = findViewById(R.id.navigation_drawer_items_list_linearLayout_report);

        // Report, wallpaper, friend and terms entries share this rule: hidden when
        // AppHelper.isActive4() is true, otherwise wired to their action.
        if (AppHelper.isActive4()) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Gen2Activity.this, WebActivity.class);
                    intent.putExtra("url", "https://market.example/mobile1/8.html");
                    intent.putExtra("showBackBundleKey", true);
                    startActivity(intent);
                }
            });
        }

        // Settings linear layout
        findViewById(R.id.navigation_drawer_items_list_linearLayout_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Gen2Activity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });

        /** wallpaper linear layout */
        linearLayout = findViewById(R.id.navigation_drawer_items_list_linearLayout_wallpaper);
        if (AppHelper.isActive4()) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                    // The dialog is built on the UI thread and skipped if the activity is
                    // finishing, since showing a dialog for a finishing activity can fail with a
                    // window token error.
                    Gen2Activity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            if (Gen2Activity.this.isFinishing()) {
                                return;
                            }
                            new AlertDialog.Builder(Gen2Activity.this)
                                    .setTitle(getString(R.string.wallpaper_change_titel))
                                    .setMessage(getString(R.string.wallpaper_massege_dialog))
                                    .setCancelable(false)
                                    .setNegativeButton(getString(R.string.wallpaper_dialog_negtiv_button), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Toast.makeText(Gen2Activity.this, R.string.noChangesDEtected, Toast.LENGTH_SHORT).show();
                                            dialog.cancel();
                                        }
                                    })
                                    .setPositiveButton(getString(R.string.wallpaper_dialog_positiv_button), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // The download runs on its own thread because
                                            // Picasso's blocking get() is not allowed on the main
                                            // thread. A failed download leaves imageFromURL null
                                            // and leads to the unchanged toast.
                                            Thread thread = new Thread(new Runnable() {
                                                public void run() {
                                                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                                    Bitmap imageFromURL = null;

                                                    try {
                                                        imageFromURL = Picasso.get()
                                                                .load("https://market.example/mobile/backgroundmagen.jpg")
                                                                .get();
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }

                                                    try {
                                                        if (imageFromURL != null) {
                                                            // The home wallpaper is always set; on API 24 and
                                                            // later the same bitmap is also set for the lock
                                                            // screen. The toasts are posted back to the UI
                                                            // thread because this code runs on the worker
                                                            // thread.
                                                            myWallpaperManager.setBitmap(imageFromURL);

                                                            if (Build.VERSION.SDK_INT >= 24) {
                                                                myWallpaperManager.setBitmap(imageFromURL, null, true, WallpaperManager.FLAG_LOCK);
                                                            }
                                                            Gen2Activity.this.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    Toast.makeText(Gen2Activity.this.getBaseContext(), R.string.wallpaperChaned, Toast.LENGTH_SHORT).show();
                                                                }
                                                            });
                                                        } else {
                                                            Gen2Activity.this.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    Toast.makeText(Gen2Activity.this.getBaseContext(), R.string.wallpaperUnchaged, Toast.LENGTH_SHORT).show();
                                                                }
                                                            });
                                                        }

                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                            thread.start();
                                        }
                                    })
                                    .show();
                        }
                    });
                }
            });
        }
        // Support linear layout
        linearLayout = findViewById(R.id.navigation_drawer_items_list_linearLayout_support);
        // Support is always visible. In the isActive4 state it opens the demo dialog instead of
        // the support dialog, and any failure is only logged.
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mDrawerLayout.closeDrawer(Gravity.START);
                    if (AppHelper.isActive4()) {
                        showDemoDialog(Gen2Activity.this);
                    } else {
                        SupportDialogFragment supportDialogFragment = new SupportDialogFragment();
                        supportDialogFragment.show(getFragmentManager(), null);
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(e, e);
                }
            }
        });

        linearLayout = findViewById(R.id.navigation_drawer_items_list_linearLayout_friend);
        if (AppHelper.isActive4()) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                    try {
                        FriendDialogFragment friendDialogFragment = new FriendDialogFragment();
                        friendDialogFragment.show(getFragmentManager(), null);
                    } catch (Exception e) {
                        ErrorLogger.logError(e, e);
                    }
                }
            });
        }

        View iv_whatsapp = findViewById(R.id.navigation_drawer_items_list_linearLayout_whatsapp);
        // Shown only with a system keyboard or the vendor file. A tap requests a payment URL built
        // with a fixed argument of 30, and PaymentResponseCallback handles the reply
        // asynchronously.
        if (AppHelper.hasSystemKeyboard() || AppHelper.checkShowVendorFile()) {
            iv_whatsapp.setVisibility(View.VISIBLE);
            iv_whatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDrawerLayout.closeDrawer(Gravity.START);

                    Toast.makeText(Gen2Activity.this, R.string.movedToPayPage, Toast.LENGTH_LONG).show();
                    AppHelper.getRivhitApi().getPaymentUrl(new RivhitRequest().
                            initWhatsAppRivhitRequest(30)).
                            enqueue(new PaymentResponseCallback(Gen2Activity.this));
                }
            });
        } else {
            iv_whatsapp.setVisibility(View.GONE);
        }

        // The toolbar support icon behaves like the drawer support entry but has no drawer to
        // close.
        findViewById(R.id.iv_support).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AppHelper.isActive4()) {
                        showDemoDialog(Gen2Activity.this);
                    } else {
                        SupportDialogFragment supportDialogFragment = new SupportDialogFragment();
                        supportDialogFragment.show(getFragmentManager(), null);
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(e, e);
                }
            }
        });

        linearLayout = findViewById(R.id.navigation_drawer_items_list_linearLayout_tos);
        if (AppHelper.isActive4()) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                    Intent intent = new Intent(Gen2Activity.this, WebActivity.class);
                    intent.putExtra("url", "https://market.example/mobile1/2.html");
                    intent.putExtra("showBackBundleKey", true);
                    startActivity(intent);
                }
            });
        }

        linearLayout = findViewById(R.id.navigation_drawer_items_list_linearLayout_guide);
        // The guide, help and safe-browser entries are always hidden.
        linearLayout.setVisibility(View.GONE);

        linearLayout = findViewById(R.id.navigation_drawer_items_list_linearLayout_service_points);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Gen2Activity.this, WebActivity.class);
                intent.putExtra("url", "https://market.example/mobile/service_points.html");
                intent.putExtra("showBackBundleKey", true);
                intent.putExtra("KEY_ALLOWED_DEPTH", 1);
                startActivity(intent);
            }
        });

        linearLayout = findViewById(R.id.navigation_drawer_items_list_linearLayout_help);
        linearLayout.setVisibility(View.GONE);

        linearLayout = findViewById(R.id.navigation_drawer_items_list_linearLayout_safe_browser);
        linearLayout.setVisibility(View.GONE);

        linearLayout = findViewById(R.id.navigation_drawer_items_list_ll_logs);
        // The logs entry appears only when the user setting logs is positive. Otherwise the
        // logging toggle BravoNixCache.loggingActive is forced off.
        if (BravoNixCache.getUserSettings(false).logs <= 0) {
            linearLayout.setVisibility(View.GONE);
            BravoNixCache.loggingActive = false;
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            final TextView logsLabel = findViewById(R.id.navigation_drawer_items_textView_logs);

            // While BravoNixCache.loggingActive is true the entry sends the logs; when false it
            // starts logging.
            if (BravoNixCache.loggingActive) {
                logsLabel.setText(R.string.sendLogs);
            } else {
                logsLabel.setText(R.string.activeLogs);
            }

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BravoNixCache.loggingActive) {
                        BravoNixCache.loggingActive = false;

                        // Stopping logging sends each of the two log files in the external cache
                        // directory that exists, then switches the label back.
                        File writeTo = new File(App.context.getExternalCacheDir() + "/ksLogs.txt");
                        if (writeTo.exists()) {
                            LogSender.send(Gen2Activity.this, writeTo);
                        }
                        File writeTo1 = new File(App.context.getExternalCacheDir() + "/KosherChromeLog.txt");
                        if (writeTo1.exists()) {
                            LogSender.send(Gen2Activity.this, writeTo1);
                        }
                        logsLabel.setText(R.string.activeLogs);
                    } else {
                        try {
                            // Starting logging deletes the previous ksLogs.txt, so the next file
                            // sent holds only the new session. The second log file is not deleted
                            // here.
                            File writeTo = new File(App.context.getExternalCacheDir() + "/ksLogs.txt");
                            if (writeTo.exists()) {
                                writeTo.delete();
                            }
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        BravoNixCache.loggingActive = true;
                        logsLabel.setText(R.string.sendLogs);
                    }
                    mDrawerLayout.closeDrawer(Gravity.START);
                }
            });
        }

        linearLayout = findViewById(R.id.navigation_drawer_items_list_ll_xiaomi_knox);
        // Each knox entry is visible only when its helper package is installed. A failed
        // activation is logged and recorded in Crashlytics instead of crashing the drawer.
        if (AppHelper.isPackageInstalled("com.kosherplay.xiaomiplugin.demo")) {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        mDrawerLayout.closeDrawer(Gravity.START);
                        Toast.makeText(Gen2Activity.this, R.string.activationInProgress, Toast.LENGTH_SHORT)
                                .show();
                        AppHelper.enableMiuiKnox(Gen2Activity.this);
                    } catch (Exception e) {
                        AppHelper.logDebug("miui knox request failed");
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
            });
        }  else {
            linearLayout.setVisibility(View.GONE);
        }


        linearLayout = findViewById(R.id.navigation_drawer_items_list_ll_samsung_knox);
        if (AppHelper.isPackageInstalled("com.kosherplay.knox")) {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        mDrawerLayout.closeDrawer(Gravity.START);
                        Toast.makeText(Gen2Activity.this, R.string.activationInProgress, Toast.LENGTH_SHORT)
                                .show();
                        AppHelper.setKnoxEnabled(Gen2Activity.this, true);
                    } catch (Exception e) {
                        AppHelper.logDebug("samsung knox request failed");
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
            });
        } else {
                linearLayout.setVisibility(View.GONE);
        }


        // Set drawer toggle behaviour
        mDrawerToggle = new NavigationDrawerToggle(this, mDrawerLayout, toolbar);
        // The toggle receives drawer events; its onDrawerSlide keeps the indicator offset at 0.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Sync the toggle indicator with the current drawer state
        mDrawerToggle.syncState();

        // Resolve width of the screen
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        // The drawer width is the screen width minus the theme's action bar height, capped by
        // navigation_drawer_max_width; if the attribute is missing, val stays 0. Example: a 1080
        // px screen with a 168 px action bar gives 912, and a 960 px cap leaves 912.
        int val = 0;
        TypedArray styledAttributes = null;
        // The TypedArray is recycled in finally, so it is released even when reading the dimension
        // throws.
        try {
            styledAttributes = getTheme().obtainStyledAttributes(
                    new int[]{android.R.attr.actionBarSize});
            val = styledAttributes.getDimensionPixelSize(0, 0);
        } finally {
            if (styledAttributes != null)
                styledAttributes.recycle();
        }

        int width = widthPixels - val;
        int maxWidth = getResources().getDimensionPixelSize(R.dimen.navigation_drawer_max_width);
        mNavigationDrawerLayout.getLayoutParams().width =
                Math.min(width, maxWidth);

        // Title precedence: the keyboard2 file wins, then the vendor file, and otherwise the lite
        // flag chooses between the two title strings.
        String title = getString(AppHelper.getPrefs().getBoolean("sp_key_iskpLite", false)
                ? R.string.toolbar_title_kp_lite
                : R.string.toolbar_title_home);

        if (AppHelper.checkKeyboard2File()) {
            title = getString(R.string.gold);
        } else if (AppHelper.checkShowVendorFile()) {
            title = "Show";
        }
        // getSupportActionBar() is used here without the null check done above, so a missing
        // action bar throws.
        getSupportActionBar().setTitle(title);
    }

    /**
     * ViewPager
     */
    public final void setupTabs() {
        try {
            // Any exception while building the pager and tabs is logged and leaves the tabs partly
            // set up, instead of failing onCreate.
            pagerAdapter = new MenuPagerAdapter(getSupportFragmentManager(), getLifecycle(), pageCount);

            pager = findViewById(R.id.pager);

            pager.setAdapter(pagerAdapter);
            // An offscreen limit of 3 with 3 pages keeps every page's fragment alive while
            // switching tabs.
            pager.setOffscreenPageLimit(3);

            tabLayout = findViewById(R.id.tabs);
            tabLayout.removeAllTabs();
            tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
            // Forcing left-to-right keeps the page order and swipe direction fixed under
            // right-to-left locales.
            pager.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            // Attach the tabs to the pager
            new TabLayoutMediator(tabLayout, pager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(TabLayout.Tab tab, int position) {
                    // Tab titles are taken by position from MenuPagerAdapter.TITLES.
                    tab.setText(MenuPagerAdapter.TITLES[position]);
                }
            }).attach();
        } catch (Exception ignored) {
            ErrorLogger.logError(ignored, ignored);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The options menu, and with it the search item, exists only in store mode, the only mode
        // where initSearch has set searchView. Returning true shows the menu even when nothing was
        // inflated.
        if (AppHelper.hasKeyboardOrVendor()) {
            getMenuInflater().inflate(R.menu.main, menu);

            MenuItem item = menu.findItem(R.id.action_search);
            searchView.setMenuItem(item);
        }
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {

            AppHelper.logDebug("wc onCreate");

            super.onCreate(savedInstanceState);

            FirebaseCrashlytics.getInstance().setUserId(AppHelper.getDeviceId());
            FirebaseCrashlytics.getInstance().setCustomKey("deviceId", AppHelper.getDeviceId());

            // The language is read from the app's default preferences file and applied before
            // setContentView inflates the layout. Nothing is applied when no value is stored.
            SharedPreferences prefs =
                    getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);
            String lang = prefs.getString("SHARED_PREFRENCES_LANG_KEY", null);
            if (lang != null) {
                AppHelper.setLanguage(lang, false);
            }

            setContentView(R.layout.activity_main_gen2);

            // Paired with unregister in onDestroy. The handlers below touch views and by default
            // run on the posting thread, so their events must be posted on the main thread.
            EventBus.getDefault().register(this);

            // Three cases: isActive4 with the keyboard file starts no fetches; an active device
            // force-reloads settings, block lists and filter data; otherwise nothing is fetched
            // here.
            if (AppHelper.isActive4() && AppHelper.checkKeyboardFile()) {
                AppHelper.logDebug("onCreate: no access service mode");
            } else if (AppHelper.isDevActive()) {
                BravoNixCache.getUserSettings(true);
                BravoNixCache.getSpecialBlockPkgs(true);
                AppHelper.getApiService().getChineseDevices(AppHelper.getDeviceId()).enqueue(new ChineseDeviceCallback());
                BravoNixCache.getWebViewWords();
                BravoNixCache.getScreenBlocks(true);
                BravoNixCache.getGeneralSettings(true);
                if (AppHelper.hasKeyboardOrVendor()) {
                    AppHelper.getApiService()
                            .getLiteKpStatus(AppHelper.getDeviceId())
                            .enqueue(new LiteKpStatusCallback());
                }
                // Set right after the requests are queued; enqueue does not wait for the replies.
                AccessService.serviceReady = true;

                BravoNixCache.getTelegramFilterItems(true);

                // fetch() downloads the logo into Picasso's cache without showing it, so a later
                // load can use the cached copy.
                Picasso.get().load("https://market.example/safety/logo.png").fetch();
                if (AppHelper.hasKeyboardOrVendor() && AppHelper.isActive4()) {
                    AppHelper.getApiService()
                            .getApd()
                            .enqueue(new FreeSettingsCallback());
                }
            }

            AppHelper.logDebug("eeee Activity OnCreate: " + AppHelper.isWhatsNew());

            // In the isActive4 state with keyboard-or-vendor but no keyboard file, a demo page
            // opens at start. Its button leads to UniRegActivity, and any failure is recorded
            // while start-up continues.
            if (AppHelper.hasKeyboardOrVendor() && AppHelper.isActive4() && !AppHelper.checkKeyboardFile()) {
                try {
                    WebDialogFragment webDialogFragment = new WebDialogFragment();
                    webDialogFragment.url = "https://market.example/mobile/demo.html";
                    webDialogFragment.buttonText = getString(R.string.toRegister1);
                    webDialogFragment.customAction = new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(Gen2Activity.this, UniRegActivity.class);
                            startActivity(i);
                        }};
                    webDialogFragment.show(getFragmentManager(), null);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(ignored);
                }
            }

            prg = findViewById(R.id.prg);
            toolbar = findViewById(R.id.tool_bar);
            btnTryAgain = findViewById(R.id.btnTryAgain);

            // The toolbar must be the action bar before setupNavigationDrawer, which calls
            // getSupportActionBar().
            setSupportActionBar(toolbar);

            // This choice decides which views are live. Store mode wires retry, search and tabs
            // and loads the menu cache-first; web mode loads the page and starts the bar at 40.
            if (AppHelper.hasKeyboardOrVendor()) {
                btnTryAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A retry skips the cache-first pass and only downloads.
                        btnTryAgain.setVisibility(View.GONE);
                        new MenuLoadTask(false).execute();
                    }
                });

                initSearch();

                setupTabs();

                new MenuLoadTask(true).execute();
            } else {
                setupWebView();

                // The bar is made visible first because updateProgress ignores a hidden bar.
                prg.setVisibility(View.VISIBLE);
                updateProgress(40);
            }

            setupNavigationDrawer();

            /**
             * Ask to update Chrome when its version is too old
             */
            if (AppHelper.getVersionCodeOf("com.android.chrome") < 380000000) {
                // Compares the installed version code of com.android.chrome against a fixed
                // threshold. When it is lower, an update dialog opens whose positive button goes
                // to the market page.
                AppHelper.logDebug("chrome version check: "
                        + AppHelper.getVersionCodeOf("com.android.chrome")
                        + " < 380000000");

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setTitle(R.string.chromeVersion);
                builder.setMessage(R.string.pleaseUpdateChrome);
                builder.setPositiveButton(R.string.update1, new ChromeUpdateListener());
                builder.setNegativeButton(R.string.notNow, null);
                builder.show();
            }

            AppHelper.checkDeviceActive(this, null);

            // Setup activation check every 1 hour.
            AlarmManager alarmMgr;
            PendingIntent alarmIntent;

            alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(this, ActivationCheckReceiver.class);
            intent.setAction("com.android.ActivationCheckReceiver");
            // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same request code, so
            // each onCreate re-arms one alarm instead of adding another. A mutability flag is
            // required from API 31.
            alarmIntent = PendingIntent.getBroadcast(this, 13109,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // ELAPSED_REALTIME counts from boot and does not wake the device. The first check
            // comes about one hour from now and then roughly hourly, since inexact alarms may be
            // batched.
            alarmMgr.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR,
                    AlarmManager.INTERVAL_HOUR,
                    alarmIntent);

            // Passing false keeps an already scheduled version check, so opening the activity does
            // not restart the daily period.
            scheduleVersionCheck(false);

            try {
                // Both knox activations are attempted on every start, and when the sample package
                // is installed its named activity is launched. Exceptions are recorded and do not
                // stop onCreate.
                AppHelper.enableMiuiKnox(this);
                AppHelper.setKnoxEnabled(this, true);
                if(AppHelper.isPackageInstalled("com.android.sample.aa"))
                    startActivity(new Intent().setClassName("com.android.sample.aa", "com.android.sample.aa.ActivityA"));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any exception escaping the setup above is logged and the remaining steps are
            // skipped, so the activity can show with only part of its views configured.
            ErrorLogger.logError(e, e);
        }
        AppHelper.logDebug("wc onCreate end");
    }

    /**
     * Schedules the periodic version check work.
     * @param replace pass true for replacing an already scheduled request, false for keeping it
     */
    public final void scheduleVersionCheck(boolean replace) {
        try {
            // The work is enqueued under one unique name, so at most one periodic version check
            // exists. With a one-day interval, REPLACE restarts the period from now, while KEEP
            // leaves the running schedule alone.
            PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(VersionCheckWorker.class, 1, TimeUnit.DAYS)
                    .build();

            WorkManager workManager = WorkManager.getInstance(this);
            // REPLACE replaces an existing request, KEEP keeps it
            ExistingPeriodicWorkPolicy existingWorkPolicy = replace ? ExistingPeriodicWorkPolicy.REPLACE : ExistingPeriodicWorkPolicy.KEEP;
            workManager.enqueueUniquePeriodicWork("versionCheckRequest", existingWorkPolicy, workRequest);

            AppHelper.logDebug("versionCheckRequest work manager set");
        } catch (Exception e) {
            ErrorLogger.logError(e, e);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Unregistering stops EventBus from holding this activity and from delivering events to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventUserSettingsRefreshed event) {
        // Arriving settings move the bar to 60. The bar is forced visible first because
        // updateProgress ignores a hidden bar.
        if (prg.getVisibility() != View.VISIBLE) {
            prg.setVisibility(View.VISIBLE);
        }
        updateProgress(60);

        AppHelper.logDebug("onEvent: EventMenuReady");

        // When renewal is close, a dialog shows the end date with pay and dismiss buttons, and the
        // notification is shown. Otherwise notification 7839 is cancelled.
        if (BravoNixCache.getUserSettings(false).isRenewClose()) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle(R.string.subsTimeSoonEnds);

            String message = getString(R.string.dearCust) + "\n" +
                    getString(R.string.fyi_subs_ends) +
                    BravoNixCache.getUserSettings(false).getEndSubDate() + ".\n" +
                    getString(R.string.subsEnd1) + "\n" +
                    getString(R.string.subsEnd2) + "\n" +
                    getString(R.string.subsEnd3) + "\n\n" +
                    getString(R.string.withRegards) + "\n" +
                    getString(R.string.the_team);

            builder.setMessage(message);
            builder.setPositiveButton(R.string.toPayAndRenew, new RenewListener());
            builder.setNegativeButton(R.string.notNow, null);
            // A third button that cancels the trial is added only when the cached address contains
            // the fixed marker text.
            if (BravoNixCache.getUserSettings(false).address.contains("ניסיון")) {

                DialogInterface.OnClickListener onClickListener =
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A modal, non-cancelable progress dialog covers the request, and
                                // both the response and failure paths dismiss it.
                                final ProgressDialog show = new ProgressDialog(Gen2Activity.this);
                                show.setCancelable(false);
                                show.setIndeterminate(true);
                                show.setMessage(getString(R.string.cancelTrial));
                                show.show();

                                AppHelper.getApiService().
                                        cancelTrial(new UserRegDetails(AppHelper.getDeviceId()))
                                        .enqueue(new Callback<Integer>() {
                                            @Override
                                            public void onResponse(Call<Integer> call, Response<Integer> response) {
                                                show.dismiss();
                                                // Only a body equal to 1 counts as success. The
                                                // device is then marked inactive,
                                                // AccessService.serviceReady is cleared, the
                                                // notification is cancelled, and the activity
                                                // finishes and kills its own process. Any other
                                                // reply, including a null body, shows the failure
                                                // toast.
                                                if (response != null && response.body() != null
                                                        && response.body() == 1) {
                                                    AppHelper.setDevActive(false, true);
                                                    AccessService.serviceReady = false;
                                                    NotificationManager nm = (NotificationManager) App.context.getSystemService(Context.NOTIFICATION_SERVICE);
                                                    nm.cancel(7839);
                                                    finish();
                                                    Toast.makeText(Gen2Activity.this, R.string.registrationFailed, Toast.LENGTH_LONG).show();
                                                    android.os.Process.killProcess(android.os.Process.myPid());
                                                } else {
                                                    Toast.makeText(Gen2Activity.this, R.string.actionFailed, Toast.LENGTH_LONG).show();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<Integer> call, Throwable throwable) {
                                                throwable.printStackTrace();
                                                FirebaseCrashlytics.getInstance().recordException(throwable);
                                                Toast.makeText(Gen2Activity.this, R.string.actionFailed, Toast.LENGTH_LONG).show();
                                                show.dismiss();

                                            }
                                        });
                            }
                        };
                builder.setNeutralButton(R.string.cancelTrial, onClickListener);
            }
            builder.show();

            BravoNixCache.showGen2Notification(this);
        } else {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(7839);
        }
        // The default-browser check runs on every settings refresh, after the dialog logic.
        testForDefaultBrowser();
    }

    // Disables FakeBrowserActivity when the default browser is not Chrome.
    private void testForDefaultBrowser() {
        // The VIEW intent for a web URL is resolved without flags. Only an exported activity with
        // a non-empty package name counts as the browser.
        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.market.example"));
        ResolveInfo resolveInfo = getPackageManager().resolveActivity(browserIntent, 0);

        String brPkg = null;
        if (resolveInfo != null && resolveInfo.activityInfo != null
                && resolveInfo.activityInfo.exported && !TextUtils.isEmpty(resolveInfo.activityInfo.packageName))
            brPkg = resolveInfo.activityInfo.packageName;

        if (brPkg != null) {
            AppHelper.logDebug("Default pkg for browser: " + resolveInfo.activityInfo.packageName);
            if (!resolveInfo.activityInfo.packageName.equals("com.android.chrome")) {
                PackageManager packageManager = this.getPackageManager();
                ComponentName componentName = new ComponentName(this, FakeBrowserActivity.class);
                AppHelper.logDebug("packageManager.getComponentEnabledSetting(componentName): " + packageManager.getComponentEnabledSetting(componentName));
                // Only an explicitly enabled FakeBrowserActivity is switched off; a component
                // still in its manifest default state is left as is.
                if (packageManager.getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                    // disable it!
                    packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 3);
                }
            }
        }

    }

    @Subscribe
    public void onEvent(EventRefreshApps event) {
        AppHelper.logDebug("EventRefreshApps Event ");

        // Reloads from the network only, with no cache-first pass.
        new MenuLoadTask(false).execute();
    }

    @Subscribe
    public void onEvent(EventWhatsNewSPCleared event) {
        AppHelper.logDebug("eeee EventWhatsNewSPCleared Event: " + AppHelper.isWhatsNew());
    }

    @Subscribe
    public void onEvent(EventSecurityLoadFinished event) {
        // The bar fills to 100 and is hidden half a second later, so the full bar is briefly
        // visible.
        updateProgress(100);
        prg.postDelayed(new Runnable() {
            @Override
            public void run() {
                prg.setVisibility(View.GONE);
            }
        }, 500);

        // When BravoNixCache.specialFlag60 is set, text-safety settings are fetched and handled by
        // SpecialSettingsCallback.
        if (BravoNixCache.specialFlag60) {
            AppHelper.getApiService()
                    .getTextSafety()
                    .enqueue(new SpecialSettingsCallback());
        }
    }


    /**
     * onPreExecute shows the bar and starts a timed counter on the UI thread. doInBackground
     * optionally shows the cached menu and then downloads, and onPostExecute shows success or the
     * retry button. It is an inner class so it can reach the activity's views and refreshing.
     */
    public final class MenuLoadTask extends AsyncTask<Void, Integer, Void> {
        public boolean fromCache;
        /**
         * Becomes true only when the apps response has a body. It decides the final UI and whether
         * createMenu uses the download or the local store.
         */
        public boolean loaded = false;
        public Handler progressHandler = new Handler();
        /**
         * Counter shared by the timed ticker and downloadMenu; once it reaches 80 the ticker stops
         * rescheduling.
         */
        public int progress = 30;

        public MenuLoadTask(boolean fromCache) {
            this.fromCache = fromCache;
        }

        public final void createMenu(List<G2App> apps, List<AppFolder> folders) {
            AppHelper.logDebug("createMenu: ");
            try {
                // Falls back to the local store whenever the download did not succeed. For
                // example, a failed folders request calls createMenu(null, null) with loaded
                // false, so the lists saved by the last good download are shown.
                if (!loaded || apps == null || folders == null) {
                    AppHelper.logDebug("createMenu: download failed, taking from sqlite");
                    apps = BravoNixCache.getG2Apps();
                    folders = ObjectBoxInitializer.boxStore.boxFor(AppFolder.class).getAll();
                }
                publishProgress(95);
                populateMenu(Gen2Activity.this, apps, folders);

                publishProgress(100);
            } catch (Exception e) {
                ErrorLogger.logError(e, e);
            }
        }

        public final void downloadMenu() {
            AppHelper.logDebug("downloadMenu ");
            publishProgress(10);
            try {
                // Both requests use execute(), which blocks, so downloadMenu must run off the main
                // thread. Apps are fetched only after the folders request returns a body.
                Response<List<AppFolder>> responseFolders =
                        AppHelper.getApiService()
                                .getAppFolders().execute();
                AppHelper.logDebug("getAppFolders onResponse: ");
                publishProgress(30);
                if (responseFolders.body() != null) {
                    List<AppFolder> folders = responseFolders.body();
                    // download apps
                    try {
                        // The version sent with the apps request depends on device files: the
                        // vendor file gives 3, a system keyboard 5, and the keyboard file 2 or 4
                        // depending on which system file exists, else 1. With none of them it
                        // stays 0. Example: keyboard file present, nova missing, xml present gives
                        // 4.
                        int version = 0;
                        if (AppHelper.checkShowVendorFile()) {
                            version = 3;
                        } else if (AppHelper.hasSystemKeyboard()) {
                            version = 5;
                        } else if (AppHelper.checkKeyboardFile()) {
                            boolean ksg2 = false;
                            try {
                                File file = new File("/system/etc/nova");
                                ksg2 = file.exists();
                            } catch (Exception e) {
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            if (ksg2) {
                                version = 2;
                            } else {
                                ksg2 = false;
                                try {
                                    File file = new File("/system/etc/q9820e_prosser.xml");
                                    ksg2 = file.exists();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                                if (ksg2) {
                                    version = 4;
                                } else {
                                    version = 1;
                                }
                            }
                        }
                        Response<List<G2App>> responseApps = AppHelper.getApiService()
                                .getG2Apps(AppHelper.getDeviceId(), version).execute();
                        progress = 80;
                        progressHandler.removeCallbacksAndMessages(null); // Stop the counter when we got a complete response
                        publishProgress(80);
                        AppHelper.logDebug("getApps onResponse: ");
                        if (responseApps.body() != null) {
                            loaded = true;
                            List<G2App> apps = responseApps.body();

                            // When AppFilter.requirePackageName is set, apps whose pkg is null or
                            // only whitespace are dropped before saving and display.
                            if (AppFilter.requirePackageName) {
                                List<G2App> filteredApps = new ArrayList<>();
                                for (G2App app : apps) {
                                    if (app.pkg != null && app.pkg.trim().length() > 0) {
                                        filteredApps.add(app);
                                    }
                                }

                                apps = filteredApps;
                            }

                            // The download is saved in one ObjectBox transaction before the menu
                            // is built, so the store the fallback reads matches what was last
                            // shown.
                            ObjectBoxInitializer.boxStore.runInTx(new SaveMenuRunnable(apps, folders));
                            createMenu(apps, folders);
                        } else {
                            // A response without a body still builds the menu from the local
                            // store. If an error body is present, it is written to the Crashlytics
                            // log.
                            createMenu(null, null);
                            if (responseApps.errorBody() != null) {
                                try {
                                    // write the error body to the crash log
                                    String errorBody = responseApps.errorBody().string();
                                    FirebaseCrashlytics.getInstance().log(errorBody);
                                    AppHelper.logDebug("responseApps.errorBody(): " + errorBody);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in the apps step, like the outer catch below, falls back
                        // to the local store through createMenu(null, null).
                        createMenu(null, null);
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else {
                    createMenu(null, null);
                    if (responseFolders.errorBody() != null) {
                        try {
                            AppHelper.logDebug("responseFolders.errorBody(): " +
                                    responseFolders.message());

                            // write the error body to the crash log
                            String errorBody = responseFolders.errorBody().string();
                            FirebaseCrashlytics.getInstance().log(errorBody);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                createMenu(null, null);
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        @Override
        public final Void doInBackground(Void... voids) {
            try {
                // The cache-first pass builds the menu from the local store before downloading.
                // Publishing the extra value 1 makes onProgressUpdate post EventMenuReady, so the
                // cached menu can appear at once.
                if (fromCache) {
                    AppHelper.logDebug("wc before create...");
                    populateMenu(Gen2Activity.this, BravoNixCache.getG2Apps(),
                            ObjectBoxInitializer.boxStore.boxFor(AppFolder.class).getAll());

                    publishProgress(progress, 1);

                    AppHelper.logDebug("wc after create..");
                }

                // The download always runs, even after a cache pass.
                downloadMenu();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }

            return null;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();

            AppHelper.logDebug("onPreExecute: ");
            showProgress(true);
            // Every 200 ms the counter rises by one until it reaches 80; from 30 that takes 50
            // ticks, about 10 seconds, unless downloadMenu sets 80 first. The Handler belongs to
            // the thread that built the task, the main thread here.
            progressHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (progress < 80 ) { // Stop the counter when we got a complete response
                        publishProgress(++progress);
                        progressHandler.postDelayed(this, 200);
                    }
                }
            }, 200);

        }

        @Override
        public final void onPostExecute(Void voids) {
            super.onPostExecute(voids);
            // Clears the refresh guard and stops the ticker whether or not the load succeeded.
            refreshing = false;
            progressHandler.removeCallbacksAndMessages(null);
            if (loaded) {
                showProgress(false);
            } else {
                showRetryButton(true);
            }
            // EventMenuReady is posted in both outcomes, so listeners rebuild from whatever
            // populateMenu last left in BravoNixCache.
            EventBus.getDefault().post(new EventMenuReady());
        }

        @Override
        public final void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

            updateProgress(values[0]);

            // Only a second value of 1, sent by the cache-first pass, posts EventMenuReady here.
            if (values.length > 1 && values[1] == 1) {
                EventBus.getDefault().post(new EventMenuReady());
            }
        }
    }

    /**
     * Files every app into the home, recent-update, personal and folder lists, then publishes them
     * in BravoNixCache. It changes folderList and the app objects in place, runs on MenuLoadTask's
     * background thread, and always returns true.
     */
    public static boolean populateMenu(Gen2Activity context, List<G2App> appList, List<AppFolder> folderList) {
        ArrayList<G2App> homeList = new ArrayList<>();
        List<G2App> dateList = new ArrayList<>();
        ArrayList<G2App> notifyList = new ArrayList<>();
        List<G2App> personalList = new ArrayList<>();
        boolean isFree = AppHelper.isActive4();
        for (G2App a: appList) {
            // With isActive4, the home list takes apps whose free value is positive; otherwise it
            // takes apps whose home value is positive.
            if (isFree) {
                if (a.free > 0) homeList.add(a);
            }
            else {
                if (a.home > 0) homeList.add(a);
            }
            // Recency is judged separately for date and for lastUpdate; only the lastUpdate list
            // is published as notifyList.
            if (AppHelper.isRecent(a.date)) dateList.add(a);
            if (AppHelper.isRecent(a.lastUpdate)) notifyList.add(a);
            String date = a.date;
            // A date in yyyy-MM-dd form is rewritten as yy-MM-dd, dropping the century. A date
            // that fails to parse, or is null, keeps its original value.
            try {
                DateFormat inputDate = new SimpleDateFormat ("yyyy-MM-dd");
                DateFormat outputDate = new SimpleDateFormat("yy-MM-dd");
                Date createdDate = inputDate.parse (date);
                date = outputDate.format (createdDate);
            } catch (Exception e) {
                e.printStackTrace ();
            }
            a.date = date;
            // Personal apps appear both in their numbered folder and in the personal folder added
            // below.
            if (a.personal == 1) personalList.add(a);

            // add app to proper folder
            for (AppFolder f: folderList) {
                // Each app goes into the first folder whose number equals its folder value. An app
                // with no matching folder appears only in the flat lists.
                if (f.number == a.folder) {
                    if (f.g2Apps == null) f.g2Apps = new ArrayList<>();
                    f.g2Apps.add(a);
                    break;
                }
            }

        }

        BravoNixCache.homeList = homeList;
        BravoNixCache.notifyList = notifyList;
        BravoNixCache.g2Apps = appList;

        // personal apps get their own folder at the top
        if (personalList.size() > 0) {
            // The personal folder uses number -1 and is inserted at index 0, so folderList must
            // accept add. It is created only when at least one personal app exists.
            AppFolder personalFolder = new AppFolder(-1, context.getString(R.string.customApps));
            personalFolder.g2Apps = personalList;
            folderList.add(0, personalFolder);
        }
        BravoNixCache.appFolders = folderList;
        return true;
    }

    /**
     * The demo page depends on whether the keyboard file exists. Its button runs
     * OpenRegisterRunnable for this activity, and a failure to show is only logged.
     */
    public static void showDemoDialog(final Gen2Activity context) {
        try {
            WebDialogFragment webDialogFragment = new WebDialogFragment();
            webDialogFragment.url = AppHelper.checkKeyboardFile() ?
                    "https://market.example/mobile/demo_keyboard.html" :
                    "https://market.example/mobile/demo.html";
            webDialogFragment.buttonText = context.getString(R.string.toRegister);
            webDialogFragment.customAction = new OpenRegisterRunnable(context);
            webDialogFragment.show(context.getFragmentManager(), null);
        } catch (Exception ignored) {
            ErrorLogger.logError(ignored, ignored);
        }
    }

    public final void setupWebView() {
        // Web mode enables zoom with built-in controls and skips the HTTP cache so each load
        // fetches anew. It sends downloads to DownloadStarter and the video poster to
        // ChromeClient, and enables JavaScript and DOM storage before the first load.
        webView = findViewById(R.id.webView);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.setWebViewClient(new PageLoadClient());
        webView.setDownloadListener(new DownloadStarter(this));
        webView.setWebChromeClient(new ChromeClient());

        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);

        webView.loadUrl("https://market.example/safety/app.html");
    }

    @Override
    public final void onBackPressed() {
        // In web mode, Back walks the WebView history first and leaves the activity only when
        // there is no earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
