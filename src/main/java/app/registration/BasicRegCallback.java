package app.registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.bootact.WaitActivity;
import com.veldalor.bravonix.safety.R;

import app.core.AppHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BasicRegCallback implements Callback<Integer> {
    public final RegistrationHost owner;
    public final ProgressDialog progressDialog;

    public BasicRegCallback(RegistrationHost owner, ProgressDialog dialog) {
        this.owner = owner;
        this.progressDialog = dialog;
    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {

        Integer result;
        if (response.body() == null || (result = response.body()) <= 0) {
            Toast.makeText(App.context, R.string.errorInReg, Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
            return;
        }
        Toast.makeText(App.context, R.string.basicRegSuccess, Toast.LENGTH_LONG).show();

        if (AppHelper.isKeyboardAppsMode()) {
            Intent intent = new Intent(owner.activity, WaitActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            owner.startActivity(intent);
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
    public void onFailure(Call<Integer> call, Throwable error) {
        error.printStackTrace();
        Toast.makeText(App.context, R.string.errorInReg, Toast.LENGTH_LONG).show();
        progressDialog.dismiss();
    }
}
