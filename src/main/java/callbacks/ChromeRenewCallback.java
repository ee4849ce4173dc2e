package callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.veldalor.bravonix.WebActivity;
import com.veldalor.bravonix.chromereg.ChromeRenewActivity;
import com.veldalor.bravonix.model.rivhit.RivhitResponse;
import com.veldalor.bravonix.safety.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to the Chrome renewal request: the payment page opens in WebActivity (with the
 * renewal code-payment button), or a failure is shown; the renew screen closes either way.
 */
public final class ChromeRenewCallback implements Callback<RivhitResponse> {
    public final ChromeRenewActivity activity;

    public ChromeRenewCallback(ChromeRenewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RivhitResponse> call, Response<RivhitResponse> response) {
        if (response.body() != null && response.body().DebugMessage == null) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("url", response.body().URL);
            intent.putExtra("code_payment", 4);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, R.string.paymentServerERror, Toast.LENGTH_LONG).show();
        }
        activity.finish();
    }

    @Override
    public void onFailure(Call<RivhitResponse> call, Throwable t) {
        t.printStackTrace();
        Toast.makeText(activity, R.string.paymentServerERror, Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
