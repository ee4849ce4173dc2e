/*
 * Shows a full-screen friend-referral dialog that fetches referral statistics for this device from
 * the API and fills three text views when they arrive. The loaded stats are kept in a field and
 * shared with the send-code button, which composes an SMS invitation containing the connection
 * number. An info button opens a web page in WebActivity. Tapping the root view dismisses the
 * dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.core.AppHelper;
import app.bravonix.handlers.ErrorLogger;
import com.veldalor.bravonix.WebActivity;
import com.veldalor.bravonix.model.FriendByFriendStats;
import com.veldalor.bravonix.safety.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FriendDialogFragment extends DialogFragment {

    /**
     * Null until the API call succeeds with a body, and the send-code button does nothing while it
     * is null.
     */
    public FriendByFriendStats stats;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View v = inflater.inflate(R.layout.friend_dialog_fragment, container, false);
            // Any tap on the root view that no child handles closes the dialog.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FriendDialogFragment.this.dismissAllowingStateLoss();
                }
            });

            final TextView friendCodeView = v.findViewById(R.id.tv_friend_code);
            final TextView totalView      = v.findViewById(R.id.tv_friends_total);
            final TextView endDateView    = v.findViewById(R.id.tv_end_reg_date);

            // The request is asynchronous and keyed by device id. Retrofit on Android delivers the
            // callback on the main thread, so the views can be set directly.
            AppHelper.getApiService().getFriendByFriendStats(AppHelper.getDeviceId()).enqueue(new Callback<FriendByFriendStats>() {
                @Override
                public void onResponse(Call<FriendByFriendStats> call, Response<FriendByFriendStats> response) {
                    // Both an unsuccessful status and an empty body leave the views as the layout
                    // defines them and leave stats null.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            FriendDialogFragment.this.stats = response.body();
                            // The connection number is shown only when positive; for 0 the
                            // layout's default text stays in place.
                            if (stats.connections > 0) {
                                friendCodeView.setText(String.valueOf(stats.connections));
                            }
                            totalView.setText(String.valueOf(FriendDialogFragment.this.stats.count));
                            // The date is shown exactly as the server string arrives, with no
                            // parsing or formatting.
                            endDateView.setText(FriendDialogFragment.this.stats.date);
                        }
                    }
                }

                @Override
                public void onFailure(Call<FriendByFriendStats> call, Throwable t) {
                    // Failures are only printed and passed to Crashlytics; the user sees no message.
                    t.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(t);
                }
            });

            View friendInfoView = v.findViewById(R.id.btn_friend_info);
            friendInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // WebActivity receives the page address in the "url" extra and
                    // "showCloseBundleKey" set to true.
                    Intent intent = new Intent(FriendDialogFragment.this.getActivity(), WebActivity.class);
                    intent.putExtra("url", "http://vendor.example/mobile/friend.html");
                    intent.putExtra("showCloseBundleKey", true);
                    startActivity(intent);
                }
            });

            View sendCodeView = v.findViewById(R.id.btn_send_code);
            sendCodeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping before the stats have loaded does nothing.
                    if (stats != null) {
                        // An "sms:" URI with no number opens the messaging app and lets the user
                        // choose the recipient.
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                        // The body joins several string resources with the connection number and
                        // two links. For example, with connections 42 the number 42 sits between
                        // the friendToFriend3 and friendToFriend4 texts.
                        String smsBody = getString(R.string.friendToFriend1) + getString(R.string.friendToFriend2) + getString(R.string.magen) + '\n' +
                                getString(R.string.friendToFriend3) + FriendDialogFragment.this.stats.connections + getString(R.string.friendToFriend4) +
                                "https://play.google.com/store/apps/details?id=com.veldalor.bravonix.safety\n" +
                                getString(R.string.friendToFriend5) + "http://product.example/";
                        sendIntent.putExtra("sms_body", smsBody);
                        startActivity(sendIntent);
                    }
                }
            });
            return v;
        }catch (Exception e) {
            ErrorLogger.logError(e,e);
            // On any setup error the exception is logged and the dialog shows no content.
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
                // Stretches the dialog window to full screen once it exists.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }
}
