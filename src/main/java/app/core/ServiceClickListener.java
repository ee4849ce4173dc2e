package app.core;

import android.view.View;

  /**
   * Shows the guide step again on click.
   */
  public final class ServiceClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
      AppHelper.showGuideStep();
    }
  }
