package app.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import app.bravonix.handlers.ChineseDeviceCallback;
import app.core.AppHelper;
import app.core.ChromeVersionCallback;
import app.core.ObjectBoxInitializer;
import callbacks.UserSettingsCallback;
import color.AllowedUrlsCallback;
import core.SpecialSettingsCallback;
import network.LiteKpStatusCallback;
import settings.FreeSettingsCallback;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.ChineseDevice;
import com.veldalor.bravonix.model.CodePaymentRequest;
import com.veldalor.bravonix.model.EventSecurityLoadFinished;
import com.veldalor.bravonix.model.EventUserSettingsRefreshed;
import com.veldalor.bravonix.model.SecLine;
import com.veldalor.bravonix.model.UserSettings;
import com.veldalor.bravonix.model.rivhit.RivhitRequest;
import com.veldalor.bravonix.model.rivhit.RivhitResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import standin.StandInServer;

/** The app's Retrofit clients and callbacks against the server stand-in (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private final List<Object> events = new ArrayList<>();
    private String id;
    private SharedPreferences prefs;

    @Subscribe
    public void onEvent(EventSecurityLoadFinished event) { events.add(event); }

    @Subscribe
    public void onEvent(EventUserSettingsRefreshed event) { events.add(event); }

    @Before
    public void setUp() {
        StandInServer.start(RuntimeEnvironment.getApplication());
        id = AppHelper.getDeviceId();
        prefs = AppHelper.getPrefs();
        BravoNixCache.userSettings = null;
        BravoNixCache.chromeFilterItems = null;
        BravoNixCache.telegramFilterItems = null;
        BravoNixCache.generalSettings = null;
        BravoNixCache.screenBlocks = null;
        BravoNixCache.specialBlockPkgs = null;
        BravoNixCache.secLineCache = null;
        BravoNixCache.ksUrls = null;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static <T> List<T> stored(Class<T> type) {
        return ObjectBoxInitializer.boxStore.boxFor(type).getAll();
    }

    @Test
    public void serverListsLandInTheCacheAsTheRulesSay() {
        BravoNixCache.getChromeFilterItems(true);
        BravoNixCache.getTelegramFilterItems(true);
        BravoNixCache.getGeneralSettings(true);
        BravoNixCache.getScreenBlocks(true);
        BravoNixCache.getSpecialBlockPkgs(true);
        BravoNixCache.getSecLines(true);
        StandInServer.await(() -> BravoNixCache.chromeFilterItems.size() == 2 && BravoNixCache.telegramFilterItems.size() == 2
                && BravoNixCache.generalSettings != null && BravoNixCache.screenBlocks.size() == 1
                && BravoNixCache.specialBlockPkgs.size() == 2 && events.size() == 1);

        assertEquals("news.example.com", BravoNixCache.chromeFilterItems.get(0).url);
        assertEquals(777000, BravoNixCache.getTelegramFilterItems(false).get(1).chatId);
        assertEquals(12, BravoNixCache.getGeneralSettings(false).ActionsToAllowOnGP);
        assertEquals("com.android.settings", BravoNixCache.getScreenBlocks(false).get(0).pkg);
        assertEquals("com.example.blockedstore", BravoNixCache.specialBlockPkgs.get(0).pkg);
        // security: rules 60 and 152250 only set flags, white lines also go to the whitelist
        assertTrue(events.get(0) instanceof EventSecurityLoadFinished);
        assertTrue(BravoNixCache.specialFlag60);
        assertArrayEquals(new String[]{"Install", "Open"}, BravoNixCache.autoClickPkgs);
        assertEquals(2, BravoNixCache.secLineCache.size());
        assertEquals("casino,dating", ((SecLine) BravoNixCache.secLineCache.get(0)).words);
        assertEquals(1, BravoNixCache.whiteListLines.size());
    }

    @Test
    public void userSettingsRefreshIsCachedAndAnnounced() {
        StandInServer.setActive(id, 11);
        UserSettings before = BravoNixCache.getUserSettings(true);
        StandInServer.await(() -> events.size() == 1);

        assertTrue(events.get(0) instanceof EventUserSettingsRefreshed);
        assertEquals(0, before.active);
        assertEquals(11, BravoNixCache.getUserSettings(false).active);
        assertFalse(BravoNixCache.isChromeEnabled());
    }

    @Test
    public void smallCallbacksStoreTheirAnswers() {
        StandInServer.setLite(id);
        KosherApi api = AppHelper.getApiService();
        api.getLiteKpStatus(id).enqueue(new LiteKpStatusCallback());
        api.getApd().enqueue(new FreeSettingsCallback());
        api.getTextSafety().enqueue(new SpecialSettingsCallback());
        api.getChromeVersion().enqueue(new ChromeVersionCallback());
        api.getAllowedUrls().enqueue(new AllowedUrlsCallback());
        api.getChineseDevices(id).enqueue(new ChineseDeviceCallback());
        StandInServer.await(() -> prefs.getBoolean("sp_key_iskpLite", false) && prefs.contains("sp_key_apd")
                && prefs.contains("sp_key_text_safety") && prefs.contains("SP_KEY_CHROME_NEED_PGRADE")
                && BravoNixCache.ksUrls != null && stored(ChineseDevice.class).size() == 2);

        assertEquals("Safe search is on for this device.", prefs.getString("sp_key_text_safety", null));
        assertEquals(700000000, prefs.getInt("SP_KEY_CHROME_NEED_PGRADE", 0));
        assertEquals("https://www.wikipedia.org", BravoNixCache.ksUrls.get(0).url);
        assertEquals("xiaomi", BravoNixCache.chineseDevices.get(0).name);
    }

    @Test
    public void missingBodyAndFailureKeepWhatIsCached() throws Exception {
        UserSettings cached = BravoNixCache.getUserSettings(false);
        prefs.edit().putBoolean("sp_key_iskpLite", true).commit();
        // a missing body: under this base URL the server answers 404
        prefs.edit().putString(StandInServer.API_KEY, StandInServer.apiUrl() + "gone/").commit();
        Call<UserSettings> call = AppHelper.getApiService().getUserSettings(id);
        Response<UserSettings> response = call.execute();
        assertNull(response.body());
        new UserSettingsCallback().onResponse(call, response);
        Call<List<Object>> check = AppHelper.getApiService().getLiteKpStatus(id);
        new LiteKpStatusCallback().onResponse(check, check.execute());
        BravoNixCache.getSecLines(true);
        StandInServer.await(() -> StandInServer.count("gone/security") == 1);

        // nothing listening
        prefs.edit().putString(StandInServer.API_KEY, "http://127.0.0.1:9/api/").commit();
        Call<UserSettings> failing = AppHelper.getApiService().getUserSettings(id);
        try {
            failing.execute();
        } catch (IOException e) {
            new UserSettingsCallback().onFailure(failing, e);
        }
        Thread.sleep(300);
        StandInServer.await(() -> true);

        assertSame(cached, BravoNixCache.getUserSettings(false));
        assertTrue(events.isEmpty());
        assertTrue(prefs.getBoolean("sp_key_iskpLite", false));
    }

    @Test
    public void requestBodiesReachTheServerAndPaymentPagesStayUnpaid() throws Exception {
        assertEquals(0, (int) AppHelper.getApiService()
                .requestCodePayment(new CodePaymentRequest(id, "4321", 2)).execute().body());
        assertTrue(StandInServer.lastBody("codePaymentRequest").contains("\"paymentCode\":\"4321\""));

        RivhitResponse page = AppHelper.getRivhitApi()
                .getPaymentUrl(new RivhitRequest().initWhatsAppRivhitRequest(30)).execute().body();
        assertNull(page.DebugMessage);
        assertTrue(page.URL.startsWith(StandInServer.paymentUrl()));
        assertTrue(StandInServer.lastBody("pay/").contains("\"UnitPrice\":30"));
        assertFalse(StandInServer.isPaid(page.PublicSaleToken));
    }
}
