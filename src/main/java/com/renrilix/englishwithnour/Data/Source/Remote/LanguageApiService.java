/*
 * Retrofit interface for spreadsheet-backed script endpoints. Every method targets the same
 * relative path "exec". The GET methods differ only in the sheet_name query value the caller
 * passes and in the row type Gson uses to decode the ResponseData wrapper. The three POST methods
 * form-encode their fields and append a row to the named sheet. The server that answers depends on
 * the base URL RemoteDataSource builds Retrofit with, so the same method can read different
 * spreadsheets.
 */
package com.renrilix.englishwithnour.Data.Source.Remote;

import com.renrilix.englishwithnour.Data.POJO.ChatLog;
import com.renrilix.englishwithnour.Data.POJO.Conversation;
import com.renrilix.englishwithnour.Data.POJO.ConversationLesson;
import com.renrilix.englishwithnour.Data.POJO.FB.Profile;
import com.renrilix.englishwithnour.Data.POJO.Flow;
import com.renrilix.englishwithnour.Data.POJO.HRLesson;
import com.renrilix.englishwithnour.Data.POJO.ILETsLesson;
import com.renrilix.englishwithnour.Data.POJO.Listen;
import com.renrilix.englishwithnour.Data.POJO.NewGeneralLesson;
import com.renrilix.englishwithnour.Data.POJO.NewPronStyle;
import com.renrilix.englishwithnour.Data.POJO.PlacementTest;
import com.renrilix.englishwithnour.Data.POJO.PopUp;
import com.renrilix.englishwithnour.Data.POJO.PronLesson;
import com.renrilix.englishwithnour.Data.POJO.PronVideos;
import com.renrilix.englishwithnour.Data.POJO.Pronunciation;
import com.renrilix.englishwithnour.Data.POJO.Quiz;
import com.renrilix.englishwithnour.Data.POJO.ResponseData;
import com.renrilix.englishwithnour.Data.POJO.Video;
import com.renrilix.englishwithnour.Data.POJO.VideoErrorLog;
import com.renrilix.englishwithnour.Data.POJO.Vocab;
import com.renrilix.englishwithnour.Data.POJO.VoiceOrder;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LanguageApiService {
    /**
     * The generic argument of ResponseData is the only thing that tells Gson how to map the
     * returned rows, so a wrong type here decodes silently into empty or null fields instead of
     * failing.
     */
    @GET("exec")
    Call<ResponseData<Vocab>> getVocab(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<ConversationLesson>> getConversationCourseVocabs(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<NewGeneralLesson>> getVideosNewGeneral(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<ILETsLesson>> getVideosIlets(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<PronLesson>> getVideosAdvPron(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<HRLesson>> getVideosHr(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<PronVideos>> getPronVideos(@Query("sheet_name") String sheet_name);

    /**
     * getPronunciation and getPronWords share both the request and the row type, and differ only
     * in the sheet name that callers supply.
     */
    @GET("exec")
    Call<ResponseData<Pronunciation>> getPronunciation(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<Pronunciation>> getPronWords(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<PopUp>> getPop_Up(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<Flow>> getFlow(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<Listen>> getListen(@Query("sheet_name") String sheet_name);

    /**
     * getQuiz, getLevelQuizzes and getNewGeneralPlacementTest build the same request and decode
     * Quiz rows, so the sheet name and the current base URL decide what comes back.
     */
    @GET("exec")
    Call<ResponseData<Quiz>> getQuiz(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<Video>> getVideosNewPron(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<Quiz>> getLevelQuizzes(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<Video>> getLevelsVideos(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<PlacementTest>> getPlacementTest(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<Quiz>> getNewGeneralPlacementTest(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<Conversation>> getConversation(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<NewPronStyle>> getLevelsPron(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<VoiceOrder>> getVoiceOrders(@Query("sheet_name") String sheet_name);

    @GET("exec")
    Call<ResponseData<Video>> getTest(@Query("sheet_name") String sheet_name);

    @FormUrlEncoded
    @POST("exec")
    Call<VideoErrorLog> setVideoErrorLog(
            @Field("sheet_name") String sheet_name,
            @Field("device_name") String device_name,
            @Field("what") String what,
            @Field("extra") String extra
    );

    @FormUrlEncoded
    @POST("exec")
    Call<ChatLog> setChatLog(
            @Field("sheet_name") String sheet_name,
            @Field("date") String date,
            @Field("question") String question,
            @Field("answer") String answer
    );

    /**
     * Seven form fields, one per profile column, with the sheet chosen by sheet_name.
     */
    @FormUrlEncoded
    @POST("exec")
    Call<Profile> setUserProfile(
            @Field("sheet_name") String sheet_name,
            @Field("id") String id,
            @Field("email") String email,
            @Field("name") String name,
            @Field("first_name") String firstName,
            @Field("last_name") String lastName,
            @Field("picture") String picture
    );

}
