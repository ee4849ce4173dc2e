package app.registration;

import android.app.ProgressDialog;

public final class KnoxDismissRunnable implements Runnable {

    public final ProgressDialog dialog;

    public KnoxDismissRunnable(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
