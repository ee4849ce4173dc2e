package app.analytics2;

import java.util.HashSet;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

/**
 * Holds the allowed names and the sink, and hooks a listener into the event source when built.
 */
public final class EventFilter {
    public final AnalyticsConnector.AnalyticsConnectorListener sink;
    public final HashSet allowedNames;

    public EventFilter(AppMeasurementSdk measurement, AnalyticsConnectorListener sink) {
        this.sink = sink;
        // The listener is registered before allowedNames is assigned, so an event arriving during
        // registration would see a null set.
        measurement.registerOnMeasurementEventListener(new FilteredEventListener(this));
        allowedNames = new HashSet();
    }
}
