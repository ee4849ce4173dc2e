/*
 * Stores the BURL list from a Retrofit response in the static BravoNixCache and calls
 * BrowseActivity.onDataReady only once folders are cached too. FolderListCallback runs the mirror
 * check, so whichever of the two responses arrives second triggers onDataReady.
 */
package app.bravonix.handlers;

import com.veldalor.bravonix.BrowseActivity;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.BURL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public final class BurlListCallback implements Callback<List<BURL>> {

    public final BrowseActivity activity;

    public BurlListCallback(BrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final synchronized void onResponse(Call<List<BURL>> call, Response<List<BURL>> response) {
        // A null body leaves the cache unchanged and onDataReady is not called.
        if (response.body() != null) {
            BravoNixCache.burls = response.body();
            if (BravoNixCache.folders != null) {
                BrowseActivity.onDataReady(activity);
            }
        }
    }

    @Override
    public final void onFailure(Call<List<BURL>> call, Throwable t) {
        t.printStackTrace();
    }
}
