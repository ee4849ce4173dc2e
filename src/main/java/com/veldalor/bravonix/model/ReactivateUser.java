/*
 * Bundles three strings (device id, device model and phone-number-change id), which the
 * constructor sets into public fields.
 */
package com.veldalor.bravonix.model;

public class ReactivateUser {
    public String DeviceId;
    public String DeviceModel;
    public String PhoneNumberChangeId;

    public ReactivateUser(String deviceId, String deviceModel, String phoneNumberChangeId) {

        DeviceId = deviceId;
        DeviceModel = deviceModel;
        PhoneNumberChangeId = phoneNumberChangeId;

    }
}
