package callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.veldalor.bravonix.WebActivity;
import com.veldalor.bravonix.chromereg.ChromeRegisterActivity;
import com.veldalor.bravonix.model.rivhit.RivhitResponse;
import com.veldalor.bravonix.safety.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to the Chrome purchase request: the payment page opens in WebActivity (with
 * the Chrome code-payment button) and the form comes back for the return; a failure is shown.
 */
public final class RivhitResponseHandler implements Callback<RivhitResponse> {
    public final ChromeRegisterActivity activity;

    public RivhitResponseHandler(ChromeRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RivhitResponse> call, Response<RivhitResponse> response) {
        if (response.body() != null && response.body().DebugMessage == null) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("url", response.body().URL);
            intent.putExtra("code_payment", 3);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, R.string.paymentServerERror, Toast.LENGTH_LONG).show();
        }
        ChromeRegisterActivity.showProgress(activity, false);
    }

    @Override
    public void onFailure(Call<RivhitResponse> call, Throwable t) {
        t.printStackTrace();
        Toast.makeText(activity, R.string.paymentServerERror, Toast.LENGTH_LONG).show();
        ChromeRegisterActivity.showProgress(activity, false);
    }
}
