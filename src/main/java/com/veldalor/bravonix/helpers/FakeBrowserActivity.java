package com.veldalor.bravonix.helpers;

import android.os.Bundle;

import com.veldalor.bravonix.safety.R;

import base.ActiveCheckListener;

/**
 * Finishes right after creation, so only the checks in ActiveCheckListener have an effect.
 */
public class FakeBrowserActivity extends ActiveCheckListener {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_fake_launcher);

      finish();
   }
}
