package app.registration;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.AppHelper;
import app.dialog.ParentalControlsDialogFragment;
import app.bravonix.handlers.ErrorLogger;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.UniRegActivity;
import com.veldalor.bravonix.model.RegDetails;
import com.veldalor.bravonix.model.UserRegDetails;
import com.veldalor.bravonix.model.UserSettings;
import com.veldalor.bravonix.safety.R;

import java.io.File;

/**
 * Registration details tab. The fields stay on the instance because the static submitRegistration
 * reads them through its host argument.
 */
public class RegistrationHost extends Fragment {
    public UniRegActivity activity;

    public static RegistrationHost instance;

    public EditText emailField;

    public EditText nameField;

    public EditText phoneField;

    public EditText friendField;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStae) {
        View v = inflater.inflate(R.layout.tab_reg_details, container, false);
        // The host activity must be a UniRegActivity, or this cast throws.
        activity = (UniRegActivity) getActivity();

        emailField = (EditText) v.findViewById(R.id.email);
        phoneField = (EditText) v.findViewById(R.id.phone);
        nameField = (EditText) v.findViewById(R.id.name);
        friendField = (EditText) v.findViewById(R.id.et_friend);

        // When any of the three checks holds, the friend field becomes read-only and loses its
        // background. If a check throws, the error is logged and the field stays editable.
        try {
            if (AppHelper.isActive4() || AppHelper.checkKeyboard2File() || AppHelper
                    .checkShowVendorFile()) {
                friendField.setFocusable(false);
                friendField.setEnabled(false);
                friendField.setCursorVisible(false);
                friendField.setKeyListener(null);
                friendField.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception ex) {
            ErrorLogger.logError(ex, ex);
        }

        // Pre-fills from previously entered details so returning to this tab keeps the input.
        if (BravoNixCache.regDetails != null) {
            emailField.setText(BravoNixCache.regDetails.email);
            phoneField.setText(BravoNixCache.regDetails.phone);
            nameField.setText(BravoNixCache.regDetails.name);
            friendField.setText(BravoNixCache.regDetails.friend);
        }

        TextView tosTextView = (TextView) v.findViewById(R.id.tv_tos);
        // Without this, links in the terms text do not react to taps.
        tosTextView.setMovementMethod(LinkMovementMethod.getInstance());

        BootstrapButton okButton = (BootstrapButton)v.findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (AppHelper.hasKeyboardOrVendor()) {
                    if (!AppHelper.skipKeyboardFileCheck()) {
                        // the result of the keyboard file check is cached in the preferences
                        SharedPreferences prefs = AppHelper.getPrefs();
                        // Cached result: -1 means not checked yet, 1 means a file was found, 0
                        // means none. The files are probed only once. A failed probe counts as 0
                        // and is cached as well.
                        int checked = prefs.getInt("SHARED_PREFRENCES_KEY_IS_KEYBOARD4FK_FILE_CHECKED", -1);
                        int hasKeyboardFile;
                        if (checked == -1) {
                            try {
                                if (new File("system/etc/fk").exists() || new File("system/etc/fk2").exists()) {
                                    hasKeyboardFile = 1;
                                } else {
                                    hasKeyboardFile = 0;
                                }
                            } catch (Exception ex) {
                                ErrorLogger.logError(ex, ex);
                                hasKeyboardFile = 0;
                            }
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("SHARED_PREFRENCES_KEY_IS_KEYBOARD4FK_FILE_CHECKED", hasKeyboardFile);
                            editor.apply();
                        } else if (checked == 1) {
                            hasKeyboardFile = 1;
                        } else {
                            hasKeyboardFile = 0;
                        }
                        // No keyboard file, no system keyboard and no vendor file gives a regular
                        // submit, whatever isActive4 says.
                        if (hasKeyboardFile == 0 && !AppHelper.hasSystemKeyboard()
                                && !AppHelper.checkShowVendorFile()) {
                            submitRegistration(RegistrationHost.this, false);
                            return;
                        }
                    }
                    // Otherwise, devices that are not isActive4 submit as a free-user lead.
                    // isActive4 falls through to a regular submit.
                    if (!AppHelper.isActive4()) {
                        submitRegistration(RegistrationHost.this, true);
                        return;
                    }
                }
                submitRegistration(RegistrationHost.this, false);
            }
        });

        View btnBasic = v.findViewById(R.id.ok_basic);
        // The basic button appears only with keyboard or vendor, an existing /system/kpfs and not
        // isActive4. In that case the OK button is relabelled. A probe error counts as no file.
        if(AppHelper.hasKeyboardOrVendor()) {
            boolean isRegBasicFileAvilable = false;
            try {
                isRegBasicFileAvilable = new File("/system/kpfs").exists();
            } catch (Exception ex) {
                ErrorLogger.logError(ex, ex);
            }

            if (isRegBasicFileAvilable && !AppHelper.isActive4()) {
                okButton.setText(R.string.agreeAndFullVersion);
                btnBasic.setVisibility(View.VISIBLE);
                btnBasic.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        submitRegistration(RegistrationHost.this, true);
                    }
                });
            } else {
                btnBasic.setVisibility(View.GONE);
            }
        } else {
            btnBasic.setVisibility(View.GONE);
        }

        View btnCodeConnect = v.findViewById(R.id.ok_code_connect);

        btnCodeConnect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The same friend text goes into both friend and dealer here, unlike
                // submitRegistration, which picks one by length.
                BravoNixCache.regDetails = new RegDetails();
                BravoNixCache.regDetails.email = emailField.getText().toString();
                BravoNixCache.regDetails.name = nameField.getText().toString();
                BravoNixCache.regDetails.phone = phoneField.getText().toString();
                BravoNixCache.regDetails.friend = friendField.getText().toString();
                BravoNixCache.regDetails.dealer = friendField.getText().toString();

                // The dialog cannot be cancelled and is handed to the callback along with this
                // fragment.
                final ProgressDialog dialog = new ProgressDialog(RegistrationHost.this.getActivity());
                dialog.setIndeterminate(true);
                dialog.setMessage(RegistrationHost.this.getString(R.string.pleaseHold));
                dialog.setCancelable(false);
                dialog.show();

                UserRegDetails details = new UserRegDetails(BravoNixCache.regDetails.name, BravoNixCache.regDetails.email,
                        BravoNixCache.regDetails.phone, BravoNixCache.regDetails.dealer, BravoNixCache.regDetails.friend,
                        AppHelper.getDeviceModel(), AppHelper.getDeviceId(), "freeCodeTest",
                        BravoNixCache.regDetails.password, "freeCodeTest", false, false, false,
                        BravoNixCache.regDetails.sendMsgPhone);

                AppHelper.getApiService()
                        .connectDealerCode(details).enqueue(new KsRegCallback(
                        RegistrationHost.this, dialog));
            }
        });

        // The form stays only when the deactivated flag is unset and settings are absent, active
        // is 0, or keyboard or vendor holds with active 3 or 4. Otherwise a returning-user dialog
        // appears whose only button finishes the activity.
        if (!AppHelper.getPrefs().getBoolean("sp_key_deactivted43534trg", false)) {
            UserSettings settings = BravoNixCache.userSettings;
            boolean keepRegistering = settings == null || settings.active == 0
                    || (AppHelper.hasKeyboardOrVendor() && (BravoNixCache.userSettings.active == 4
                    || BravoNixCache.userSettings.active == 3));
            if (keepRegistering) {
                return v;
            }
        }

        // substring(0, 5) throws if the device id is shorter than five characters.
        new AlertDialog.Builder(this.activity).setTitle(R.string.returningUser).setMessage(getString(R
                        .string.askReActivate) + getString(R.string.identifier) + AppHelper
                        .getDeviceId().substring(0, 5) + getString(R.string
                        .telReactivate) + BravoNixCache.getUserSettings(false).phone + getString(R.string
                        .nameReactivate) + BravoNixCache.getUserSettings(false)
                        .name).setCancelable(false).setPositiveButton(R.string.ishur, new
                        DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        RegistrationHost.this.activity.finish();
                    }
                }).setCancelable(false).create().show();

        return v;
    }

    /**
     * Validates the form and replaces the cached RegDetails with a new one. It then either
     * advances to phase 2 or, for a free-user lead, defers sending until the parental controls
     * dialog is dismissed.
     */
    public static void submitRegistration(RegistrationHost host, boolean leadAsFreeUser) {
        host.emailField.setError(null);
        host.nameField.setError(null);
        host.phoneField.setError(null);

        boolean cancel = false;
        View focusView = null;

        BravoNixCache.regDetails = new RegDetails();
        BravoNixCache.regDetails.email = host.emailField.getText().toString();
        BravoNixCache.regDetails.name = host.nameField.getText().toString();
        BravoNixCache.regDetails.phone = host.phoneField.getText().toString();

        String friend = host.friendField.getText().toString();

        // Text longer than 4 characters is a friend, 1 to 4 characters a dealer; "1234" becomes
        // dealer, "12345" becomes friend. Empty text sets neither.
        if (!TextUtils.isEmpty(friend) && friend.length() > 0) {
            if (friend.length() > 4) {
                BravoNixCache.regDetails.friend = friend;

            } else {
                BravoNixCache.regDetails.dealer = friend;
            }
        }

        // A system keyboard or vendor file overrides any dealer typed in, and the keyboard check
        // wins.
        if (AppHelper.hasSystemKeyboard()) {

            BravoNixCache.regDetails.dealer = "6000";

        } else if (AppHelper.checkShowVendorFile()) {

            BravoNixCache.regDetails.dealer = "7000";
        }

        if (TextUtils.isEmpty(BravoNixCache.regDetails.name)) {
            cancel = true;
            focusView = host.nameField;
            host.nameField.setError(host.getString(R.string.error_field_required));
        }

        // Phone is checked only when the name passed, so focus lands on the first failing field.
        // Phone needs at least 5 characters.
        if (!cancel && (
                TextUtils.isEmpty(BravoNixCache.regDetails.phone) || BravoNixCache.regDetails.phone.length() < 5)) {
            host.phoneField.setError(host.getString(R.string.error_field_required));
            cancel = true;
            focusView = host.phoneField;
        }

        if (cancel) {
            // focusView is always set whenever cancel is true.
            focusView.requestFocus();
        } else {

            InputMethodManager imm = (InputMethodManager) host.activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // The soft keyboard is hidden before any dialog opens.
            imm.hideSoftInputFromWindow(host.emailField.getWindowToken(), 0);

            try {
                // The regular path shows the dialog and moves to phase 2 at once. The free-user
                // path sends nothing now; DismissCallback runs on dismissal.
                if (!leadAsFreeUser) {
                    new ParentalControlsDialogFragment().show(host.activity
                            .getFragmentManager(), null);

                    BravoNixCache.regDetails.detailsPhaseComplete = true;
                    host.activity.showPhase2();
                } else {
                    ParentalControlsDialogFragment dialog = new ParentalControlsDialogFragment();
                    dialog.onDismiss = new DismissCallback(host);
                    dialog.show(host.activity.getFragmentManager(), null);
                }

            } catch (Exception ex) {
                // Failures are logged and the user stays on the form.
                ErrorLogger.logError(ex, ex);
            }
        }
    }
}
