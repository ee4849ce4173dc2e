package com.veldalor.bravonix.model;

/**
 * Carries the text to act on and a Runnable to run; r is fixed once set.
 */
public class EventPerformBack {
    public String textToActivate;
    public final Runnable r;

    public EventPerformBack(String textToActivate, Runnable r) {
        this.textToActivate = textToActivate;
        this.r = r;
    }
}
