/*
 * Shows a full-screen dialog that re-registers this device to an existing account by phone number
 * after a reset. The entered number, the device id and the device model are sent to the API's
 * reactivation call, with a blocking progress dialog shown until the reply arrives. A reply body
 * of 1 means success: the dialog closes and LoadingActivity starts. Any other reply or a network
 * failure shows a toast and leaves the dialog open for another try.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import app.core.AppHelper;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.bootact.LoadingActivity;
import com.veldalor.bravonix.model.ReactivateUser;
import com.veldalor.bravonix.safety.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RegAfterResetDialogFragment extends DialogFragment {
    
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // The window can be null, so the transparent background is set only when it exists.
        if(window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Assigned in onCreateView and read when the register button is tapped.
     */
    public EditText phoneField;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.reg_after_reset_dialog_fragment, container, false);
        v.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                RegAfterResetDialogFragment.this.dismissAllowingStateLoss();
            }
        });

        phoneField = v.findViewById(R.id.et_phone);

        v.findViewById(R.id.btn_reg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String tel = phoneField.getText().toString();
                // An empty number shows a toast and sends no request.
                if(TextUtils.isEmpty(tel)) {
                    Toast.makeText(RegAfterResetDialogFragment.this.getActivity(), R.string.numberIsntReggedForTransfer, Toast.LENGTH_LONG).show();
                } else {
                    // The progress dialog cannot be cancelled, so the user cannot tap again while
                    // a request is in flight; every callback path dismisses it.
                    final ProgressDialog progressDialog = new ProgressDialog(RegAfterResetDialogFragment.this.getActivity());
                    progressDialog.setCancelable(false);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setMessage(RegAfterResetDialogFragment.this.getString(R.string.reRegistering));
                    progressDialog.show();

                    // The reactivation request carries the device id, the device model and the
                    // number exactly as typed, with no trimming or format check.
                    final ReactivateUser item = new ReactivateUser(AppHelper.getDeviceId(), AppHelper.getDeviceModel(), tel);

                    AppHelper.getApiService().reactivateAccount(item).enqueue(new Callback<Integer>() {
                        @Override
                        public void onResponse(Call<Integer> call, Response<Integer> response) {
                            // Only a body equal to 1 counts as success. For example, a body of 0,
                            // any other number or a missing body takes the else branch.
                            if (response.body() != null && response.body() == 1) {
                                Toast.makeText(RegAfterResetDialogFragment.this.getActivity(), R.string.reRegisterComplete, Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();
                                RegAfterResetDialogFragment.this.dismissAllowingStateLoss();
                                // After a successful re-registration, the app restarts its loading
                                // flow from LoadingActivity.
                                Intent intent = new Intent(RegAfterResetDialogFragment.this.getActivity(), LoadingActivity.class);
                                startActivity(intent);
                            } else {
                                // App.context is used as the toast context here instead of the
                                // fragment's activity.
                                Toast.makeText(App.context, R.string.numberIsntTransferable, Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<Integer> call, Throwable e) {
                            // On a network or conversion failure the trace is printed, the user is
                            // told registration failed, and the dialog stays open.
                            e.printStackTrace();
                            Toast.makeText(RegAfterResetDialogFragment.this.getActivity(), R.string.RegError, Toast.LENGTH_LONG).show();
                            progressDialog.dismiss();
                        }
                    });
                }
            }
        });

        return v;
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
