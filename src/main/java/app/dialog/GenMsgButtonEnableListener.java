/*
 * Enables the wrapped button only while the checkbox is checked, locking the general message
 * dialog's OK button until the user confirms.
 */
package app.dialog;

import android.widget.CompoundButton;

import com.beardedhen.androidbootstrap.BootstrapButton;

public final class GenMsgButtonEnableListener implements CompoundButton.OnCheckedChangeListener {
  public final BootstrapButton button;

  public GenMsgButtonEnableListener(BootstrapButton button) {
    this.button = button;
  }

  @Override public final void onCheckedChanged(CompoundButton b, boolean isChecked) {
      button.setEnabled(isChecked);
  }
}
