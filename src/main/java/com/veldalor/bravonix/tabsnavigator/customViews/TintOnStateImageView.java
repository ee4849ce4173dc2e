/*
 * Tints the image with the color that its color state list gives for the current drawable state,
 * and reapplies it each time that state changes.
 */
package com.veldalor.bravonix.tabsnavigator.customViews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.veldalor.bravonix.safety.R;

public class TintOnStateImageView extends ImageView {

    public ColorStateList tintList;

    public TintOnStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.tintOnStateImageView, 0, 0);
        // Taken from the first attribute of the styleable; it may be null, and then no tint is
        // applied.
        this.tintList = a.getColorStateList(0);
        a.recycle();
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        // Lists that are not stateful are skipped, and the resource color is used only when no
        // state in the list matches. SRC_IN keeps the image's alpha and replaces its color.
        if (tintList != null && tintList.isStateful()) {
            final int color = tintList.getColorForState(getDrawableState(),
                    getResources().getColor(R.color.nav_drawer_item_icon_normal));
            super.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
