package com.veldalor.bravonix.helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bravonix.handlers.ErrorLogger;

/**
 * Vertical layout manager that logs exceptions thrown while laying out children instead of crashing.
 */
public class RVLinearLayoutManagerWrapper extends LinearLayoutManager {
   public RVLinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   public RVLinearLayoutManagerWrapper(Context context) {
      // The one-argument form always lays out vertically.
      super(context);
   }

   @Override
   public final boolean supportsPredictiveItemAnimations() {
      return false;
   }

   @Override
   public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      // An exception during layout is logged and swallowed, which can leave the list partly laid
      // out instead of crashing.
      try {
         super.onLayoutChildren(recycler, state);
      } catch (Exception e) {
         ErrorLogger.logError(e, e);
      }
   }
}
