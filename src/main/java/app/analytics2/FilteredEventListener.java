package app.analytics2;

import android.os.Bundle;

import java.util.HashSet;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

import names.EventNames;
import util.NameMapper;

/**
 * Passes through only events whose name is in the filter's allowed set, forwarding them to the
 * filter's sink as message type 2.
 */
public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventFilter allowedEvents;

    @Override
    public final void onEvent(String uuid, String name, Bundle params, long timestamp) {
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
        ((AnalyticsConnectorListener) allowedEvents.sink).onMessageTriggered(2, arg);
    }

    public FilteredEventListener(EventFilter filter) {
        allowedEvents = filter;
    }
}
