/*
 * A horizontal LinearLayout that holds tab views and paints below them: a colored indicator under
 * its first child, then a border along the whole bottom edge. The indicator color comes from
 * customTabColorizer when it is set, and otherwise from a default colorizer that has a single
 * color. Either way, onDraw reads the color from a SimpleTabColorizer's indicatorColors array.
 */
package com.veldalor.bravonix.tabsnavigator.sliding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
     * Draws tabs.
     */
    public final class SlidingTabStrip extends LinearLayout {

        private static final int DEFAULT_BOTTOM_BORDER_COLOR_ALPHA = 0x26;
        private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;
        private static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF33B5E5;

        public final int bottomBorderThickness;
        public final Paint bottomBorderPaint;

        public final int selectedIndicatorThickness;
        public final Paint selectedIndicatorPaint;

        public final SimpleTabColorizer defaultTabColorizer;
        public SlidingTabLayout.TabColorizer customTabColorizer;

        public SlidingTabStrip(Context context) {
            super(context, null);
            // LinearLayout skips onDraw by default; clearing this flag lets the indicator and the
            // border paint.
            setWillNotDraw(false);

            final float density = getResources().getDisplayMetrics().density;

            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
            final int themeForegroundColor = outValue.data;

            // The border uses the theme foreground color at alpha 0x26, which is 38 of 255, or
            // about 15% opacity.
            final int borderColor = Color.argb(DEFAULT_BOTTOM_BORDER_COLOR_ALPHA,
                    Color.red(themeForegroundColor), Color.green(themeForegroundColor),
                    Color.blue(themeForegroundColor));

            defaultTabColorizer = new SimpleTabColorizer();
            defaultTabColorizer.indicatorColors = new int[]{DEFAULT_SELECTED_INDICATOR_COLOR};

            // 0 * density is 0, so the border rect in onDraw runs from height to height and covers
            // no pixels.
            bottomBorderThickness = (int) (0 * density);
            bottomBorderPaint = new Paint();
            bottomBorderPaint.setColor(borderColor);

            // Converted from dips to pixels and truncated: at density 1.5, 3 dips gives 4.5, which
            // becomes 4 pixels.
            selectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
            selectedIndicatorPaint = new Paint();
        }

        @Override
        public final void onDraw(Canvas canvas) {
            final int height = getHeight();
            final int childCount = getChildCount();
            // A custom colorizer takes precedence; the default is used only while
            // customTabColorizer is null.
            final SlidingTabLayout.TabColorizer tabColorizer = customTabColorizer != null
                    ? customTabColorizer
                    : defaultTabColorizer;

            // Colored underline below the first tab
            if (childCount > 0) {
                // This is always child 0, whichever tab is current, so the indicator sits under
                // the first tab.
                View selectedTitle = getChildAt(0);
                int left = selectedTitle.getLeft();
                int right = selectedTitle.getRight();
                // The cast requires any custom colorizer to be a SimpleTabColorizer, and
                // indicatorColors must be non-empty; the index 0 % length is always 0, so the
                // first color is used.
                int[] colors = ((SimpleTabColorizer) tabColorizer).indicatorColors;
                int color = colors[0 % colors.length];

                selectedIndicatorPaint.setColor(color);
                canvas.drawRect(left, height - selectedIndicatorThickness, right,
                        height, selectedIndicatorPaint);
            }

            // Thin underline along the entire bottom edge
            canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
        }

        /**
         * Holds the indicator colors as a plain array; onDraw reads only its first element.
         */
        public static final class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
            public int[] indicatorColors;
        }

    }
