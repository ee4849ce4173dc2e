/*
 * Mutable registration data: nine public strings and four booleans, all starting null or false,
 * with autoRegister set to false explicitly.
 */
package com.veldalor.bravonix.model;

public class RegDetails {
    public String name;
    public String phone;
    public String email;
    public String regId;
    public String dealer;
    public String friend;
    public String payUrl;
    public String password;

    public boolean autoRegister = false;
    public boolean detailsPhaseComplete;
    public boolean payPhaseComplete;
    public boolean prefsPhaseComplete;

    public String sendMsgPhone;
}
