/*
 * Extends ResponseData with a video id, eight optional content strings and a theme, all filled by
 * Gson from their JSON keys. getContent turns the non-empty content strings into a list of Video
 * objects.
 */
package com.renrilix.englishwithnour.Data.POJO;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LiveVideo extends ResponseData {

    @SerializedName("video_id")
    String video_id;
    @SerializedName("content_1")
    String content_1;
    @SerializedName("content_2")
    String content_2;
    @SerializedName("content_3")
    String content_3;
    @SerializedName("content_4")
    String content_4;
    @SerializedName("content_5")
    String content_5;
    @SerializedName("content_6")
    String content_6;
    @SerializedName("content_7")
    String content_7;
    @SerializedName("content_8")
    String content_8;

    @SerializedName("theme")
    String theme;

    public String getVideo_id() {
        return video_id;
    }


    /**
     * Builds a new list on each call, checking content_1 through content_8 in order and skipping
     * any that TextUtils.isEmpty reports as null or empty. For example, with content_1 "a",
     * content_2 empty and content_3 "b", the list holds two Videos made from "a" and "b".
     * Whitespace-only strings are not skipped.
     */
    public List<Video> getContent() {
        List<Video> videos = new ArrayList<>();

        if (!TextUtils.isEmpty(content_1))
            videos.add(new Video(content_1));
        if (!TextUtils.isEmpty(content_2))
            videos.add(new Video(content_2));
        if (!TextUtils.isEmpty(content_3))
            videos.add(new Video(content_3));
        if (!TextUtils.isEmpty(content_4))
            videos.add(new Video(content_4));
        if (!TextUtils.isEmpty(content_5))
            videos.add(new Video(content_5));
        if (!TextUtils.isEmpty(content_6))
            videos.add(new Video(content_6));
        if (!TextUtils.isEmpty(content_7))
            videos.add(new Video(content_7));
        if (!TextUtils.isEmpty(content_8))
            videos.add(new Video(content_8));

        return videos;
    }
}
