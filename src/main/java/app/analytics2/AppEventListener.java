package app.analytics2;

import android.os.Bundle;

import measurement.EventSource;
import messaging.ConnectorListener;

/**
 * Forwards every non-reserved event carrying a uuid other than "crash" to the dispatcher's sink as
 * message type 3.
 */
public final class AppEventListener implements EventSource.EventListener {
    public final EventDispatcher dispatcher;

    @Override
    public final void onEvent(long timestamp, Bundle params, String uuid, String name) {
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
            ((ConnectorListener) dispatcher.sink).onMessage(3, writer);
        }
    }

    public AppEventListener(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
