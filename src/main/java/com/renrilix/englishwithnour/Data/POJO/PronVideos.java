/*
 * Holds a pronunciation session with one YouTube id, start and end strings, and three string
 * lists. It is read by Gson and passed between Android components as a Parcelable. Unlike the
 * lesson types, the parcel also carries the lists: they are written with writeStringList and read
 * with createStringArrayList after the seven strings, in one fixed order.
 */
package com.renrilix.englishwithnour.Data.POJO;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PronVideos implements Parcelable {
    @SerializedName("lesson")
    private String lesson;
    @SerializedName("level")
    private String level;
    /**
     * Keys such as "image link" and "session's name" contain a space or an apostrophe, and Gson
     * must match them exactly.
     */
    @SerializedName("image link")
    private String img;
    @SerializedName("session's name")
    private String name;
    @SerializedName("youtube_id")
    private String youtube_id;
    @SerializedName("youtube_start_time")
    private String start_time;
    @SerializedName("youtube_start_end")
    private String end_time;

    /**
     * These lists have no annotation, so under default Gson naming they match "youtube_ids",
     * "start_times" and "end_times". Nothing here keeps their lengths equal.
     */
    private List<String> youtube_ids;

    private List<String> start_times;

    private List<String> end_times;

    public PronVideos() {
    }

    /**
     * Reads seven strings and then three lists in the order writeToParcel writes them.
     * createStringArrayList builds a new ArrayList, or returns null when null was written, so a
     * null list comes back as null.
     */
    protected PronVideos(Parcel in) {
        lesson = in.readString();
        level = in.readString();
        img = in.readString();
        name = in.readString();
        youtube_id = in.readString();
        start_time = in.readString();
        end_time = in.readString();
        youtube_ids = in.createStringArrayList();
        start_times = in.createStringArrayList();
        end_times = in.createStringArrayList();
    }

    /**
     * Android finds this static field by name when unmarshalling, so its name and modifiers must
     * stay as they are.
     */
    public static final Creator<PronVideos> CREATOR = new Creator<PronVideos>() {
        @Override
        public PronVideos createFromParcel(Parcel in) {
            return new PronVideos(in);
        }

        @Override
        public PronVideos[] newArray(int size) {
            return new PronVideos[size];
        }
    };

    public String getLesson() {
        return lesson;
    }

    public String getLevel() {
        return level;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getYoutube_id() {
        return youtube_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public List<String> getYoutube_ids() {
        return youtube_ids;
    }

    public List<String> getStart_times() {
        return start_times;
    }

    public List<String> getEnd_times() {
        return end_times;
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setYoutube_id(String youtube_id) {
        this.youtube_id = youtube_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setYoutube_ids(List<String> youtube_ids) {
        this.youtube_ids = youtube_ids;
    }

    public void setStart_times(List<String> start_times) {
        this.start_times = start_times;
    }

    public void setEnd_times(List<String> end_times) {
        this.end_times = end_times;
    }

    /**
     * Returns 0 as no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings first and the lists last, matching the Parcel constructor. Each list goes
     * out as its length followed by its entries.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lesson);
        dest.writeString(level);
        dest.writeString(img);
        dest.writeString(name);
        dest.writeString(youtube_id);
        dest.writeString(start_time);
        dest.writeString(end_time);
        dest.writeStringList(youtube_ids);
        dest.writeStringList(start_times);
        dest.writeStringList(end_times);
    }
}
