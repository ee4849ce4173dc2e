/*
 * Shows a configurable full-screen message dialog with a header, a body, an optional icon, an
 * optional cancel button and an optional confirm checkbox. The caller fills the public fields
 * before the dialog is shown, because onCreateView reads them once to build the view. OK runs
 * onConfirm when it is set and then dismisses. When confirmText is given, OK stays disabled until
 * the checkbox is ticked.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.bravonix.handlers.ErrorLogger;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.veldalor.bravonix.safety.R;

public final class GenMsgDialogFragment extends DialogFragment {
    /**
     * Both default to empty, so an unset header or body shows blank text.
     */
    public String header = "", body = "";

    /**
     * -1 means no icon is set and the layout's own image is kept; any other value is used as a
     * drawable resource id.
     */
    public int             iconRes     = -1;
    /**
     * Null or empty hides the checkbox and enables OK at once; any other text becomes the checkbox
     * label and gates OK.
     */
    public String          confirmText = null;
    public boolean         showCancel  = false;
    /**
     * Runs on OK before the dialog is dismissed.
     */
    public Runnable onConfirm   = null;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // A transparent window background lets the layout draw its own rounded or shaped
        // background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View v = inflater.inflate(R.layout.gen_msg_dialog_fragment, container, false);

            TextView   headerView  = v.findViewById(R.id.tv_header);
            TextView   bodyView    = v.findViewById(R.id.tv_body);
            AppCompatCheckBox   checkView   = v.findViewById(R.id.cb_confirm);
            TextView   confirmView = v.findViewById(R.id.tv_confirm);
            BootstrapButton  btnOK      = v.findViewById(R.id.btn_ok);

            BootstrapButton btnCancel = v.findViewById(R.id.btn_cancel);
            if(showCancel) {
                btnCancel.setVisibility(View.VISIBLE);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        GenMsgDialogFragment.this.dismissAllowingStateLoss();
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift.
                btnCancel.setVisibility(View.INVISIBLE);
            }

            headerView.setText(header);
            bodyView.setText(body);
            if(!TextUtils.isEmpty(confirmText)) {
                checkView.setVisibility(View.VISIBLE);
                confirmView.setText(confirmText);
                btnOK.setEnabled(false);
                checkView.setOnCheckedChangeListener(new GenMsgButtonEnableListener(btnOK));
            } else {
                checkView.setVisibility(View.INVISIBLE);
                confirmView.setVisibility(View.INVISIBLE);
                btnOK.setEnabled(true);
            }

            // The icon view is looked up only when a custom icon is requested.
            if(iconRes != -1) {
                ImageView iconView = v.findViewById(R.id.iv_gen);
                iconView.setImageResource(iconRes);
            }

            btnOK.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if(onConfirm != null) {
                        onConfirm.run();
                    }
                    GenMsgDialogFragment.this.dismissAllowingStateLoss();
                }
            });

            return v;

        }catch (Exception e) {
            // A failure during setup is logged and the dialog is left empty.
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
                // Stretches the window to full screen once it exists.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }
}
