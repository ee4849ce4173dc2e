package app.core;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.WebActivity;
import com.veldalor.bravonix.model.BURL;
import com.veldalor.bravonix.model.ChineseGuide;
import com.veldalor.bravonix.model.Download;
import com.veldalor.bravonix.model.Prices;
import com.veldalor.bravonix.model.UserRegDetails;
import com.veldalor.bravonix.model.rivhit.RivhitRequest;
import com.veldalor.bravonix.model.rivhit.RivhitResponse;
import com.veldalor.bravonix.receivers.DeviceAdminPermissionReceiver;
import com.veldalor.bravonix.safety.R;
import com.veldalor.bravonix.services.AccessService;

import app.api.KosherApi;
import app.api.RivhitApi;
import app.tls.OkHostnameVerifier;

import com.google.gson.Gson;

import gsonconverter.GsonConverterFactory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executor;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The app-wide static helpers: preferences, device id and device type, the activation flags,
 * language, package checks and the screens of other apps.
 */
public final class AppHelper {
    private static final String TAG = "BravoNix";

    // The overlay guide's window, while one is shown.
    public static View guideView;

    // logcat, and ksLogs.txt while the logs are on (the drawer's logs entry)
    public static void logDebug(String msg) {
        Log.d(TAG, msg);
        if (BravoNixCache.loggingActive) {
            try (FileWriter out = new FileWriter(new File(App.context.getExternalCacheDir(), "ksLogs.txt"), true)) {
                out.write(new Date() + " " + msg + "\n");
            } catch (IOException e) {
                Log.w(TAG, "ksLogs.txt: " + e);
            }
        }
    }

