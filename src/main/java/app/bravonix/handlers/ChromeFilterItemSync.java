package app.bravonix.handlers;

import app.core.ObjectBoxInitializer;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.ChromeFilterItem;

// Replaces all stored chrome filter items with the cached list.
public final class ChromeFilterItemSync implements Runnable {
    /**
     * The cached list fully replaces the stored one. Removing first drops items the server no
     * longer sends.
     */
    @Override
    public final void run() {
        ObjectBoxInitializer.boxStore.boxFor(ChromeFilterItem.class).removeAll();
        ObjectBoxInitializer.boxStore.boxFor(ChromeFilterItem.class).put(BravoNixCache.chromeFilterItems);
    }
}
