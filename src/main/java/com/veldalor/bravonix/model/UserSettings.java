/*
 * Holds user settings stored by ObjectBox, with helpers that derive an end date and renewal flags
 * from the "yyyy-MM-dd" strings date and date_chrome. Each helper parses its string afresh and
 * treats an empty string or a parse failure as no date. It then compares against the current
 * clock, so results change with the device time.
 */
package com.veldalor.bravonix.model;

import android.text.TextUtils;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.safety.R;

import io.objectbox.annotation.Entity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Entity
public class UserSettings {

    /**
     * 30 days is 2,592,000,000 ms, which is beyond the int range. The final 1000L makes that last
     * multiplication run in long.
     */
    private static final long DAYS_TO_NOTIFY_BEFORE_RENEW_IN_MILLIS = 30 * 24 * 60 * 60 * 1000L;

    /**
     * Field initializers give logo and knoxOn the value 1 for objects built through the empty
     * constructor; every other int starts at 0.
     */
    public int logo = 1;
    public int knoxOn = 1;
    public int active_chrome;
    public int chrome_search;

    public long id;
    public int active;
    public int level;
    public int logs;
    public int disable_launcher;
    public String date;
    public String date_chrome;
    public String name;
    public String phone;

    public String address;

    public String SafeSearchStart;
    public String SafeSearchMiddle;
    public String SafeSearchEnd;

    public int level_1;
    public int level_2;
    public int level_3;
    public int level_4;
    public int level_5;
    public int level_6;
    public int level_7;
    public int level_8;
    public int level_9;

    public UserSettings() {
    }

    public String getEndSubDate() {
        try {
            if (TextUtils.isEmpty(date)) {
                return App.context.getString(R.string.karov);
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date subDate = dateFormat.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(subDate);
            // Adds one calendar year, so a February 29 start clamps to February 28. A missing or
            // unparseable date returns the R.string.karov text instead.
            c.add(Calendar.YEAR, 1);

            return dateFormat.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return App.context.getString(R.string.karov);
    }

    public boolean isChromeRenewClose() {
        try {
            if (active_chrome == 0)
                return false;

            if (TextUtils.isEmpty(date_chrome)) {
                return false;
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date subDate = dateFormat.parse(date_chrome);
            // True once now passes date_chrome plus 365 days minus 30, that is from day 335 on.
            // When active_chrome is 0 it stays false.
            return System.currentTimeMillis() > subDate.getTime() + 365 * 24 * 60 * 60 * 1000L - DAYS_TO_NOTIFY_BEFORE_RENEW_IN_MILLIS;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isRenewArrived() {
        try {
            if (active == 4) //lifeTime
                return false;

            if (TextUtils.isEmpty(date)) {
                return false;
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date subDate = dateFormat.parse(date);
            // Uses a fixed 365 days, 31,536,000,000 ms, rather than a calendar year, and returns
            // false whenever active is 4.
            return System.currentTimeMillis() > subDate.getTime() + 365 * 24 * 60 * 60 * 1000L;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isRenewClose() {
        try {
            if (active == 4) //lifeTime
                return false;

            if (TextUtils.isEmpty(date)) {
                return false;
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date subDate = dateFormat.parse(date);
            // Same threshold as isChromeRenewClose but applied to date: true from 335 days after
            // it, and still true once isRenewArrived turns true.
            return System.currentTimeMillis() > subDate.getTime() + 365 * 24 * 60 * 60 * 1000L - DAYS_TO_NOTIFY_BEFORE_RENEW_IN_MILLIS;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
