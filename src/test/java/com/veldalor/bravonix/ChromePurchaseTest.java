package com.veldalor.bravonix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import app.core.AppHelper;

import com.veldalor.bravonix.bootact.LoadingActivity;
import com.veldalor.bravonix.chromereg.ChromeRegisterActivity;
import com.veldalor.bravonix.chromereg.ChromeRenewActivity;
import com.veldalor.bravonix.chromereg.ChromeWelcome;
import com.veldalor.bravonix.model.EventUserSettingsRefreshed;
import com.veldalor.bravonix.safety.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** The Chrome filtering purchase: welcome, register and renew screens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChromePurchaseTest {
    private int refreshes;

    @Subscribe
    public void onEvent(EventUserSettingsRefreshed event) { refreshes++; }

    @Before
    public void setUp() {
        StandInServer.start(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
        BravoNixCache.prices = null;
        BravoNixCache.userSettings = null;
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void welcomeSendsAnInactiveDeviceToLoadingAndAnActiveOneToRegistration() {
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(chrome);
        BravoNixCache.getUserSettings(false).active_chrome = 1;
        ChromeWelcome welcome = Robolectric.buildActivity(ChromeWelcome.class).setup().get();
        assertTrue(welcome.isFinishing());
        assertEquals(LoadingActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(next() == null); // and Chrome is not opened

        AppHelper.setDevActive(true, true);
        BravoNixCache.getUserSettings(false).active_chrome = 0;
        welcome = Robolectric.buildActivity(ChromeWelcome.class).setup().get();
        TextView button = welcome.findViewById(R.id.btn_reg);
        assertEquals(welcome.getString(R.string.registration), button.getText().toString());
        button.performClick();
        assertEquals(ChromeRegisterActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void registerWaitsForPricesAndAgreementThenOpensThePaymentPage() {
        ActivityController<ChromeRegisterActivity> controller = Robolectric.buildActivity(ChromeRegisterActivity.class).setup();
        ChromeRegisterActivity register = controller.get();
        View submit = register.findViewById(R.id.email_sign_in_button);
        StandInServer.await(() -> submit.getVisibility() == View.VISIBLE);
        assertFalse(submit.isEnabled());
        register.findViewById(R.id.cb_agree).performClick();
        assertTrue(submit.isEnabled());
        register.findViewById(R.id.cb_news).performClick();
        submit.performClick();
        StandInServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = next();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").startsWith(StandInServer.paymentUrl() + "page/"));
        assertEquals(3, page.getIntExtra("code_payment", 0));
        assertTrue(StandInServer.lastBody("pay/").contains(String.valueOf(BravoNixCache.prices.PriceChrome)));
        assertEquals(View.VISIBLE, register.findViewById(R.id.login_form).getVisibility());

        // back from the payment page: unpaid, the screen stays; paid, Chrome opens and it closes
        controller.pause().resume();
        // every unpaid answer is in before the payment, so none can land after the paid one
        StandInServer.await(() -> StandInServer.count("UserSettings") >= 2
                && refreshes >= StandInServer.count("UserSettings"));
        assertFalse(register.isFinishing());
        StandInServer.markPaid(StandInServer.lastPayment());
        controller.pause().resume();
        StandInServer.await(register::isFinishing);
        assertEquals(1, BravoNixCache.userSettings.active_chrome);
    }

    @Test
    public void renewFetchesPricesAndOpensTheRenewalPayment() {
        ChromeRenewActivity renew = Robolectric.buildActivity(ChromeRenewActivity.class).setup().get();
        StandInServer.await(renew::isFinishing);
        Intent page = next();
        assertEquals(4, page.getIntExtra("code_payment", 0));
        assertTrue(StandInServer.lastBody("pay/").contains("ksipn_chrome_renew"));
    }
}
