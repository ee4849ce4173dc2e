/*
 * Draws a scrim drawable over the inset bands of the frame, on top of its children.
 * fitSystemWindows stores a copy of the system window insets and schedules a redraw, and draw then
 * paints the drawable into the top, bottom, left and right bands. The scrim comes from the
 * layout's styled attribute and is hooked to the view only while it is attached. Nothing is
 * painted until both the insets and the scrim are set.
 */
package com.veldalor.bravonix.tabsnavigator.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.veldalor.bravonix.safety.R;

/**
 * Creates a frame which will scrim one or more inset portions of the screen given a
 * scrim drawable. The insets which will be scrimmed are those which are set using the
 * {@link #fitSystemWindows(android.graphics.Rect)} method.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    /**
     * Callback interface for insets changes.
     */
    public interface OnInsetsCallback {
        public void onInsetsChanged();
    }

    /**
     * Read from the first attribute of the styleable in the constructor; null when that attribute
     * is unset, and then the draw step paints nothing.
     */
    public Drawable scrim;
    /**
     * Copy of the last insets passed to fitSystemWindows; null until the first call.
     */
    public Rect insets;
    /**
     * Reused for every band, so draw allocates no rectangles.
     */
    public Rect bounds = new Rect();

    public ScrimInsetsFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray styled = context.obtainStyledAttributes(attributeSet, R.styleable.scrimInsetsFrameLayout, 0 , 0);
        if (styled != null) {
            scrim = styled.getDrawable(0);
            styled.recycle();
            // Drawing stays off here; fitSystemWindows turns it on when the scrim is non-null.
            setWillNotDraw(true);
        }
    }

    @Override
    public final void draw(final Canvas canvas) {
        super.draw(canvas);
        final int width = getWidth();
        final int height = getHeight();
        if (insets != null && scrim != null) {
            final int sc = canvas.save();
            // Scrolling moves the canvas, so translating by the scroll offset keeps the bands
            // fixed to the visible edges.
            canvas.translate(getScrollX(), getScrollY());

            //Top
            bounds.set(0, 0, width, insets.top);
            scrim.setBounds(bounds);
            scrim.draw(canvas);
            // bottom
            bounds.set(0, height - insets.bottom, width, height);
            scrim.setBounds(bounds);
            scrim.draw(canvas);
            // left
            bounds.set(0, insets.top, insets.left, height - insets.bottom);
            scrim.setBounds(bounds);
            scrim.draw(canvas);

            // right
            bounds.set(width - insets.right, insets.top, width, height - insets.bottom);
            scrim.setBounds(bounds);
            scrim.draw(canvas);
            canvas.restoreToCount(sc);
        }
    }

    @Override
    public final boolean fitSystemWindows(Rect insets) {
        // The rect is copied so later changes to the caller's rect leave the stored bands alone;
        // super is not called, so the insets are not applied as padding, and returning true
        // consumes them.
        this.insets = new Rect(insets);
        setWillNotDraw(scrim == null);
        ViewCompat.postInvalidateOnAnimation(this);
        return true;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(scrim != null) {
            // Lets the drawable invalidate this view when it changes; the callback is cleared on
            // detach so the drawable keeps no reference to the view.
            scrim.setCallback(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(scrim != null) {
            scrim.setCallback(null);
        }
    }

    // The callback is ignored.
    public void setOnInsetsCallback(OnInsetsCallback onInsetsCallback) {
    }
}
