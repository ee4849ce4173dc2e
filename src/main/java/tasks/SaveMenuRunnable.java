package tasks;

import app.core.ObjectBoxInitializer;

import com.veldalor.bravonix.model.AppFolder;
import com.veldalor.bravonix.model.G2App;

import java.util.List;

/**
 * Replaces the stored menu (apps and folders) with a fresh download; run inside a store
 * transaction. Putting the folders also attaches them to the store, which their app relation needs
 * before populateMenu adds to it.
 */
public final class SaveMenuRunnable implements Runnable {
    public final List<G2App> apps;
    public final List<AppFolder> folders;

    public SaveMenuRunnable(List<G2App> apps, List<AppFolder> folders) {
        this.apps = apps;
        this.folders = folders;
    }

    @Override
    public final void run() {
        ObjectBoxInitializer.boxStore.boxFor(G2App.class).removeAll();
        ObjectBoxInitializer.boxStore.boxFor(G2App.class).put(apps);
        ObjectBoxInitializer.boxStore.boxFor(AppFolder.class).removeAll();
        ObjectBoxInitializer.boxStore.boxFor(AppFolder.class).put(folders);
    }
}
