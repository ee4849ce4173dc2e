package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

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
            Bundle message = new Bundle();
            message.putString("name", name);
            message.putLong("timestampInMillis", timestamp);
            message.putBundle("params", params);
            dispatcher.sink.onMessageTriggered(3, message);
        }
    }

    public AppEventListener(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
