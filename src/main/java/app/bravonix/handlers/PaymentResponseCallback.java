/*
 * Handles the payment server's RivhitResponse for a Gen2Activity. When the response succeeds, it
 * opens WebActivity with the returned URL. Every other outcome, including a network failure, shows
 * the same payment server error toast.
 */
package app.bravonix.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.Gen2Activity;
import com.veldalor.bravonix.WebActivity;
import com.veldalor.bravonix.model.rivhit.RivhitResponse;
import com.veldalor.bravonix.safety.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentResponseCallback implements Callback<RivhitResponse> {

    /**
     * Used only to start WebActivity; the intent itself is built from App.context.
     */
    public final Gen2Activity activity;

    public PaymentResponseCallback(Gen2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<RivhitResponse> call, Response<RivhitResponse> rivhitResponseResponse) {
        // Success needs both a non-null body and a null DebugMessage; a body that has any
        // DebugMessage text counts as an error.
        if (rivhitResponseResponse.body() != null && rivhitResponseResponse.body().DebugMessage == null) {
            final String url = rivhitResponseResponse.body().URL;
            Intent emailIntent = new Intent(App.context, WebActivity.class);
            // The URL is passed to WebActivity under the extra key "url", unchanged, even if it is
            // null.
            emailIntent.putExtra("url", url);
            activity.startActivity(emailIntent);
        } else {
            Toast.makeText(App.context, R.string.paymentServerERror, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onFailure(Call<RivhitResponse> call, Throwable t) {
        t.printStackTrace();
        Toast.makeText(App.context, R.string.paymentServerERror, Toast.LENGTH_LONG).show();
    }
}
