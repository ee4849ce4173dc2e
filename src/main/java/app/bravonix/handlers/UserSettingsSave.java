/*
 * As a Runnable it can go to BoxStore.runInTx; the box is emptied first, so only the cached
 * UserSettings object remains.
 */
package app.bravonix.handlers;

import app.core.ObjectBoxInitializer;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.UserSettings;

// Replaces the stored user settings with the cached instance.
public final class UserSettingsSave implements Runnable {
    @Override
    public final void run() {
        ObjectBoxInitializer.boxStore.boxFor(UserSettings.class).removeAll();
        ObjectBoxInitializer.boxStore.boxFor(UserSettings.class).put(BravoNixCache.userSettings);
    }
}
