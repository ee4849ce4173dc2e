package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import names.EventNames;
import util.NameMapper;

/**
 * Passes through only events whose name is in the filter's allowed set, forwarding them to the
 * filter's sink as message type 2.
 */
public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventFilter filter;

    @Override
    public final void onEvent(String uuid, String name, Bundle params, long timestamp) {
        // An empty allowed set drops every event; the set starts empty and is only filled from
        // outside.
        if (!filter.allowedNames.contains(name)) {
            return;
        }
        Bundle message = new Bundle();
        // Prefer the mapped name when one exists
        String translated = NameMapper.map(name, EventNames.SOURCE_NAMES, EventNames.TARGET_NAMES);
        // Falls back to the raw event name when the mapper returns null.
        message.putString("events", translated != null ? translated : name);
        filter.sink.onMessageTriggered(2, message);
    }

    public FilteredEventListener(EventFilter filter) {
        this.filter = filter;
    }
}
