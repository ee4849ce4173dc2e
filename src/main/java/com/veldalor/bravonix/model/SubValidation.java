/*
 * Carries deviceID, purchaseToken, orderId, regId and the isKp flag, all set through one
 * constructor. It has no @Entity annotation and no behaviour of its own.
 */
package com.veldalor.bravonix.model;

public class SubValidation {

    public String deviceID;
    public String purchaseToken;
    public String orderId;
    public String regId;
    public boolean isKp;

    public SubValidation(String deviceID, String purchaseToken, String orderId, String regId,
                         boolean isKp){
        this.deviceID = deviceID;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.regId = regId;
        this.isKp = isKp;
    }
}
