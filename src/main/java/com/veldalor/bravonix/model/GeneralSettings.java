package com.veldalor.bravonix.model;

import io.objectbox.annotation.Entity;

/**
 * Stored settings entity; all ints default to 0 when unset.
 */
@Entity
public class GeneralSettings {
    public long id;

    public int ActionsToAllowOnGP;
    public int ChromeBackDelay;
    public int ChromeWhiteCloseDelay;

    public GeneralSettings() {
    }

    public GeneralSettings(int actionsToAllowOnGP) {
        ActionsToAllowOnGP = actionsToAllowOnGP;
    }
}
