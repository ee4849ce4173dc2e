/*
 * Declares two POSTs to the same payment-page path that differ only in the request body type, one
 * of them carrying credits; both read back a RivhitResponse.
 */
package app.api;

import com.veldalor.bravonix.model.rivhit.RivhitRequest;
import com.veldalor.bravonix.model.rivhit.RivhitRequestCredits;
import com.veldalor.bravonix.model.rivhit.RivhitResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RivhitApi {

    @POST("API/PaymentPageRequest.svc/GetUrl")
    Call<RivhitResponse> getPaymentUrlWithCredits(@Body RivhitRequestCredits request);

    /**
     * The method name, not overloading, selects which body shape is sent.
     */
    @POST("API/PaymentPageRequest.svc/GetUrl")
    Call<RivhitResponse> getPaymentUrl(@Body RivhitRequest request);
}
