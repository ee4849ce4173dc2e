package app.analytics2;

import android.os.Bundle;

import java.util.HashSet;

import measurement.EventSource;
import messaging.ConnectorListener;
import names.EventNames;
import util.NameMapper;

/**
 * Passes through only events whose name is in the filter's allowed set, forwarding them to the
 * filter's sink as message type 2.
 */
public final class FilteredEventListener implements EventSource.EventListener {
    public final EventFilter allowedEvents;

    @Override
    public final void onEvent(long timestamp, Bundle params, String uuid, String name) {
        // An empty allowed set drops every event; the set starts empty and is only filled from
        // outside.
        if (!allowedEvents.allowedNames.contains(name)) {
            return;
        }
        Bundle arg = new Bundle();
        HashSet reserved = ReservedEvents.names;
        // Prefer the mapped name when one exists
        String translated = NameMapper.map(name, EventNames.SOURCE_NAMES, EventNames.TARGET_NAMES);
        // Falls back to the raw event name when the mapper returns null.
        arg.putString("events", translated != null ? translated : name);
        ((ConnectorListener) allowedEvents.sink).onMessage(2, arg);
    }

    public FilteredEventListener(EventFilter filter) {
        allowedEvents = filter;
    }
}
