package com.veldalor.bravonix.model;

/**
 * Payment request payload sent for a device and code.
 */
public class CodePaymentRequest {
    public String deviceID;
    public String paymentCode;
    public int paymentType;

    public CodePaymentRequest(String deviceID, String paymentCode, int paymentType) {
        this.deviceID = deviceID;
        this.paymentCode = paymentCode;
        this.paymentType = paymentType;
    }
}
