package com.veldalor.bravonix.model;

/**
 * Event with no data, used only as a signal.
 */
public class EventJustBack {
    public EventJustBack() {
    }
}
