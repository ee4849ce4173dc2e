/*
 * Click handler that dismisses the given SupportDialogFragment, allowing state loss so the
 * dismissal does not fail after state is saved.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  public final SupportDialogFragment dialog;

  public DismissClickListener(SupportDialogFragment dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    this.dialog.dismissAllowingStateLoss();
  }
}
