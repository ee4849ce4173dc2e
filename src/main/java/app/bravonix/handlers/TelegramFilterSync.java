package app.bravonix.handlers;

import app.core.ObjectBoxInitializer;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.TelegramFilterItem;

// Replaces all stored telegram filter items with the cached list.
public final class TelegramFilterSync implements Runnable {
    /**
     * Clears the box before putting so the stored rows match the cached list exactly. Reversing
     * the order would wipe the new rows.
     */
    @Override
    public final void run() {
        ObjectBoxInitializer.boxStore.boxFor(TelegramFilterItem.class).removeAll();
        ObjectBoxInitializer.boxStore.boxFor(TelegramFilterItem.class).put(BravoNixCache.telegramFilterItems);
    }
}
