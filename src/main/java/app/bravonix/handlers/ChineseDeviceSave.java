/*
 * ChineseDeviceCallback runs this inside runInTx, so the clear and the put commit as one
 * transaction.
 */
package app.bravonix.handlers;

import app.core.ObjectBoxInitializer;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.ChineseDevice;

// Replaces all stored chinese devices with the cached list.
public final class ChineseDeviceSave implements Runnable {
    @Override
    public final void run() {
        ObjectBoxInitializer.boxStore.boxFor(ChineseDevice.class).removeAll();
        ObjectBoxInitializer.boxStore.boxFor(ChineseDevice.class).put(BravoNixCache.chineseDevices);
    }
}
