/*
 * Shows a full-screen dialog for editing the parental-control password and the phone number used
 * for sending messages, prefilled from the shared BravoNixCache registration details. OK validates
 * both fields, writes them back into that cache, hides the keyboard and dismisses. Skip dismisses
 * without saving. Whenever the fragment is destroyed, the optional onDismiss callback runs, so
 * callers can continue their flow however the dialog closed.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.bravonix.handlers.ErrorLogger;
import app.registration.DismissCallback;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.safety.R;

public final class ParentalControlsDialogFragment extends DialogFragment {
    /**
     * Invoked from onDestroy, so it runs after OK, after Skip and after an outside tap alike.
     */
    public DismissCallback onDismiss   = null;
    public EditText            passwordField;
    public EditText            phoneField;
    /**
     * Remembers that the empty-password warning has been shown, so the next OK tap with an empty
     * password is accepted.
     */
    public boolean             emptyPasswordWarned = false;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View v = inflater.inflate(R.layout.dialog_parental_controls, container, false);
            passwordField = v.findViewById(R.id.password);
            phoneField = v.findViewById(R.id.sndMsgPhone);

            // Without cached registration details the host activity is finished, yet the view is
            // still built and returned.
            if(BravoNixCache.regDetails != null) {
                passwordField.setText(BravoNixCache.regDetails.password);
                phoneField.setText(BravoNixCache.regDetails.sendMsgPhone);
            } else {
                getActivity().finish();
            }

            v.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Clears old errors so that only the current attempt's failures are shown.
                    passwordField.setError(null);
                    phoneField.setError(null);

                    // Values reach the cache only once validation accepts them.
                    String password = passwordField.getText().toString();
                    String sendMsgPhone = phoneField.getText().toString();
                    boolean cancel = false;
                    View focusView = null;

                    // An empty password is only warned about once; a second tap accepts it.
                    if (!emptyPasswordWarned && TextUtils.isEmpty(password)) {
                        emptyPasswordWarned = true;
                        passwordField.setError(getString(R.string.forBetterBlockAddPassword));
                        focusView = passwordField;
                        cancel = true;
                    }

                    // The phone is checked only when the password check did not already fail, so
                    // at most one error shows per tap. For example, "1234" has length 4 and is
                    // rejected, while "12345" passes.
                    if(!cancel && (TextUtils.isEmpty(sendMsgPhone) || sendMsgPhone.length() < 5)) {
                        phoneField.setError(getString(R.string.error_phone_required));
                        focusView = phoneField;
                        cancel = true;
                    }

                    // Focus moves to whichever field failed.
                    if (cancel) {
                        focusView.requestFocus();
                    } else {
                        // Both values are written straight into the shared cache object, so other
                        // readers of regDetails see them at once.
                        BravoNixCache.regDetails.password = password;
                        BravoNixCache.regDetails.sendMsgPhone = sendMsgPhone;
                        // The keyboard is hidden before dismissal so it does not stay open over
                        // the screen underneath.
                        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(passwordField.getWindowToken(), 0);
                        ParentalControlsDialogFragment.this.dismissAllowingStateLoss();
                    }
                }
            });

            // Skip closes the dialog without touching the cache, though onDismiss still runs in
            // onDestroy.
            v.findViewById(R.id.skip).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    ParentalControlsDialogFragment.this.dismissAllowingStateLoss();
                }
            });

            return v;

        }catch (Exception e) {
            ErrorLogger.logError(e,e);
            return null;
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(onDismiss != null) {
            // Runs after super.onDestroy, once the fragment's own teardown is complete.
            onDismiss.run();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

}
