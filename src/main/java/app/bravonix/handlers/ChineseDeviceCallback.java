/*
 * Loads ChineseDevice entries from a Retrofit response, puts them in BravoNixCache and then
 * persists them inside a BoxStore transaction, so the delete and the insert commit together.
 */
package app.bravonix.handlers;

import app.core.ObjectBoxInitializer;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.ChineseDevice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public final class ChineseDeviceCallback implements Callback<List<ChineseDevice>> {
    public final Runnable onSuccess = null;

    @Override
    public final void onResponse(Call<List<ChineseDevice>> call, Response<List<ChineseDevice>> response) {
        if (response.body() != null) {
            BravoNixCache.chineseDevices = response.body();
            // ChineseDeviceSave reads BravoNixCache.chineseDevices, so the cache must be set before
            // this call.
            ObjectBoxInitializer.boxStore.runInTx(new ChineseDeviceSave());
            if (onSuccess != null)
                onSuccess.run();
        }
    }

    @Override
    public final void onFailure(Call<List<ChineseDevice>> call, Throwable t) {
        // On failure the trace is only printed; the cache and the stored devices stay as they
        // were.
        t.printStackTrace();
    }
}
