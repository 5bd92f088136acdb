/*
 * Retrofit interface for the rewards service's two POST endpoints. Both send the API key as an
 * "APIKey" header and a JSON body, and both read the reply as a generic JsonObject instead of a
 * typed class.
 */
package com.renrilix.englishwithnour.Data.Source.Remote;

import com.renrilix.englishwithnour.Data.POJO.GameBall.GameBallRewardBody;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface GameballApiService {

    @Headers({
            "Content-Type: application/json"
    })
    @POST("api/v1.0/integrations/transaction/reward")
    Call<JsonObject> increaseScore(
            @Header("APIKey") String apiKey,
            @Body GameBallRewardBody body
    );

    /**
     * The event object goes through the Gson converter as JSON.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("api/v1.0/Integrations/Action")
    Call<JsonObject> sendEvent(
            @Header("APIKey") String apiKey,
            @Body JsonObject body
    );

}
