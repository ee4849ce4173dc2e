package app.analytics;

import android.os.Bundle;

import measurement.BlockingResult;
import measurement.BundleCommandTask;
import measurement.BundleTask;
import measurement.EventTask;
import measurement.IdTask;
import measurement.InfoTask;
import measurement.LimitQueryTask;
import measurement.ListQueryTask;
import measurement.MeasurementClient;
import measurement.StringTask;
import measurement.ValuesQueryTask;

import measurementapi.MeasurementApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Maps MeasurementApi onto MeasurementClient. Every call posts a task; query methods then block
 * the calling thread on a BlockingResult for up to a per-method timeout.
 */
public final class AnalyticsWrapper implements MeasurementApi {

  public final MeasurementClient measurement;

  public AnalyticsWrapper(MeasurementClient measurement) {
    this.measurement = measurement;
  }

  @Override
  public final void sendName(String paramString) {
    MeasurementClient analytics = measurement;
    analytics.post(new IdTask(analytics, paramString, 0));
  }

  @Override
  public final long generateId() {
    MeasurementClient analytics = measurement;
    BlockingResult result = new BlockingResult();
    analytics.post(new IdTask(analytics, result, 1));
    // Waits at most 500 ms; a null result falls back to a locally generated id.
    Long id = (Long) BlockingResult.unwrap(result.awaitBundle(500), Long.class);
    if (id == null) {
      Random random = new Random(System.nanoTime() ^ System.currentTimeMillis());
      // Time-seeded random value plus the client counter, which is incremented on every fallback.
      return random.nextLong() + ++analytics.idCounter;
    }
    return id.longValue();
  }

  @Override
  public final void sendBundleCommand(String paramString1, String paramString2, Bundle paramBundle) {
    MeasurementClient analytics = measurement;
    analytics.post(new BundleCommandTask(analytics, paramString1, paramString2, paramBundle));
  }

  @Override
  public final List queryList(String paramString1, String paramString2) {
    MeasurementClient analytics = measurement;
    BlockingResult result = new BlockingResult();
    analytics.post(new ListQueryTask(analytics, paramString1, paramString2, result));
    // Waits at most 5 s; null becomes an immutable empty list, so callers never receive null.
    List list = (List) BlockingResult.unwrap(result.awaitBundle(5000L), List.class);
    return list == null ? Collections.emptyList() : list;
  }

  @Override
  public final Map queryValues(String paramString1, String paramString2, boolean paramBoolean) {
    MeasurementClient analytics = measurement;
    BlockingResult result = new BlockingResult();
    analytics.post(new ValuesQueryTask(analytics, paramString1, paramString2, paramBoolean, result));
    Bundle bundle = result.awaitBundle(5000L);
    // A missing or empty bundle yields an immutable empty map. Otherwise only Double, Long and
    // String values are copied; other types are dropped silently.
    if (bundle != null && bundle.size() != 0) {
      Map map = new HashMap(bundle.size());
      for (String str : bundle.keySet()) {
        Object object = bundle.get(str);
        if (object instanceof Double || object instanceof Long || object instanceof String) {
          map.put(str, object);
        }
      }
      return map;
    }
    return Collections.emptyMap();
  }

  @Override
  public final String queryQuickString() {
    MeasurementClient analytics = measurement;
    BlockingResult result = new BlockingResult();
    analytics.post(new BundleTask(analytics, result, 1));
    // Waits only 50 ms, far shorter than the other queries.
    return result.awaitString(50L);
  }

  @Override
  public final String querySecondaryInfo() {
    MeasurementClient analytics = measurement;
    BlockingResult result = new BlockingResult();
    analytics.post(new InfoTask(analytics, result, 1));
    return result.awaitString(500L);
  }

  @Override
  public final void sendValue(String paramString) {
    MeasurementClient analytics = measurement;
    analytics.post(new StringTask(analytics, paramString, 0));
  }

  @Override
  public final String queryString() {
    MeasurementClient analytics = measurement;
    BlockingResult result = new BlockingResult();
    analytics.post(new StringTask(analytics, result, 1));
    return result.awaitString(500L);
  }

  @Override
  public final int queryLimit(String paramString) {
    MeasurementClient analytics = measurement;
    BlockingResult result = new BlockingResult();
    analytics.post(new LimitQueryTask(analytics, paramString, result));
    // The longest wait here, 10 s; without an answer the limit defaults to 25.
    Integer integer = (Integer) BlockingResult.unwrap(result.awaitBundle(10000), Integer.class);
    return integer == null ? 25 : integer.intValue();
  }

  @Override
  public final String queryPrimaryInfo() {
    MeasurementClient analytics = measurement;
    BlockingResult result = new BlockingResult();
    analytics.post(new InfoTask(analytics, result, 0));
    return result.awaitString(500L);
  }

  @Override
  public final void sendBundle(Bundle paramBundle) {
    MeasurementClient analytics = measurement;
    analytics.post(new BundleTask(analytics, paramBundle, 0));
  }

  @Override
  public final void sendEvent(String paramString1, String paramString2, Bundle paramBundle) {
    MeasurementClient analytics = measurement;
    analytics.post(new EventTask(analytics, paramString1, paramString2, paramBundle));
  }
}
