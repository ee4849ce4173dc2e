/*
 * Shows a full-screen, title-less confirmation dialog whose OK button stays disabled until the
 * user ticks a checkbox. Pressing OK runs the optional confirmAction and then dismisses. Cancel,
 * or a tap outside, dismisses without running it. The caller sets confirmAction before the dialog
 * is shown.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.bravonix.handlers.ErrorLogger;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.veldalor.bravonix.safety.R;

public final class ConfirmDialogFragment extends DialogFragment {
    /**
     * Runs on OK before dismissal; when null, OK only closes the dialog.
     */
    public Runnable confirmAction = null;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // The no-title feature must be requested before the dialog gets content, which is why it
        // is set here rather than in onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View v = inflater.inflate(R.layout.access_confirm_dialog_fragment, container, false);

            TextView   headerView  = v.findViewById(R.id.tv_header);
            TextView   bodyView    = v.findViewById(R.id.tv_body);
            AppCompatCheckBox   checkView   = v.findViewById(R.id.cb_confirm);
            TextView   confirmView = v.findViewById(R.id.tv_confirm);
            BootstrapButton  btnOK      = v.findViewById(R.id.btn_ok);

            BootstrapButton btnCancel = v.findViewById(R.id.btn_cancel);
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmDialogFragment.this.dismissAllowingStateLoss();
                }
            });

            checkView.setVisibility(View.VISIBLE);
            // OK starts disabled; the listener below flips it with each check change, so
            // unchecking locks it again.
            btnOK.setEnabled(false);
            checkView.setOnCheckedChangeListener(new ButtonEnableListener(btnOK));

            btnOK.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The action runs before dismissal, so it executes while the fragment is still
                    // attached.
                    if(confirmAction != null) {
                        confirmAction.run();
                    }
                    ConfirmDialogFragment.this.dismissAllowingStateLoss();
                }
            });

            return v;
        }catch (Exception e) {
            ErrorLogger.logError(e,e);
            return null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window exists by onResume, so stretching it to fill the screen is done here
                // rather than in onCreateDialog.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }
}
