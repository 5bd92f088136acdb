/*
 * Wraps GameballApiService in a lazily created singleton with a fixed HTTPS base URL. Callers pass
 * the API key on every call, and each method returns an unexecuted Call. sendEvent accepts raw
 * JSON text and turns it into a JsonObject before it reaches the interface.
 */
package com.renrilix.englishwithnour.Data.Source.Remote;

import com.renrilix.englishwithnour.Data.POJO.GameBall.GameBallRewardBody;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GameballDataSource {
    private static final String BASE_URL = "https://api.gameball.co/";

    private static GameballDataSource INSTANCE;

    private static final Object LOCK = new Object();

    private GameballApiService gameballApiService;

    private GameballDataSource() {
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        gameballApiService = retrofit.create(GameballApiService.class);
    }

    /**
     * The lock and the second null check ensure that only one thread that finds INSTANCE null
     * creates the service.
     */
    public static GameballDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new GameballDataSource();
                }
            }
        }

        return INSTANCE;
    }

    public Call<JsonObject> increaseScore(String apiKey, GameBallRewardBody body) {
        return gameballApiService.increaseScore(apiKey, body);
    }

    /**
     * body is JSON text; it is sent as that JSON object, not as a quoted string value.
     */
    public Call<JsonObject> sendEvent(String apiKey, String body){
        // Gson's parser throws if the text is malformed, and getAsJsonObject throws if the text
        // parses to something other than an object such as an array, so this method fails before
        // any Call is created.
        return gameballApiService.sendEvent(apiKey, new JsonParser().parse(body).getAsJsonObject());
    }

}
