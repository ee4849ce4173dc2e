package measurementapi;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement front end's calls: events, ad-unit exposure, conditional user properties, and
 * the queries for ids, screen names and limits.
 */
public interface MeasurementApi {
  void sendName(String paramString);

  long generateId();

  void sendBundleCommand(String paramString1, String paramString2, Bundle paramBundle);

  List queryList(String paramString1, String paramString2);

  Map queryValues(String paramString1, String paramString2, boolean paramBoolean);

  String queryQuickString();

  String querySecondaryInfo();

  void sendValue(String paramString);

  String queryString();

  int queryLimit(String paramString);

  String queryPrimaryInfo();

  void sendBundle(Bundle paramBundle);

  void sendEvent(String paramString1, String paramString2, Bundle paramBundle);
}
