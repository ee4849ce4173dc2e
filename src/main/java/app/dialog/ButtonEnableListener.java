/*
 * Enables the wrapped button while the checkbox is checked and disables it again when unchecked,
 * so a confirm button stays locked until the box is ticked.
 */
package app.dialog;

import android.widget.CompoundButton;

import com.beardedhen.androidbootstrap.BootstrapButton;

public final class ButtonEnableListener implements CompoundButton.OnCheckedChangeListener {
  public final BootstrapButton button;

  public ButtonEnableListener(BootstrapButton button) {
    this.button = button;
  }

  @Override public final void onCheckedChanged(CompoundButton b, boolean isChecked) {
      button.setEnabled(isChecked);
  }
}