    // The default preferences file (<package>_preferences), the one the screens read too.
    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.context);
    }

    // ANDROID_ID, or a random id where there is none; kept once made.
    public static String getDeviceId() {
        SharedPreferences prefs = getPrefs();
        String id = prefs.getString("sp_key_device_id", null);
        if (id == null) {
            id = Settings.Secure.getString(App.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id == null || id.length() < 5) {
                id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            }
            prefs.edit().putString("sp_key_device_id", id).apply();
        }
        return id;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static long getVersionCode(Context context) {
        return getVersionCodeOf(context.getPackageName());
    }

    // -1 when the package is not installed.
    public static long getVersionCodeOf(String pkg) {
        try {
            return PackageInfoCompat.getLongVersionCode(App.context.getPackageManager().getPackageInfo(pkg, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public static boolean isPackageInstalled(String pkg) {
        return getVersionCodeOf(pkg) != -1;
    }

    public static boolean isPackageDisabled(String pkg) {
        try {
            int state = App.context.getPackageManager().getApplicationEnabledSetting(pkg);
            return state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    // Device-type marker files of the vendors' system images
    public static boolean checkKeyboardFile() {
        return new File("/system/etc/fk").exists();
    }

    public static boolean checkKeyboard2File() {
        return new File("/system/etc/fk2").exists();
    }

    public static boolean checkShowVendorFile() {
        return new File("/system/etc/show").exists();
    }

    // A phone with keys (no touch keyboard only)
    public static boolean hasSystemKeyboard() {
        return App.context.getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS;
    }

    public static boolean hasKeyboardOrVendor() {
        return hasSystemKeyboard() || checkKeyboardFile() || checkKeyboard2File() || checkShowVendorFile();
    }

    // The keyboard file check decides nothing where the phone has keys anyway.
    public static boolean skipKeyboardFileCheck() {
        return hasSystemKeyboard();
    }

    // A free keyboard device: its apps only, no access service.
    public static boolean isKeyboardAppsMode() {
        return isActive4() && checkKeyboardFile();
    }

    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isSamsung() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    // Activation flags. sync writes at once (the caller may end the process next).
    public static boolean isDevActive() {
        return getPrefs().getBoolean("sp_key_is_dev_active", false);
    }

    public static void setDevActive(boolean active, boolean sync) {
        SharedPreferences.Editor editor = getPrefs().edit().putBoolean("sp_key_is_dev_active", active);
        if (sync) editor.commit(); else editor.apply();
    }

    // Free mode (the server's answer 4)
    public static boolean isActive4() {
        return getPrefs().getBoolean("sp_key_is_active4", false);
    }

    public static void setActive4(boolean active4) {
        getPrefs().edit().putBoolean("sp_key_is_active4", active4).apply();
    }

    public static void setRenewOverlay(boolean show, boolean sync) {
        SharedPreferences.Editor editor = getPrefs().edit().putBoolean("sp_key_renew_overlay", show);
        if (sync) editor.commit(); else editor.apply();
    }

    public static boolean isWhatsNew() {
        return getPrefs().getBoolean("sp_key_whats_new", false);
    }

    // Applies the language to the app's resources; persist stores it for the next starts.
    public static void setLanguage(String lang, boolean persist) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources res = App.context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        if (persist) {
            getPrefs().edit().putString("SHARED_PREFRENCES_LANG_KEY", lang).apply();
        }
    }

    // A yyyy-MM-dd date of the last 30 days
    public static boolean isRecent(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            return System.currentTimeMillis() - d.getTime() < 30L * 24 * 60 * 60 * 1000;
        } catch (Exception e) {
            return false;
        }
    }

    public static String extractHost(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host == null ? "" : host;
    }

    public static Intent buildCommsIntent(String pkg, String cls) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, cls));
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        return intent;
    }

    public static boolean isAccessServiceActive() {
        String enabled = Settings.Secure.getString(App.context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        ComponentName service = new ComponentName(App.context, AccessService.class);
        if (enabled == null) return false;
        for (String s : enabled.split(":")) {
            if (service.equals(ComponentName.unflattenFromString(s))) return true;
        }
        return false;
    }

    public static boolean isDeviceAdmin(Context context) {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        return dpm.isAdminActive(new ComponentName(context, DeviceAdminPermissionReceiver.class));
    }

    public static boolean canDrawOverlay(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    // The MIUI / Samsung Knox plugin apps apply the protection when asked.
    public static void enableMiuiKnox(Activity activity) {
        if (isPackageInstalled("com.kosherplay.xiaomiplugin.demo")) {
            activity.sendBroadcast(new Intent("com.kosherplay.xiaomiplugin.demo.ENABLE")
                    .setPackage("com.kosherplay.xiaomiplugin.demo").putExtra("get-id", getDeviceId()));
        }
    }

    public static void setKnoxEnabled(Activity activity, boolean enabled) {
        if (isPackageInstalled("com.kosherplay.knox")) {
            activity.sendBroadcast(new Intent("com.kosherplay.knox.ENABLE")
                    .setPackage("com.kosherplay.knox").putExtra("enabled", enabled));
        }
    }

    // The filtered Chromium browser
    public static void launchChromium() {
        Intent intent = App.context.getPackageManager().getLaunchIntentForPackage("org.chromium.chrome");
        if (intent == null) {
            openMarket("org.chromium.chrome");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.context.startActivity(intent);
    }

    public static void openMarket(String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            App.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            logDebug("openMarket: no store for " + pkg);
        }
    }

    public static void openPlayStore(Activity activity, String pkg) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    // A launcher shortcut that opens the link
    public static void addToHomeScreen(Activity activity, BURL burl) {
        Intent intent = new Intent(activity, WebActivity.class).setAction(Intent.ACTION_VIEW).putExtra("url", burl.url);
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(activity, "burl" + burl.number)
                .setShortLabel(TextUtils.isEmpty(burl.name) ? burl.url : burl.name)
                .setIcon(IconCompat.createWithResource(activity, R.drawable.ic_launcher))
                .setIntent(intent)
                .build();
        ShortcutManagerCompat.requestPinShortcut(activity, shortcut, null);
    }

    // The overlay guide: one window per step of AccessService.chineseGuides, over the settings
    // screen the step names; it can be dragged up and down, its button shows the next step.
    public static void showGuideStep() {
        removeGuideView();
        AccessService.guideStep++;
        if (AccessService.chineseGuides == null
                || AccessService.guideStep >= AccessService.chineseGuides.size()) {
            return;
        }
        ChineseGuide guide = AccessService.chineseGuides.get(AccessService.guideStep);
        if (AccessService.activity != null && guide.pkg != null && guide.classes != null) {
            try {
                AccessService.activity.startActivity(new Intent().setClassName(guide.pkg, guide.classes)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception e) {
                logDebug("showGuideStep: " + e);
            }
        }
        WindowManager wm = (WindowManager) App.context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.TOP;
        LinearLayout box = new LinearLayout(App.context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xDD1565C0);
        box.setPadding(32, 32, 32, 32);
        TextView text = new TextView(App.context);
        text.setText(guide.message);
        text.setTextColor(Color.WHITE);
        box.addView(text);
        Button next = new Button(App.context);
        next.setText(R.string.guideNext);
        next.setOnClickListener(new GuideNextClickListener());
        box.addView(next);
        box.setOnTouchListener(new DragTouchListener(lp, wm));
        guideView = box;
        wm.addView(box, lp);
    }

    public static void removeGuideView() {
        if (guideView != null) {
            try {
                ((WindowManager) App.context.getSystemService(Context.WINDOW_SERVICE)).removeView(guideView);
            } catch (Exception e) {
                logDebug("removeGuideView: " + e);
            }
            guideView = null;
        }
    }

    public static Call<Prices> getPrices() {
        return getApiService().getPrices(getDeviceId());
    }

    // Tells the server this device's Android version.
    public static void updateAndroidVersion(Context context) {
        getApiService().updateAndroidVersion(new UserRegDetails(getDeviceId())).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                logDebug("updateAndroidVersion: " + response.code());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                logDebug("updateAndroidVersion failed: " + t);
            }
        });
    }

    // Asks the server whether this device is active; ChromeUpgradeCallback applies the answer.
    public static void checkDeviceActive(Context context, AppCompatActivity activity) {
        getApiService().isDevActive(getDeviceId()).enqueue(new ChromeUpgradeCallback(context, activity));
    }

    // The renewal: the payment page for the renew price, in WebActivity.
    public static void openPayment() {
        getPrices().enqueue(new Callback<Prices>() {
            @Override
            public void onResponse(Call<Prices> call, Response<Prices> response) {
                if (response.body() == null) {
                    Toast.makeText(App.context, R.string.paymentServerERror, Toast.LENGTH_LONG).show();
                    return;
                }
                getRivhitApi().getPaymentUrl(new RivhitRequest().initRenewRivhitRequest(response.body().PriceMagenRenew))
                        .enqueue(new Callback<RivhitResponse>() {
                            @Override
                            public void onResponse(Call<RivhitResponse> call, Response<RivhitResponse> response) {
                                if (response.body() != null && response.body().DebugMessage == null) {
                                    Intent intent = new Intent(App.context, WebActivity.class);
                                    intent.putExtra("url", response.body().URL);
                                    intent.putExtra("code_payment", 2);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    App.context.startActivity(intent);
                                } else {
                                    Toast.makeText(App.context, R.string.paymentServerERror, Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<RivhitResponse> call, Throwable t) {
                                Toast.makeText(App.context, R.string.paymentServerERror, Toast.LENGTH_LONG).show();
                            }
                        });
            }

            @Override
            public void onFailure(Call<Prices> call, Throwable t) {
                Toast.makeText(App.context, R.string.paymentServerERror, Toast.LENGTH_LONG).show();
            }
        });
    }

    // Downloads an APK (fileName null: the URL's last part) and opens its installer; onDone runs
    // when the download has ended.
    public static void startDownload(String url, String fileName, Runnable onDone, String title, String description) {
        new ApkDownloadTask(url, fileName == null ? Uri.parse(url).getLastPathSegment() : fileName,
                onDone, title, description).execute();
    }

    public static class ApkDownloadTask extends AsyncTask<Void, Integer, Boolean> {
        public long downloadId;
        private final String url;
        private final String fileName;
        private final Runnable onDone;
        private final String title;
        private final String description;

        ApkDownloadTask(String url, String fileName, Runnable onDone, String title, String description) {
            this.url = url;
            this.fileName = fileName;
            this.onDone = onDone;
            this.title = title;
            this.description = description;
        }

        public static void forwardProgress(ApkDownloadTask task, Integer[] progress) {
            task.publishProgress(progress);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            DownloadManager dm = (DownloadManager) App.context.getSystemService(Context.DOWNLOAD_SERVICE);
            File target = new File(BravoNixCache.getTempDir(), fileName);
            // an earlier download of the same APK may hold the name
            new CacheFileDeleter(target).run();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setTitle(title).setDescription(description)
                    .setDestinationUri(Uri.fromFile(target));
            downloadId = dm.enqueue(request);
            if (BravoNixCache.downloads == null) {
                BravoNixCache.downloads = new HashMap<>();
            }
            BravoNixCache.downloads.put(downloadId, new Download(fileName, url));
            DownloadIdChecker checker = new DownloadIdChecker(this);
            int progress = 0;
            boolean ok = false;
            while (!checker.updateProgress(progress)) {
                try (Cursor c = dm.query(new DownloadManager.Query().setFilterById(downloadId))) {
                    if (c == null || !c.moveToFirst()) break;
                    int status = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                    long total = c.getLong(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    long done = c.getLong(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                        ok = status == DownloadManager.STATUS_SUCCESSFUL;
                        BravoNixCache.downloads.remove(downloadId);
                    }
                }
                SystemClock.sleep(500);
            }
            return ok;
        }

        @Override
        protected void onPostExecute(Boolean ok) {
            if (onDone != null) onDone.run();
            if (!ok) {
                logDebug("download failed: " + url);
                return;
            }
            DownloadManager dm = (DownloadManager) App.context.getSystemService(Context.DOWNLOAD_SERVICE);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(dm.getUriForDownloadedFile(downloadId), "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            App.context.startActivity(install);
        }
    }

    // ---- network ----

    private static KosherApi apiService;
    private static String apiServiceUrl;
    private static RivhitApi rivhitApi;
    private static String rivhitApiUrl;

    /**
     * The app's server. Its base URL is the preference api_base_url (default in
     * res/values/network.xml); a changed preference builds a new client.
     */
    public static synchronized KosherApi getApiService() {
        String url = getPrefs().getString("api_base_url", App.context.getString(R.string.api_base_url));
        if (apiService == null || !url.equals(apiServiceUrl)) {
            apiService = buildRetrofit(url).create(KosherApi.class);
            apiServiceUrl = url;
        }
        return apiService;
    }

    /** The payment service, at the preference payment_base_url (default in res/values/network.xml). */
    public static synchronized RivhitApi getRivhitApi() {
        String url = getPrefs().getString("payment_base_url", App.context.getString(R.string.payment_base_url));
        if (rivhitApi == null || !url.equals(rivhitApiUrl)) {
            rivhitApi = buildRetrofit(url).create(RivhitApi.class);
            rivhitApiUrl = url;
        }
        return rivhitApi;
    }

    /** Gson over OkHttp with TlsSocketFactory; callbacks are delivered on the main looper. */
    private static Retrofit buildRetrofit(String baseUrl) {
        OkHttpClient.Builder client = new OkHttpClient.Builder().hostnameVerifier(OkHostnameVerifier.INSTANCE);
        try {
            TlsSocketFactory factory = new TlsSocketFactory();
            client.sslSocketFactory(factory, (X509TrustManager) factory.trustManagers[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder().baseUrl(baseUrl).client(client.build())
                .addConverterFactory(new GsonConverterFactory(new Gson()))
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build();
    }
}
