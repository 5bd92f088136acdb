/*
 * Holds a lesson's video list as one string read from JSON. getVideos removes newlines, splits on
 * "</>" and builds a Video from each non-empty piece, so "a</>b</>" yields two entries.
 */
package com.renrilix.englishwithnour.Data.POJO;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Videos {
    @SerializedName("lesson")
    String lesson;
    @SerializedName("unit")
    String unit;
    @SerializedName("videos")
    String videos;

    /**
     * Builds a new list and parses the string again on every call, so the Video objects are not
     * shared between calls.
     */
    public List<Video> getVideos() {
        List<Video> arr = new ArrayList<>();
        String[] data=videos.replace("\n","").split("</>");
        for (String s:data) {
            if(!TextUtils.isEmpty(s))
                arr.add(new Video(s));
        }
        return arr;
    }

    public int getLesson() {
        return Integer.parseInt(lesson);
    }

    public int getUnit() {
        return Integer.parseInt(unit);
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
