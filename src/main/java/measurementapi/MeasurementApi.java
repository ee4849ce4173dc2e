package measurementapi;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement front end's calls: events, ad-unit exposure, conditional user properties, and
 * the queries for ids, screen names and limits.
 */
public interface MeasurementApi {
  void beginAdUnitExposure(String adUnitId);

  long generateEventId();

  void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams);

  List getConditionalUserProperties(String userPropertyName, String userPropertyNamePrefix);

  Map getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal);

  String getAppInstanceId();

  String getCurrentScreenClass();

  void endAdUnitExposure(String adUnitId);

  String getGmpAppId();

  int getMaxUserProperties(String origin);

  String getCurrentScreenName();

  void setConditionalUserProperty(Bundle conditionalUserProperty);

  void logEvent(String origin, String name, Bundle params);
}
