/*
 * Dialog button listener with an empty body; the button only dismisses the dialog.
 */
package app.bravonix.handlers;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialog, int which) {
    }
}
