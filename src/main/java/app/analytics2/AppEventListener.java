package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

/**
 * Forwards every non-reserved event carrying a uuid other than "crash" to the dispatcher's sink as
 * message type 3.
 */
public final class AppEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventDispatcher dispatcher;

    @Override
    public final void onEvent(String uuid, String name, Bundle params, long timestamp) {
        // A null uuid or the "crash" origin drops the event entirely.
        if (uuid != null && !uuid.equals("crash")) {
            // Reserved names are never forwarded, unlike FilteredEventListener, which does not
            // check them.
            if (ReservedEvents.names.contains(name)) {
                return;
            }
            Bundle writer = new Bundle();
            writer.putString("name", name);
            writer.putLong("timestampInMillis", timestamp);
            writer.putBundle("params", params);
            ((AnalyticsConnectorListener) dispatcher.sink).onMessageTriggered(3, writer);
        }
    }

    public AppEventListener(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
