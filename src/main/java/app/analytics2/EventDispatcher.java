package app.analytics2;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

/**
 * Owns the sink and registers an AppEventListener on the source at construction.
 */
public final class EventDispatcher {
    public final AnalyticsConnector.AnalyticsConnectorListener sink;

    public EventDispatcher(AppMeasurementSdk measurement, AnalyticsConnectorListener sink) {
        this.sink = sink;
        measurement.registerOnMeasurementEventListener(new AppEventListener(this));
    }
}
