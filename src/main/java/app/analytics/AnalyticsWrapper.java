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
  public final void beginAdUnitExposure(String adUnitId) {
    measurement.beginAdUnitExposure(adUnitId);
  }

  @Override
  public final long generateEventId() {
    // Waits at most 500 ms; without an answer the SDK falls back to a locally generated id (a
    // time-seeded random value plus its counter, which is incremented on every fallback).
    return measurement.generateEventId();
  }

  @Override
  public final void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams) {
    measurement.clearConditionalUserProperty(userPropertyName, clearEventName, clearEventParams);
  }

  @Override
  public final List getConditionalUserProperties(String userPropertyName, String userPropertyNamePrefix) {
    // Waits at most 5 s; null becomes an immutable empty list, so callers never receive null.
    return measurement.getConditionalUserProperties(userPropertyName, userPropertyNamePrefix);
  }

  @Override
  public final Map getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal) {
    // Waits at most 5 s. A missing or empty answer yields an immutable empty map. Otherwise only
    // Double, Long and String values are copied; other types are dropped silently.
    return measurement.getUserProperties(origin, propertyNamePrefix, includeInternal);
  }

  @Override
  public final String getAppInstanceId() {
    // Waits only 50 ms, far shorter than the other queries.
    return measurement.getAppInstanceId();
  }

  @Override
  public final String getCurrentScreenClass() {
    return measurement.getCurrentScreenClass();
  }

  @Override
  public final void endAdUnitExposure(String adUnitId) {
    measurement.endAdUnitExposure(adUnitId);
  }

  @Override
  public final String getGmpAppId() {
    return measurement.getGmpAppId();
  }

  @Override
  public final int getMaxUserProperties(String origin) {
    // The longest wait here, 10 s; without an answer the limit defaults to 25.
    return measurement.getMaxUserProperties(origin);
  }

  @Override
  public final String getCurrentScreenName() {
    return measurement.getCurrentScreenName();
  }

  @Override
  public final void setConditionalUserProperty(Bundle conditionalUserProperty) {
    measurement.setConditionalUserProperty(conditionalUserProperty);
  }

  @Override
  public final void logEvent(String origin, String name, Bundle params) {
    measurement.logEvent(origin, name, params);
  }
}
