package com.veldalor.bravonix.chromereg;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

/**
 * Keeps the submit button enabled only while the agreement box is checked.
 */
public final class AgreeCheckListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final Button submitButton;

    public AgreeCheckListener(CheckBox box, Button button) {
        checkBox = box;
        submitButton = button;
    }

    @Override
    public final void onClick(View v) {
        if (checkBox.isChecked()) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }
}
