package com.veldalor.bravonix.model;

/**
 * Event carrying a Folder; it is not a stored entity.
 */
public class BrowseEvent {
    public Folder folder;

    public BrowseEvent(Folder folder){
        this.folder = folder;
    }
}
