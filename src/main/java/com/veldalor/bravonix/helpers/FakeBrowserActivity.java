package com.veldalor.bravonix.helpers;

import android.os.Bundle;

import com.veldalor.bravonix.safety.R;

import base.ActiveCheckActivity;

/**
 * Finishes right after creation, so only the checks in ActiveCheckActivity have an effect.
 */
public class FakeBrowserActivity extends ActiveCheckActivity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_fake_launcher);

      finish();
   }
}
