/*
 * BootstrapBrand whose colours are all read once from resources in the constructor and then
 * returned unchanged by every getter, ignoring the Context passed to each. The default state uses
 * the custom default fill and edge with white text. The active state uses the custom active
 * colours with black text, and the disabled state the custom disabled colours with gray text.
 */
package app.core;

import android.content.Context;

import com.veldalor.bravonix.safety.R;

import com.beardedhen.androidbootstrap.api.attributes.BootstrapBrand;

public final class ColorScheme implements BootstrapBrand {

  public final int defaultFillColor;
  public final int defaultEdgeColor;
  public final int activeFillColor;
  public final int activeEdgeColor;
  public final int disabledFillColor;
  public final int disabledEdgeColor;
  public final int whiteColor;
  public final int blackColor;
  public final int grayColor;

  /**
   * The context is used only here and is not kept, so it needs to be valid only during
   * construction; Resources.getColor(int) resolves without a theme.
   */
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
  public final int defaultFill(Context context) {
    return defaultFillColor;
  }

  @Override
  public final int disabledTextColor(Context context) {
    return grayColor;
  }

  @Override
  public final int activeTextColor(Context context) {
    return blackColor;
  }

  @Override
  public final int disabledFill(Context context) {
    return disabledFillColor;
  }

  @Override
  public final int activeFill(Context context) {
    return activeFillColor;
  }

  @Override
  public final int activeEdge(Context context) {
    return activeEdgeColor;
  }

  @Override
  public final int defaultTextColor(Context context) {
    return whiteColor;
  }

  @Override
  public final int disabledEdge(Context context) {
    return disabledEdgeColor;
  }

  @Override
  public final int defaultEdge(Context context) {
    return defaultEdgeColor;
  }

  /**
   * Same value as defaultFill, so the brand's base colour matches its default background.
   */
  @Override
  public final int getColor() {
    return defaultFillColor;
  }
}
