package app.registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.bootact.WaitActivity;
import com.veldalor.bravonix.safety.R;

import app.core.AppHelper;
import fa.d0_2;

public final class BasicRegCallback implements fa.d<Integer> {
    public final RegistrationHost owner;
    public final ProgressDialog progressDialog;

    public BasicRegCallback(RegistrationHost owner, ProgressDialog dialog) {
        this.owner = owner;
        this.progressDialog = dialog;
    }

    @Override
    public void c(fa.b_2<Integer> call, d0_2<Integer> response) {

        Integer result;
        if (response.b == null || (result = response.b) <= 0) {
            Toast.makeText(App.context, R.string.errorInReg, Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
            return;
        }
        Toast.makeText(App.context, R.string.basicRegSuccess, Toast.LENGTH_LONG).show();

        if (AppHelper.isKeyboardAppsMode()) {
            Intent intent = new Intent(owner.activity, WaitActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            owner.startIntent(intent);
            owner.activity.overridePendingTransition(0, 0);
            owner.activity.finish();
            owner.activity.overridePendingTransition(0, 0);
        } else {
            BravoNixCache.regDetails.prefsPhaseComplete = true;
            BravoNixCache.regDetails.payPhaseComplete = true;
            owner.activity.showPhase4();
        }
        AppHelper.updateAndroidVersion(owner.activity);
        progressDialog.dismiss();
    }

    @Override
    public void f(fa.b_2<Integer> call, Throwable error) {
        error.printStackTrace();
        Toast.makeText(App.context, R.string.errorInReg, Toast.LENGTH_LONG).show();
        progressDialog.dismiss();
    }
}
