package com.veldalor.bravonix.model;

/**
 * Event posted with no data when a block time ends.
 */
public class EventBlockTimeOver {
    public EventBlockTimeOver() {
    }
}
