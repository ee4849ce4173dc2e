package app.registration;

import android.app.ProgressDialog;

public final class XiaomiDismissRunnable implements Runnable {
    public final ProgressDialog dialog;

    public XiaomiDismissRunnable(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
