package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.bravonix.handlers.ActionClickListener;

import com.veldalor.bravonix.safety.R;

/**
 * Support dialog: a WhatsApp chat with support, the credits purchase page (url, once known) and a
 * close button.
 */
public final class SupportDialogFragment extends DialogFragment {
    public String url;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.support_dialog_fragment, container, false);
        v.findViewById(R.id.btn_whatsapp).setOnClickListener(new ActionClickListener(1, this));
        v.findViewById(R.id.btn_credits).setOnClickListener(new InfoClickListener(this));
        v.findViewById(R.id.btn_close).setOnClickListener(new DismissClickListener(this));
        return v;
    }
}
