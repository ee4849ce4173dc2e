/*
 * Collects the values sent when a user registers a device: identity and contact strings, the OS
 * SDK level, two opt-in flags stored as 0 or 1, and a set of numeric levels. The full constructor
 * fills everything. The custom-level setters, when called afterwards, overwrite some of those
 * defaults, and setVersion can be chained on. Two AppHelper checks can replace stickerAddress and
 * move the phone number into phoneNoChange.
 */
package com.veldalor.bravonix.model;

import android.os.Build;

import app.core.AppHelper;

public class UserRegDetails {
    public String name;
    public String email;
    public String phone;
    public String sendMsgPhone;
    public String deviceModel;
    public String deviceID;
    public String stickerAddress;
    public String password;
    private String regId;
    private int osVersion;
    public int version;

    private int news;
    private int shopping;
    private String dealer;
    private String friend;

    private int level;

    private int level_1;
    private int level_2;
    private int level_3;
    private int level_4;
    private int level_5;
    private int level_6;
    private int level_7;
    private int level_8;
    private int level_9;

    public UserRegDetails(String name, String email, String phone, String dealer, String friend, String deviceModel, String deviceID, String stickerAddress,
                          String password, String regId, boolean news, boolean shopping, boolean altBuild, String sendMsgPhone) {
        osVersion = Build.VERSION.SDK_INT;

        // Overrides the stickerAddress parameter before it is stored below. The keyboard check
        // comes first, so when both checks are true the value is "Gold".
        if (AppHelper.hasSystemKeyboard())
            stickerAddress = "Gold";
        else if (AppHelper.checkShowVendorFile())
            stickerAddress = "Show";

        this.name = name;
        this.email = email;
        this.phone = phone;
        this.deviceModel = deviceModel;
        this.deviceID = deviceID;
        this.stickerAddress = stickerAddress;
        this.password = password;
        this.regId = regId;
        this.dealer = dealer;
        this.friend = friend;
        // A null sendMsgPhone is stored as an empty string in this constructor only; the other
        // constructors leave it null.
        this.sendMsgPhone = sendMsgPhone != null ? sendMsgPhone : "";

        // altBuild stores the news and shopping choices inverted
        if (altBuild) {
            // For example, with altBuild true, news false stores 1 and news true stores 0.
            this.news = !news ? 1 : 0;
            this.shopping = !shopping ? 1 : 0;
        } else {
            this.news = news ? 1 : 0;
            this.shopping = shopping ? 1 : 0;
        }

        setDefaultLevels(altBuild);
        // Runs after this.phone is assigned, so the given phone moves to phoneNoChange and phone
        // is left empty. Otherwise phoneNoChange stays null.
        if (AppHelper.hasSystemKeyboard() || AppHelper.checkShowVendorFile()) {
            phoneNoChange = this.phone;
            this.phone = "";
        }
    }

    private void setDefaultLevels(boolean altBuild) {
        // level_7 to level_9 end at 100 in both branches; only level_1 to level_6 depend on
        // altBuild.
        level = 2;
        if (altBuild) {
            level_1 = 100;
            level_2 = 80;
            level_3 = 60;
            level_4 = 70;
            level_5 = 70;
            level_6 = 70;
        } else {
            level_1 = 20;
            level_2 = 50;
            level_3 = 60;
            level_4 = 40;
            level_5 = 50;
            level_6 = 50;
        }
        level_7 = 100;
        level_8 = 100;
        level_9 = 100;
    }

    public void setKPCustomLevels(boolean sound, boolean games, boolean robot, boolean policeSound, boolean policeVideo) {
        if (sound) {
            level_1 = 10;
            level = 1;
        }
        // Checked after sound, so when both are true level_1 ends at 30 and level at 3.
        if (games) {
            level_1 = 30;
            level = 3;
        }
        if (policeSound)
            level_5 = 60;
        if (policeVideo)
            level_6 = 60;
        if (robot) {
            level_4 = 30;
        }
    }

    public void setMagenCustomLevels(boolean sound, boolean games, boolean robot, boolean policeSound, boolean policeVideo) {
        if (sound)
            level_1 = 70;
        // With sound and games both true, games wins and level_1 ends at 60. Unlike
        // setKPCustomLevels, this never changes level.
        if (games)
            level_1 = 60;
        if (policeSound)
            level_5 = 50;
        if (policeVideo)
            level_6 = 50;
        if (robot) {
            level_4 = 60;
        }
    }

    public String phoneNoChange;

    /**
     * Returns this so the call can be chained onto a constructor.
     */
    public UserRegDetails setVersion(int version) {
        this.version = version;
        return this;
    }

    /**
     * Leaves email, phone, password, stickerAddress and sendMsgPhone null and uses the altBuild
     * level set, so level_1 starts at 100.
     */
    public UserRegDetails(String name, String deviceID){
        osVersion = Build.VERSION.SDK_INT;
        deviceModel = AppHelper.getDeviceModel();
        news = 0;
        shopping = 0;
        regId = null;
        dealer = null;
        friend = null;
        this.name = name;
        this.deviceID = deviceID;
        setDefaultLevels(true);
    }

    /**
     * Sets only osVersion and deviceID; every level, including level, stays 0.
     */
    public UserRegDetails(String deviceID) {
        osVersion = Build.VERSION.SDK_INT;
        this.deviceID = deviceID;
    }
}
