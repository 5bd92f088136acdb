/*
 * Models one lesson entry, with titles, unit and lesson tags, a type, YouTube fields, tutor data,
 * sound, image and video references, and learn, practice and quiz values, all held as strings.
 * Gson fills the sixteen annotated fields from JSON keys. The Parcel constructor and writeToParcel
 * copy those same sixteen strings in one fixed order. The videos list is not parcelled; it is
 * attached through setVideos, or by Gson under its own field name.
 */
package com.renrilix.englishwithnour.Data.POJO;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HRLesson implements Parcelable {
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
     * Like every field here, the YouTube start and end values are kept as text. Any numeric use
     * needs parsing by the caller, which must also cope with null.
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
     * Package-private and unannotated, so Gson reads it from a JSON key named videos. It is not
     * written to the Parcel, so a copy made through CREATOR has videos null.
     */
    List<Video> videos;

    public HRLesson() {
    }

    /**
     * Reads sixteen strings in the exact order writeToParcel writes them. A Parcel stores values
     * by position only, so inserting a field in one method without the same slot in the other
     * shifts every later value into the wrong field.
     */
    protected HRLesson(Parcel in) {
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
     * Null fields are written as null by Parcel.writeString, so an entry missing keys in its JSON
     * still parcels without error. The order here, arabicName through quiz, is the contract the
     * Parcel constructor relies on.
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

    /**
     * Returns 0 since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel; createFromParcel delegates
     * to the protected constructor.
     */
    public static final Creator<HRLesson> CREATOR = new Creator<HRLesson>() {
        @Override
        public HRLesson createFromParcel(Parcel in) {
            return new HRLesson(in);
        }

        @Override
        public HRLesson[] newArray(int size) {
            return new HRLesson[size];
        }
    };

    public String getLearn() {
        return learn;
    }

    public String getPractice() {
        return practice;
    }

    public String getQuiz() {
        return quiz;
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

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show up in this
     * object.
     */
    public List<Video> getVideos() {
        return videos;
    }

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

    /**
     * Stores the caller's list by reference, without copying.
     */
    public void setVideos(List<Video> videos) {
        this.videos = videos;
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
}
