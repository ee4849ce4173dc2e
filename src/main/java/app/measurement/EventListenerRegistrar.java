package app.measurement;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import c4.i1;
import c4.s1_2;
import c4.x1_2;

import i4.f5_2;

public final class EventListenerRegistrar {

    public final x1_2 appMeasurement;

    public EventListenerRegistrar(x1_2 appMeasurement) {
        this.appMeasurement = appMeasurement;
    }

    /**
     * Adds a listener at most once, comparing with equals against the first element of each stored
     * pair. A repeat is logged and ignored.
     */
    public final void registerListener(MeasurementEventListener l) {
        x1_2 measurement = appMeasurement;
        s1_2 wrapper;
        // Check and add share one lock on the list, so two threads cannot both add the same
        // listener.
        synchronized (measurement.c) {
            for (int i = 0; i < measurement.c.size(); i++) {
                if (l.equals(((Pair) measurement.c.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            // One wrapper per listener is stored with it, and that same wrapper is what gets
            // registered.
            wrapper = new s1_2(l);
            measurement.c.add(new Pair(l, wrapper));
        }
        // Registration runs outside the lock. Any of the listed exceptions drops through to the
        // background path below instead of propagating.
        if (measurement.f != null) {
            try {
                measurement.f.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // no direct registration happened, so hand it over to the background thread
        measurement.b(new i1(measurement, wrapper, 2));
    }

    public interface MeasurementEventListener extends f5_2 {
    }
}
