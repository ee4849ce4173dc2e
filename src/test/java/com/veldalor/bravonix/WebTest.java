package com.veldalor.bravonix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.inputmethod.EditorInfo;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.veldalor.bravonix.bootact.WaitActivity;
import com.veldalor.bravonix.model.EventJustBack;
import com.veldalor.bravonix.model.EventRefreshApps;
import com.veldalor.bravonix.model.UserSettings;
import com.veldalor.bravonix.safety.R;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The restricted browser, its result pages and downloads, and the safe search box, from their intents. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
  static final String START = "https://market.example/mobile/service_points.html";
  final Application app = RuntimeEnvironment.getApplication();
  final List<Object> events = new ArrayList<>();

  @Subscribe public void on(EventJustBack e) { events.add(e); }
  @Subscribe public void on(EventRefreshApps e) { events.add(e); }

  @Before public void setUp() {
    StandInServer.start(app);
    BravoNixCache.ksUrls = null;
    BravoNixCache.downloads = null;
    BravoNixCache.userSettings = new UserSettings();
    EventBus.getDefault().register(this);
  }

  @After public void tearDown() {
    EventBus.getDefault().unregister(this);
  }

  WebActivity open(Intent intent) {
    return Robolectric.buildActivity(WebActivity.class, intent.setClass(app, WebActivity.class).putExtra("url", START)).setup().get();
  }

  void page(WebActivity a, String url) {
    shadowOf(a.webView).getWebViewClient().onPageStarted(a.webView, url, null);
  }

  @Test public void browserPassesItsHostsAndTheAllowedListAndBlocksTheRestAfterItsDepth() {
    WebActivity a = open(new Intent().putExtra("KEY_ALLOWED_DEPTH", 1));
    assertEquals(START, shadowOf(a.webView).getLastLoadedUrl());
    page(a, "https://m.market.example/a");          // the start host's subdomain
    page(a, "https://other.example/1");             // the one hop allowed
    page(a, "https://docs.example.com/x");          // past the depth, list not loaded yet: blocked, list asked for
    StandInServer.await(() -> BravoNixCache.ksUrls != null);
    page(a, "https://docs.example.com/y");          // on b/allowed: the pending block is cancelled
    page(a, "https://evil.example/a");              // a redirect chain of two blocked pages ...
    page(a, "https://evil.example/b?q=helpkosherplay"); // the help text in the query alone passes nothing
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertEquals(1, ShadowToast.shownToastCount()); // ... shows one block, the last one's
    assertEquals(a.getString(R.string.accessBlocked) + " https://evil.example/b?q=helpkosherplay", ShadowToast.getTextOfLatestToast());
    assertEquals(START, shadowOf(a.webView).getLastLoadedUrl());

    page(a, "https://evil.example/c");
    page(a, "https://market.example/back");         // back at the origin: block cancelled, hops restored
    page(a, "https://other.example/2");
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertEquals(1, ShadowToast.shownToastCount());
    assertFalse(a.isFinishing());
  }

  @Test public void eachResultPageHasItsEffect() {
    WebActivity a = open(new Intent());
    page(a, "https://store.example/success.html");
    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    assertEquals(WaitActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    assertTrue(a.isFinishing());

    a = open(new Intent());
    UserSettings cached = BravoNixCache.getUserSettings(false); // the refresh's answer replaces it
    page(a, "https://pay.store.example/chromef.html?x=1");
    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    assertEquals(1, cached.active_chrome);
    StandInServer.await(() -> StandInServer.count("UserSettings") == 1);
    assertTrue(a.isFinishing());

    String[] pages = {"/success_renew.html", "/success_credits.html", "/success_whatsapp.html"};
    int[] toasts = {R.string.renewSuccess, R.string.creditPurchaseSuccess, R.string.whatsappRegSuccess};
    for (int i = 0; i < pages.length; i++) {
      a = open(new Intent());
      page(a, "https://store.example" + pages[i]);
      ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
      assertEquals(a.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
      assertTrue(a.isFinishing());
    }
    StandInServer.await(() -> StandInServer.count("UserSettings") == 2);
    assertTrue(events.get(0) instanceof EventRefreshApps);
  }

  @Test public void closeBarFinishes() {
    WebActivity a = open(new Intent().putExtra("showCloseBundleKey", true));
    a.getSupportActionBar().getCustomView().findViewById(R.id.btn_close).performClick();
    assertTrue(a.isFinishing());
  }

  @Test public void webViewDownloadReachesDownloadManagerOnceStorageIsGranted() {
    WebActivity a = open(new Intent());
    DownloadListener listener = shadowOf(a.webView).getDownloadListener();
    listener.onDownloadStart("https://store.example/app/x.apk?v=2", "ua", null, "application/vnd.android.package-archive", 10);
    assertEquals(a.getString(R.string.confirmDownload), ShadowToast.getTextOfLatestToast());
    assertNull(BravoNixCache.downloads);

    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    listener.onDownloadStart("https://store.example/app/x.apk?v=2", "ua", null, "application/vnd.android.package-archive", 10);
    DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
    assertEquals(1, shadowOf(dm).getRequestCount());
    long id = BravoNixCache.downloads.keySet().iterator().next();
    assertEquals("x.apk?v=2", shadowOf(shadowOf(dm).getRequest(id)).getTitle().toString());
    assertEquals("https://store.example/app/x.apk?v=2", BravoNixCache.downloads.get(id).url);
    assertEquals(a.getString(R.string.starting_download), ShadowToast.getTextOfLatestToast());
  }

  @Test public void safeSearchOpensChromeWithTheUsersSearchParts() {
    UserSettings settings = BravoNixCache.userSettings;
    settings.SafeSearchStart = "https://search.example/?safe=on&q=";
    settings.SafeSearchMiddle = "+";
    settings.SafeSearchEnd = "&lang=he";

    Intent search = new Intent(Intent.ACTION_WEB_SEARCH);
    ResolveInfo host = app.getPackageManager().resolveActivity(search, PackageManager.MATCH_DEFAULT_ONLY);
    assertEquals(WebSearchActivity.class.getName(), host.activityInfo.name);
    search.setClassName(host.activityInfo.packageName, host.activityInfo.name);
    WebSearchActivity s = Robolectric.buildActivity(WebSearchActivity.class, search).setup().get();
    ((EditText) s.findViewById(R.id.et_web_search)).setText("kosher recipes");
    s.findViewById(R.id.btn_web_search).performClick();
    assertEquals(s.getString(R.string.missingBrowser), ShadowToast.getTextOfLatestToast());
    assertFalse(s.isFinishing());

    PackageInfo chrome = new PackageInfo();
    chrome.packageName = "com.android.chrome";
    shadowOf(app.getPackageManager()).installPackage(chrome);
    ((EditText) s.findViewById(R.id.et_web_search)).onEditorAction(EditorInfo.IME_ACTION_DONE);
    Intent view = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("com.android.chrome", view.getPackage());
    assertEquals("https://search.example/?safe=on&q=kosher+recipes&lang=he", view.getDataString());
    assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    assertTrue(s.isFinishing());

    s = Robolectric.buildActivity(WebSearchActivity.class).setup().get();
    s.findViewById(R.id.iv_back).performClick();
    assertTrue(events.get(0) instanceof EventJustBack);
    assertTrue(s.isFinishing());
  }
}
