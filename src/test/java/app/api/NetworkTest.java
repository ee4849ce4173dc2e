package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import app.core.AppHelper;
import app.core.ChromeVersionCallback;
import core.SpecialSettingsCallback;
import network.DeviceCheckCallback;
import settings.FreeSettingsCallback;

import com.veldalor.bravonix.model.CodePaymentRequest;
import com.veldalor.bravonix.model.rivhit.RivhitRequest;
import com.veldalor.bravonix.model.rivhit.RivhitResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import standin.StandInServer;

/** The app's Retrofit clients and callbacks against the server stand-in (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private String id;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        StandInServer.start(RuntimeEnvironment.getApplication());
        id = AppHelper.getDeviceId();
        prefs = AppHelper.getPrefs();
    }

    @Test
    public void deviceAndSettingsAnswersAreStoredOnTheMainLooper() {
        StandInServer.setLite(id);
        KosherApi api = AppHelper.getApiService();
        api.getLiteKpStatus(id).enqueue(new DeviceCheckCallback());
        api.getApd().enqueue(new FreeSettingsCallback());
        api.getTextSafety().enqueue(new SpecialSettingsCallback());
        api.getChromeVersion().enqueue(new ChromeVersionCallback());
        StandInServer.await(() -> prefs.getBoolean("sp_key_iskpLite", false) && prefs.contains("sp_key_apd")
                && prefs.contains("sp_key_text_safety") && prefs.contains("SP_KEY_CHROME_NEED_PGRADE"));

        assertEquals("Safe search is on for this device.", prefs.getString("sp_key_text_safety", null));
        assertEquals(700000000, prefs.getInt("SP_KEY_CHROME_NEED_PGRADE", 0));
    }

    @Test
    public void missingBodyAndFailureKeepTheStoredValues() throws Exception {
        prefs.edit().putBoolean("sp_key_iskpLite", true).commit();
        prefs.edit().putString(StandInServer.API_KEY, StandInServer.apiUrl() + "gone/").commit();
        Call<java.util.List<Object>> call = AppHelper.getApiService().getLiteKpStatus(id);
        Response<java.util.List<Object>> response = call.execute();
        assertNull(response.body());
        new DeviceCheckCallback().onResponse(call, response);
        assertTrue(prefs.getBoolean("sp_key_iskpLite", false));

        prefs.edit().putString(StandInServer.API_KEY, "http://127.0.0.1:9/api/").commit();
        Call<String> failing = AppHelper.getApiService().getTextSafety();
        try {
            failing.execute();
        } catch (IOException e) {
            new SpecialSettingsCallback().onFailure(failing, e);
        }
        assertFalse(prefs.contains("sp_key_text_safety"));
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
