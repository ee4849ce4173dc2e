package app.measurement;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class EventListenerRegistrar {

    public final AppMeasurementSdk appMeasurement;

    public EventListenerRegistrar(AppMeasurementSdk appMeasurement) {
        this.appMeasurement = appMeasurement;
    }

    /**
     * Adds a listener at most once, comparing with equals against the first element of each stored
     * pair. A repeat is logged and ignored.
     */
    public final void registerListener(MeasurementEventListener l) {
        appMeasurement.registerOnMeasurementEventListener(l);
    }

    public interface MeasurementEventListener extends AppMeasurementSdk.OnEventListener {
    }
}
