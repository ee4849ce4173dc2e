package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import measurementapi.MeasurementApi;

import java.util.List;
import java.util.Map;

/**
 * Maps MeasurementApi onto AppMeasurementSdk. Every call posts a task; query methods then block
 * the calling thread for up to a per-method timeout.
 */
public final class AnalyticsWrapper implements MeasurementApi {

  public final AppMeasurementSdk measurement;

  public AnalyticsWrapper(AppMeasurementSdk measurement) {
    this.measurement = measurement;
  }

  @Override
  public final void sendName(String adUnitId) {
    measurement.beginAdUnitExposure(adUnitId);
  }

  @Override
  public final long generateId() {
    // Waits at most 500 ms; without an answer the SDK falls back to a locally generated id (a
    // time-seeded random value plus its counter, which is incremented on every fallback).
    return measurement.generateEventId();
  }

  @Override
  public final void sendBundleCommand(String userPropertyName, String clearEventName, Bundle clearEventParams) {
    measurement.clearConditionalUserProperty(userPropertyName, clearEventName, clearEventParams);
  }

  @Override
  public final List queryList(String userPropertyName, String userPropertyNamePrefix) {
    // Waits at most 5 s; null becomes an immutable empty list, so callers never receive null.
    return measurement.getConditionalUserProperties(userPropertyName, userPropertyNamePrefix);
  }

  @Override
  public final Map queryValues(String origin, String propertyNamePrefix, boolean includeInternal) {
    // Waits at most 5 s. A missing or empty answer yields an immutable empty map. Otherwise only
    // Double, Long and String values are copied; other types are dropped silently.
    return measurement.getUserProperties(origin, propertyNamePrefix, includeInternal);
  }

  @Override
  public final String queryQuickString() {
    // Waits only 50 ms, far shorter than the other queries.
    return measurement.getAppInstanceId();
  }

  @Override
  public final String querySecondaryInfo() {
    return measurement.getCurrentScreenClass();
  }

  @Override
  public final void sendValue(String adUnitId) {
    measurement.endAdUnitExposure(adUnitId);
  }

  @Override
  public final String queryString() {
    return measurement.getGmpAppId();
  }

  @Override
  public final int queryLimit(String origin) {
    // The longest wait here, 10 s; without an answer the limit defaults to 25.
    return measurement.getMaxUserProperties(origin);
  }

  @Override
  public final String queryPrimaryInfo() {
    return measurement.getCurrentScreenName();
  }

  @Override
  public final void sendBundle(Bundle conditionalUserProperty) {
    measurement.setConditionalUserProperty(conditionalUserProperty);
  }

  @Override
  public final void sendEvent(String origin, String name, Bundle params) {
    measurement.logEvent(origin, name, params);
  }
}
