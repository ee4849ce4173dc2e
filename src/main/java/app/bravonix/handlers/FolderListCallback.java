/*
 * Stores the Folder list from a Retrofit response in BravoNixCache and calls
 * BrowseActivity.onDataReady only when BURLs are already cached. BurlListCallback does the mirror
 * check, so onDataReady fires after whichever response arrives last.
 */
package app.bravonix.handlers;

import com.veldalor.bravonix.BrowseActivity;
import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.Folder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public final class FolderListCallback implements Callback<List<Folder>> {

    public final BrowseActivity activity;

    public FolderListCallback(BrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final synchronized void onResponse(Call<List<Folder>> call, Response<List<Folder>> response) {
        // A null body skips both the cache update and onDataReady.
        if (response.body() != null) {
            BravoNixCache.folders = response.body();
            if (BravoNixCache.burls != null) {
                BrowseActivity.onDataReady(activity);
            }
        }
    }

    @Override
    public final void onFailure(Call<List<Folder>> call, Throwable t) {
        // Failure is only printed, so onDataReady never fires from this callback.
        t.printStackTrace();
    }
}
