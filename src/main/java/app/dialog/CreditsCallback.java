package app.dialog;

import android.widget.Toast;

import com.veldalor.bravonix.App;
import com.veldalor.bravonix.model.rivhit.RivhitResponse;
import com.veldalor.bravonix.safety.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to the support dialog's credits request: keeps the payment page's URL on the dialog and
 * opens it as InfoClickListener does.
 */
public final class CreditsCallback implements Callback<RivhitResponse> {
    public final SupportDialogFragment dialog;

    public CreditsCallback(SupportDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<RivhitResponse> call, Response<RivhitResponse> response) {
        if (response.body() != null && response.body().DebugMessage == null) {
            dialog.url = response.body().URL;
            new InfoClickListener(dialog).onClick(null);
        } else {
            Toast.makeText(App.context, R.string.paymentServerERror, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<RivhitResponse> call, Throwable t) {
        t.printStackTrace();
        Toast.makeText(App.context, R.string.paymentServerERror, Toast.LENGTH_LONG).show();
    }
}
