package app.analytics2;

import connector.Connector;
import measurement.EventSource;
import messaging.ConnectorListener;

/**
 * Owns the sink and registers an AppEventListener on the source at construction.
 */
public final class EventDispatcher {
    public final Connector.Listener sink;

    public EventDispatcher(EventSource listener, ConnectorListener sink) {
        this.sink = sink;
        listener.registerListener(new AppEventListener(this));
    }
}
