/*
 * Notifies subclasses after child views are added or removed or the orientation is set. Each
 * override first lets LinearLayout do the work, then calls the matching abstract hook, so the hook
 * sees the updated children or orientation.
 */
package widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class ChangeNotifyingLinearLayout extends LinearLayout {

    protected ChangeNotifyingLinearLayout(final Context context) {
        super(context);
    }

    public abstract void onOrientationChanged();

    public abstract void onViewsChanged();

    public abstract void onViewsRemoved();

    /**
     * Final, so subclasses cannot skip the hook. ViewGroup routes its other addView overloads
     * through this one, so every add reaches onViewsChanged.
     */
    @SuppressWarnings("NullableProblems")
    @Override
    public final void addView(final View child, final int index,
                              final ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        onViewsChanged();
    }

    /**
     * Unlike the others this override is not final, and the hook fires even when the orientation
     * is unchanged.
     */
    @Override
    public void setOrientation(final int orientation) {
        super.setOrientation(orientation);
        onOrientationChanged();
    }

    /**
     * The hook fires after super returns, whether or not any child was removed, for example after
     * removeViews(0, 0).
     */
    @Override
    public final void removeAllViews() {
        super.removeAllViews();
        onViewsRemoved();
    }

    @Override
    public final void removeView(final View view) {
        super.removeView(view);
        onViewsRemoved();
    }

    @Override
    public final void removeViewAt(final int index) {
        super.removeViewAt(index);
        onViewsRemoved();
    }

    @Override
    public final void removeViewInLayout(final View view) {
        super.removeViewInLayout(view);
        onViewsRemoved();
    }

    @Override
    public final void removeViews(final int start, final int count) {
        super.removeViews(start, count);
        onViewsRemoved();
    }

    @Override
    public final void removeViewsInLayout(final int start, final int count) {
        super.removeViewsInLayout(start, count);
        onViewsRemoved();
    }
}
