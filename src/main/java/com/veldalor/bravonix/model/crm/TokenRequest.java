/*
 * Carries a device id given at construction; it has no other state.
 */
package com.veldalor.bravonix.model.crm;

/**
 * Our access request
 */
public class TokenRequest {

    public String deviceId;

    public TokenRequest(String devId) {
        deviceId = devId;
    }
}
