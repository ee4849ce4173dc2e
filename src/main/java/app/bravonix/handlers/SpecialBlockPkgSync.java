package app.bravonix.handlers;

import app.core.ObjectBoxInitializer;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.SpecialBlockPkg;

// Replaces all stored special block packages with the cached list.
public final class SpecialBlockPkgSync implements Runnable {
    /**
     * Order matters: removeAll first, then put the cached list. The other way round would leave
     * the box empty.
     */
    @Override
    public final void run() {
        ObjectBoxInitializer.boxStore.boxFor(SpecialBlockPkg.class).removeAll();
        ObjectBoxInitializer.boxStore.boxFor(SpecialBlockPkg.class).put(BravoNixCache.specialBlockPkgs);
    }
}
