package com.veldalor.bravonix.model;

/**
 * isReorder defaults to false with the no-argument constructor.
 */
public class EventGPViewShow {
    public boolean isReorder = false;

    public EventGPViewShow() { }

    public EventGPViewShow(boolean isReorder) {
        this.isReorder = isReorder;
    }
}
