/*
 * Builds payment request bodies. Each init method fills the public fields for one kind of purchase
 * and picks its own GroupPrivateToken and IPNURL. It puts the device id in Custom1 (the user id,
 * for a buy) and replaces Items with a one-element list holding a localised description and the
 * given price at quantity 1. It then returns this so calls can be chained. Custom2 is set only by
 * the Chrome and buy methods and is otherwise left as it was.
 */
package com.veldalor.bravonix.model.rivhit;

import app.core.AppHelper;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.safety.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rivhit payment request
 */
public class RivhitRequest {

    public String IPNURL;
    public String GroupPrivateToken;
    public List<RivhitItem> Items;
    public String Custom1;
    public String Custom2;

    /**
     * Simple renew request
     */
    public RivhitRequest initRenewRivhitRequest(int price){
        GroupPrivateToken = "<GROUP_PRIVATE_TOKEN_RENEW>";
        IPNURL = "https://www.store-server.example/api/ksipn_renew";
        Custom1 = AppHelper.getDeviceId();
        Items = new ArrayList<>();
        // App.context must be non-null here and in every init method, since each calls getString
        // on it.
        Items.add(new RivhitItem(App.context.getString(R.string.paymentSmartOneTimeDEsc), price));
        return this;
    }

    /**
     * Initial Chrome application request
     */
    public RivhitRequest initChromeRivhitRequest(boolean allClasses, boolean withSpaces, boolean news, int price){
        GroupPrivateToken = "<GROUP_PRIVATE_TOKEN_CHROME>";
        IPNURL = "https://www.store-server.example/api/ksipn_chrome";
        Custom1 = AppHelper.getDeviceId();
        // plan code, followed by the withSpaces and news flags
        String savedTable;
        // Worked cases: allClasses true with the others false gives 400; allClasses false gives
        // 300; withSpaces true and news false gives 510 whatever allClasses is.
        if (!withSpaces && !news) {
            savedTable = allClasses ? "4" : "3";
        } else {
            savedTable = "5";
        }
        Custom2 = savedTable + (withSpaces ? "1" : "0") + (news ? "1" : "0");

        Items = new ArrayList<>();
        Items.add(new RivhitItem(App.context.getString(R.string.omeTimerChrome), price));
        return this;
    }

    /**
     * Chrome simple renew request
     */
    public RivhitRequest initChromeRenewRivhitRequest(int price){
        GroupPrivateToken = "<GROUP_PRIVATE_TOKEN_RENEW>";
        IPNURL = "https://www.store-server.example/api/ksipn_chrome_renew";
        Custom1 = AppHelper.getDeviceId();
        Items = new ArrayList<>();
        Items.add(new RivhitItem(App.context.getString(R.string.omeTimerChrome), price));
        return this;
    }

    public RivhitRequest initBuyRivhitRequest(String userId, int price){
        GroupPrivateToken = "<GROUP_PRIVATE_TOKEN_SAFETY>";
        IPNURL = "https://www.store-server.example/api/ksipn/safety";
        Custom1 = userId;
        // Unlike the other methods, this one puts the device id in Custom2, with the user id in
        // Custom1.
        Custom2 = AppHelper.getDeviceId();
        Items = new ArrayList<>();
        Items.add(new RivhitItem(App.context.getString(R.string.oneTimeCharge), price));
        return this;
    }

    public RivhitRequest initWhatsAppRivhitRequest(int price){
        GroupPrivateToken = "<GROUP_PRIVATE_TOKEN_WHATSAPP>";
        IPNURL = "https://www.store-server.example/api/ksipn_whatsapp";
        Custom1 = AppHelper.getDeviceId();
        Items = new ArrayList<>();
        Items.add(new RivhitItem(App.context.getString(R.string.whatsappOneTimePayDesc), price));
        return this;
    }

}
