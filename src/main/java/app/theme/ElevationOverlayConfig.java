/*
 * Reads the Material elevation overlay theme attributes once from a context: whether the overlay
 * is on, its colour and accent colour, the surface colour (each 0 when unset) and the screen
 * density.
 */
package app.theme;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import com.veldalor.bravonix.safety.R;

public final class ElevationOverlayConfig {
  public final boolean enabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float density;

  public static final int roundedFive = (int) Math.round(5.1000000000000005);


  public ElevationOverlayConfig(Context context) {
    TypedValue value = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
    // Enabled only when the attribute resolves to a boolean true; a missing or non-boolean value
    // counts as off.
    enabled = value != null && value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0;
    overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    density = context.getResources().getDisplayMetrics().density;
  }
}
