/*
 * As a Runnable it can be handed to BoxStore.runInTx; clearing first leaves the box holding only
 * the cached GeneralSettings object.
 */
package app.bravonix.handlers;

import app.core.ObjectBoxInitializer;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.GeneralSettings;

// Replaces the stored general settings with the cached instance.
public final class GeneralSettingsSave implements Runnable {
    @Override
    public final void run() {
        ObjectBoxInitializer.boxStore.boxFor(GeneralSettings.class).removeAll();
        ObjectBoxInitializer.boxStore.boxFor(GeneralSettings.class).put(BravoNixCache.generalSettings);
    }
}
