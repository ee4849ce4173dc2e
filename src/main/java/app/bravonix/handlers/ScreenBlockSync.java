/*
 * As a Runnable it fits BoxStore.runInTx; removeAll runs before put, so the box keeps only the
 * cached ScreenBlock list.
 */
package app.bravonix.handlers;

import app.core.ObjectBoxInitializer;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.ScreenBlock;

// Replaces all stored screen blocks with the cached list.
public final class ScreenBlockSync implements Runnable {
    @Override
    public final void run() {
        ObjectBoxInitializer.boxStore.boxFor(ScreenBlock.class).removeAll();
        ObjectBoxInitializer.boxStore.boxFor(ScreenBlock.class).put(BravoNixCache.screenBlocks);
    }
}
