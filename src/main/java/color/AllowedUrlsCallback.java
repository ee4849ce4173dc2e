package color;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.model.ksURL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * The b/allowed answer: the hosts the restricted browser may open, kept in BravoNixCache.ksUrls.
 * A missing body or a failure leaves the list unset, so the next check asks again.
 */
public final class AllowedUrlsCallback implements Callback<List<ksURL>> {

    @Override
    public final void onResponse(Call<List<ksURL>> call, Response<List<ksURL>> response) {
        if (response.body() != null) {
            BravoNixCache.ksUrls = response.body();
        }
    }

    @Override
    public final void onFailure(Call<List<ksURL>> call, Throwable t) {
        t.printStackTrace();
    }
}
