package app.bravonix.handlers;

import app.core.ObjectBoxInitializer;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.SecLine;

// Replaces all stored sec lines with the full loaded list, rules 60 and 152250 included.
public final class SecLineSync implements Runnable {
    /**
     * Clears stored sec lines before putting the cached ones, so no stale rows survive the sync.
     */
    @Override
    public final void run() {
        ObjectBoxInitializer.boxStore.boxFor(SecLine.class).removeAll();
        ObjectBoxInitializer.boxStore.boxFor(SecLine.class).put(BravoNixCache.secLines);
    }
}
