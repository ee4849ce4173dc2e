/*
 * Moves layer 0 of every given LayerDrawable right by left and down by top pixels, with right and
 * bottom insets set to zero.
 */
package widget;

import android.graphics.drawable.LayerDrawable;

public final class LayerDrawableUtils {

    public static void setLayerInsets(final LayerDrawable[] spinnerDrawables, final int left,
                                      final int top) {
        for (final LayerDrawable layerDrawable : spinnerDrawables) {
            layerDrawable.setLayerInset(0, left, top, 0, 0);
        }
    }
}
