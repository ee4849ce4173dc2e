/*
 * Builds a fixed credits payment request: field initialisers set the token, IPN URL and device id
 * before the constructor adds one item of quantity 1, unit price 15 and a localised description.
 */
package com.veldalor.bravonix.model.rivhit;

import app.core.AppHelper;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.safety.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment request for a pack of credits
 */
public class RivhitRequestCredits {

    public String GroupPrivateToken = "<GROUP_PRIVATE_TOKEN_CREDITS>";
    public String IPNURL = "https://www.store-server.example/api/ksipn_credits";
    public List<RivhitItem> Items;
    public String Custom1 = AppHelper.getDeviceId();

    public RivhitRequestCredits() {
        Items = new ArrayList<>();
        Items.add(new RivhitItem(1, 15, App.context.getString(R.string.purchase10Credits)));
    }
}
