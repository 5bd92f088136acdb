package com.renrilix.englishwithnour.Data.POJO;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Models one lesson entry with the same sixteen JSON keys as the other lesson types: titles, unit
 * and lesson tags, a type, YouTube fields, tutor data, sound, image and video references, and
 * learn, practice and quiz values. Gson fills the annotated fields by key. The Parcel constructor
 * and writeToParcel move the sixteen strings in a shared fixed order. The videos list is kept
 * outside the parcel and is supplied through setVideos, or by Gson under the field name videos.
 */
public class ILETsLesson implements Parcelable {
    @SerializedName("lesson's Arabic name")
    private String arabicName;
    @SerializedName("lesson's name")
    private String englishName;
    @SerializedName("name's image")
    private String lessonImage;
    @SerializedName("lesson")
    private String lesson;
    @SerializedName("unit")
    private String unit;
    @SerializedName("type")
    private String type;
    @SerializedName("youtube_id")
    private String youtube_id;
    /**
     * All three YouTube fields are stored as raw strings. Any caller that needs a number must
     * parse the value itself and handle null or non-numeric text.
     */
    @SerializedName("youtube_start_time")
    private String youtube_start_time;
    @SerializedName("youtube_start_end")
    private String youtube_start_end;
    @SerializedName("tutor_data")
    private String tutor_data;
    @SerializedName("sound")
    private String sound;
    @SerializedName("image_url")
    private String image_url;
    @SerializedName("video_url")
    private String video_url;
    @SerializedName("learn")
    private String learn;
    @SerializedName("practice")
    private String practice;
    @SerializedName("quiz")
    private String quiz;
    /**
     * Package-private with no annotation, so Gson maps it from a key named videos. Because the
     * Parcel code skips it, an instance rebuilt through CREATOR starts with videos null.
     */
    List<Video> videos;

    public ILETsLesson() {
    }

    /**
     * Reads the sixteen strings in the order writeToParcel writes them, from arabicName to quiz.
     * Since a Parcel keeps no names, any field added, removed or moved here must change
     * identically in writeToParcel, or later fields receive the wrong values.
     */
    protected ILETsLesson(Parcel in) {
        arabicName = in.readString();
        englishName = in.readString();
        lessonImage = in.readString();
        lesson = in.readString();
        unit = in.readString();
        type = in.readString();
        youtube_id = in.readString();
        youtube_start_time = in.readString();
        youtube_start_end = in.readString();
        tutor_data = in.readString();
        sound = in.readString();
        image_url = in.readString();
        video_url = in.readString();
        learn = in.readString();
        practice = in.readString();
        quiz = in.readString();
    }

    /**
     * Android uses this to recreate objects and arrays from a Parcel; createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Creator<ILETsLesson> CREATOR = new Creator<ILETsLesson>() {
        @Override
        public ILETsLesson createFromParcel(Parcel in) {
            return new ILETsLesson(in);
        }

        @Override
        public ILETsLesson[] newArray(int size) {
            return new ILETsLesson[size];
        }
    };

    public void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setLessonImage(String lessonImage) {
        this.lessonImage = lessonImage;
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYoutube_id(String youtube_id) {
        this.youtube_id = youtube_id;
    }

    public void setYoutube_start_time(String youtube_start_time) {
        this.youtube_start_time = youtube_start_time;
    }

    public void setYoutube_start_end(String youtube_start_end) {
        this.youtube_start_end = youtube_start_end;
    }

    public void setTutor_data(String tutor_data) {
        this.tutor_data = tutor_data;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setLearn(String learn) {
        this.learn = learn;
    }

    public void setPractice(String practice) {
        this.practice = practice;
    }

    public void setQuiz(String quiz) {
        this.quiz = quiz;
    }

    /**
     * Keeps a reference to the given list without copying, so later changes to that list by the
     * caller are visible here.
     */
    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public String getArabicName() {
        return arabicName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getLessonImage() {
        return lessonImage;
    }

    public String getLesson() {
        return lesson;
    }

    public String getUnit() {
        return unit;
    }

    public String getType() {
        return type;
    }

    public String getYoutube_id() {
        return youtube_id;
    }

    public String getYoutube_start_time() {
        return youtube_start_time;
    }

    public String getYoutube_start_end() {
        return youtube_start_end;
    }

    public String getTutor_data() {
        return tutor_data;
    }

    public String getSound() {
        return sound;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getLearn() {
        return learn;
    }

    public String getPractice() {
        return practice;
    }

    public String getQuiz() {
        return quiz;
    }

    /**
     * Returns the stored list directly; it is null unless set by setVideos or by Gson.
     */
    public List<Video> getVideos() {
        return videos;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString writes nulls too, so lessons with absent JSON keys parcel without error.
     * This write order is what the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(arabicName);
        dest.writeString(englishName);
        dest.writeString(lessonImage);
        dest.writeString(lesson);
        dest.writeString(unit);
        dest.writeString(type);
        dest.writeString(youtube_id);
        dest.writeString(youtube_start_time);
        dest.writeString(youtube_start_end);
        dest.writeString(tutor_data);
        dest.writeString(sound);
        dest.writeString(image_url);
        dest.writeString(video_url);
        dest.writeString(learn);
        dest.writeString(practice);
        dest.writeString(quiz);
    }
}
