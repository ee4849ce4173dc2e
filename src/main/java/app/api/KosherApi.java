/*
 * Declares the backend HTTP endpoints as a Retrofit interface. Each method maps one GET or POST to
 * a path relative to the base URL of the Retrofit instance that creates it. Most paths take a
 * device identifier in a {DeviceID} segment. A method only builds a Call, and nothing is sent
 * until the caller executes or enqueues it. Bodies are converted to and from model objects,
 * Integers or Strings by the converters registered on that Retrofit instance.
 */
package app.api;

import com.veldalor.bravonix.model.AppFolder;
import com.veldalor.bravonix.model.BURL;
import com.veldalor.bravonix.model.ChineseDevice;
import com.veldalor.bravonix.model.ChineseGuide;
import com.veldalor.bravonix.model.ChromeFilterItem;
import com.veldalor.bravonix.model.CodePaymentRequest;
import com.veldalor.bravonix.model.Folder;
import com.veldalor.bravonix.model.FriendByFriendStats;
import com.veldalor.bravonix.model.G2App;
import com.veldalor.bravonix.model.GeneralSettings;
import com.veldalor.bravonix.model.LogEntry;
import com.veldalor.bravonix.model.Prices;
import com.veldalor.bravonix.model.ReactivateUser;
import com.veldalor.bravonix.model.ScreenBlock;
import com.veldalor.bravonix.model.SecLine;
import com.veldalor.bravonix.model.SpecialBlockPkg;
import com.veldalor.bravonix.model.TelegramFilterItem;
import com.veldalor.bravonix.model.UserRegDetails;
import com.veldalor.bravonix.model.UserSettings;
import com.veldalor.bravonix.model.ksURL;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit generates the implementation from these annotations, so each path string and parameter
 * name must match the server exactly.
 */
public interface KosherApi {

    /**
     * Both values fill path segments and are URL-encoded by Retrofit; Void means only the status
     * or failure of the call is observed.
     */
    @POST("updateFFFilteringForUser/{DeviceID}/{guid}")
    Call<Void> updateFilteringForUser(@Path("DeviceID") String deviceId, @Path("guid") String guid);

    @GET("genSett/{DeviceID}")
    Call<GeneralSettings> getGeneralSettings(@Path("DeviceID") String deviceId);

    /**
     * The LogEntry is serialized as the request body.
     */
    @POST("writeLogs/{DeviceID}")
    Call<Void> writeLogs(@Path("DeviceID") String deviceId, @Body LogEntry log);

    /**
     * Takes no device identifier, unlike most endpoints here; the reply is read as a single
     * Integer.
     */
    @GET("apd")
    Call<Integer> getApd();

    @POST("codePaymentRequest")
    Call<Integer> requestCodePayment(@Body CodePaymentRequest paymentRequest);

    @GET("g2/folders")
    Call<List<AppFolder>> getAppFolders();

    /**
     * The registration variants here and below all post the same UserRegDetails shape and read
     * back an Integer.
     */
    @POST("registerNewUserV283/safety")
    Call<Integer> registerNewUserSafety(@Body UserRegDetails userDetails);

    @GET("GetPrices/{DeviceID}")
    Call<Prices> getPrices(@Path("DeviceID") String deviceId);

    @GET("AppVersion/safety/{DeviceID}")
    Call<Integer> getSafetyAppVersion(@Path("DeviceID") String deviceId);

    @POST("registerNewUserTrialV283")
    Call<Integer> registerNewUserTrial(@Body UserRegDetails userDetails);

    /**
     * Returns the resulting UserSettings in the same call, whereas getUserSettings reads them by
     * device identifier.
     */
    @POST("PostUserSettings")
    Call<UserSettings> postUserSettings(@Body UserRegDetails userDetails);

    @POST("registerNewUserBasicDemo")
    Call<Integer> registerNewUserBasicDemo(@Body UserRegDetails userDetails);

    @GET("isDevActive/{DeviceID}")
    Call<Integer> isDevActive(@Path("DeviceID") String deviceId);

    @GET("UserSettings/{DeviceID}")
    Call<UserSettings> getUserSettings(@Path("DeviceID") String deviceId);

    @GET("special_block/{DeviceID}")
    Call<List<SpecialBlockPkg>> getSpecialBlocks(@Path("DeviceID") String deviceId);

    @GET("ChromeVersion")
    Call<Integer> getChromeVersion();

    @POST("dealerCodeConnect")
    Call<Integer> connectDealerCode(@Body UserRegDetails dealerCodeDetails);

    @POST("reactivateAccount/safety")
    Call<Integer> reactivateAccount(@Body ReactivateUser user);

    @POST("cancelTrial")
    Call<Integer> cancelTrial(@Body UserRegDetails details);

    /**
     * Elements come back untyped, so callers must inspect or cast each entry themselves.
     */
    @GET("isLiteKP/{DeviceID}")
    Call<List<Object>> getLiteKpStatus(@Path("DeviceID") String deviceId);

    @GET("b/url/{DeviceID}")
    Call<List<BURL>> getBurls(@Path("DeviceID") String deviceId);

    /**
     * Retrofit leaves out a null IsKeyboard value entirely, so passing null sends no query
     * parameter.
     */
    @GET("g2/apps/v293/{DeviceID}")
    Call<List<G2App>> getG2Apps(@Path("DeviceID") String deviceId, @Query("IsKeyboard") Integer isKeyboard);

    @GET("friendByFriend/{DeviceID}")
    Call<FriendByFriendStats> getFriendByFriendStats(@Path("DeviceID") String deviceId);

    @GET("screenb2/{DeviceID}")
    Call<List<ScreenBlock>> getScreenBlocks(@Path("DeviceID") String deviceId);

    @GET("GetChineseDevicesList/{DeviceID}")
    Call<List<ChineseDevice>> getChineseDevices(@Path("DeviceID") String deviceId);

    @POST("updateAndroidVersion")
    Call<Void> updateAndroidVersion(@Body UserRegDetails userDetails);

    @GET("browserNew/{DeviceID}")
    Call<List<ChromeFilterItem>> getChromeFilterItems(@Path("DeviceID") String deviceId);

    /**
     * The int version is written into the path as its decimal text, for example 11 becomes "/11".
     */
    @GET("GetChineseGuide/{model}/{android}")
    Call<List<ChineseGuide>> getChineseGuide(@Path("model") String model,
                                                                   @Path("android") int androidVersion);

    @GET("security/{DeviceID}")
    Call<List<SecLine>> getSecurityLines(@Path("DeviceID") String deviceId);

    /**
     * Same element type as getSecurityLines but read from a separate path.
     */
    @GET("security/level_a/{DeviceID}")
    Call<List<SecLine>> getLevelASecurityLines(@Path("DeviceID") String deviceId);

    @GET("text_safety")
    Call<String> getTextSafety();

    @GET
    @Streaming
    Call<ResponseBody> getFileByUrl(@Url String url);

    @GET("b/folders")
    Call<List<Folder>> getFolders();

    @GET("user_credits/{DeviceID}")
    Call<Integer> getUserCredits(@Path("DeviceID") String deviceId);

    /**
     * Not tied to a device, like getFolders above.
     */
    @GET("b/allowed")
    Call<List<ksURL>> getAllowedUrls();

    @GET("koshertg/{DeviceID}")
    Call<List<TelegramFilterItem>> getKosherTelegramFilters(@Path("DeviceID") String deviceId);

}
