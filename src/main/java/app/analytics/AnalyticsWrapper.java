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
  public final void beginAdUnitExposure(String paramString) {
    AppMeasurementSdk analytics = measurement;
    analytics.beginAdUnitExposure(paramString);
  }

  @Override
  public final long generateEventId() {
    AppMeasurementSdk analytics = measurement;
    // Waits at most 500 ms; without an answer the SDK falls back to a locally generated id (a
    // time-seeded random value plus its counter, which is incremented on every fallback).
    return analytics.generateEventId();
  }

  @Override
  public final void clearConditionalUserProperty(String paramString1, String paramString2, Bundle paramBundle) {
    AppMeasurementSdk analytics = measurement;
    analytics.clearConditionalUserProperty(paramString1, paramString2, paramBundle);
  }

  @Override
  public final List getConditionalUserProperties(String paramString1, String paramString2) {
    AppMeasurementSdk analytics = measurement;
    // Waits at most 5 s; null becomes an immutable empty list, so callers never receive null.
    return analytics.getConditionalUserProperties(paramString1, paramString2);
  }

  @Override
  public final Map getUserProperties(String paramString1, String paramString2, boolean paramBoolean) {
    AppMeasurementSdk analytics = measurement;
    // Waits at most 5 s. A missing or empty answer yields an immutable empty map. Otherwise only
    // Double, Long and String values are copied; other types are dropped silently.
    return analytics.getUserProperties(paramString1, paramString2, paramBoolean);
  }

  @Override
  public final String getAppInstanceId() {
    AppMeasurementSdk analytics = measurement;
    // Waits only 50 ms, far shorter than the other queries.
    return analytics.getAppInstanceId();
  }

  @Override
  public final String getCurrentScreenClass() {
    AppMeasurementSdk analytics = measurement;
    return analytics.getCurrentScreenClass();
  }

  @Override
  public final void endAdUnitExposure(String paramString) {
    AppMeasurementSdk analytics = measurement;
    analytics.endAdUnitExposure(paramString);
  }

  @Override
  public final String getGmpAppId() {
    AppMeasurementSdk analytics = measurement;
    return analytics.getGmpAppId();
  }

  @Override
  public final int getMaxUserProperties(String paramString) {
    AppMeasurementSdk analytics = measurement;
    // The longest wait here, 10 s; without an answer the limit defaults to 25.
    return analytics.getMaxUserProperties(paramString);
  }

  @Override
  public final String getCurrentScreenName() {
    AppMeasurementSdk analytics = measurement;
    return analytics.getCurrentScreenName();
  }

  @Override
  public final void setConditionalUserProperty(Bundle paramBundle) {
    AppMeasurementSdk analytics = measurement;
    analytics.setConditionalUserProperty(paramBundle);
  }

  @Override
  public final void logEvent(String paramString1, String paramString2, Bundle paramBundle) {
    AppMeasurementSdk analytics = measurement;
    analytics.logEvent(paramString1, paramString2, paramBundle);
  }
}
