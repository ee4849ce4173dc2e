package app.core;

import android.view.View;

  /**
   * Shows the guide's next step on click.
   */
  public final class GuideNextClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
      AppHelper.showGuideStep();
    }
  }
