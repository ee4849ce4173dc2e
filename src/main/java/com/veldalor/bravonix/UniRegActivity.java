package com.veldalor.bravonix;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.dialog.RegAfterResetDialogFragment;
import app.registration.PaymentTabFragment;
import app.registration.PermissionsFragment;
import app.registration.RegPrefsFragment;
import app.registration.RegistrationHost;

import com.veldalor.bravonix.model.RegDetails;
import com.veldalor.bravonix.safety.R;

/**
 * Registration in four phases, one tab each: details (RegistrationHost), preferences and
 * registration (RegPrefsFragment), payment (PaymentTabFragment), permissions (PermissionsFragment).
 * It opens on the first phase not yet complete; argQuickMode (a registered device) and
 * argDetectRelaunch (the permission re-check bringing it back) open the permissions.
 */
public class UniRegActivity extends AppCompatActivity {
    public boolean quickMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uni_reg);
        quickMode = getIntent().getBooleanExtra("argQuickMode", false);
        RegDetails details = BravoNixCache.regDetails;
        if (quickMode || getIntent().getBooleanExtra("argDetectRelaunch", false)
                || details != null && details.payPhaseComplete)
            showPhase4();
        else if (details != null && details.prefsPhaseComplete)
            showPhase3();
        else if (details != null && details.detailsPhaseComplete)
            showPhase2();
        else
            showPhase1();
    }

    // One item: a user whose phone was reset registers again by phone number.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.regAfterReset);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        new RegAfterResetDialogFragment().show(getFragmentManager(), "regAfterReset");
        return true;
    }

    public void showPhase1() {
        showTab(new RegistrationHost());
    }

    public void showPhase2() {
        showTab(new RegPrefsFragment());
    }

    public void showPhase3() {
        showTab(new PaymentTabFragment());
    }

    public void showPhase4() {
        showTab(new PermissionsFragment());
    }

    private void showTab(Fragment tab) {
        if (!isFinishing())
            getSupportFragmentManager().beginTransaction().replace(R.id.reg_container, tab)
                    .commitAllowingStateLoss();
    }
}
