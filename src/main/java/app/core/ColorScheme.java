package app.core;

import android.content.Context;

import com.veldalor.bravonix.safety.R;

import palette.ColorProvider;

/**
 * All nine colors are resolved once in the constructor. The getters ignore their Context argument
 * and return the cached values, so a theme change needs a new instance.
 */
public final class ColorScheme implements ColorProvider {

  public final int defaultFillColor;
  public final int defaultEdgeColor;
  public final int activeFillColor;
  public final int activeEdgeColor;
  public final int disabledFillColor;
  public final int disabledEdgeColor;
  public final int whiteColor;
  public final int blackColor;
  public final int grayColor;

  public ColorScheme(Context context) {
    this.defaultFillColor = context.getResources().getColor(R.color.custom_default_fill);
    this.defaultEdgeColor = context.getResources().getColor(R.color.custom_default_edge);
    this.whiteColor = context.getResources().getColor(android.R.color.white);
    this.activeFillColor = context.getResources().getColor(R.color.custom_active_fill);
    this.activeEdgeColor = context.getResources().getColor(R.color.custom_active_edge);
    this.blackColor = context.getResources().getColor(android.R.color.black);
    this.disabledFillColor = context.getResources().getColor(R.color.custom_disabled_fill);
    this.disabledEdgeColor = context.getResources().getColor(R.color.custom_disabled_edge);
    this.grayColor = context.getResources().getColor(R.color.bootstrap_gray);
  }

  @Override
  public final int getDefaultFillColor(Context context) {
    return defaultFillColor;
  }

  @Override
  public final int getGrayColor(Context context) {
    return grayColor;
  }

  @Override
  public final int getBlackColor(Context context) {
    return blackColor;
  }

  @Override
  public final int getDisabledFillColor(Context context) {
    return disabledFillColor;
  }

  @Override
  public final int getActiveFillColor(Context context) {
    return activeFillColor;
  }

  @Override
  public final int getActiveEdgeColor(Context context) {
    return activeEdgeColor;
  }

  @Override
  public final int getWhiteColor(Context context) {
    return whiteColor;
  }

  @Override
  public final int getDisabledEdgeColor(Context context) {
    return disabledEdgeColor;
  }

  @Override
  public final int getDefaultEdgeColor(Context context) {
    return defaultEdgeColor;
  }
}
