package app.analytics2;

import java.util.HashSet;

import connector.Connector;
import measurement.EventSource;
import messaging.ConnectorListener;

/**
 * Holds the allowed names and the sink, and hooks a listener into the event source when built.
 */
public final class EventFilter {
    public final Connector.Listener sink;
    public final HashSet allowedNames;

    public EventFilter(EventSource listener, ConnectorListener sink) {
        this.sink = sink;
        // The listener is registered before allowedNames is assigned, so an event arriving during
        // registration would see a null set.
        listener.registerListener(new FilteredEventListener(this));
        allowedNames = new HashSet();
    }
}
