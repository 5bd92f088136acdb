/*
 * Holds one pronunciation lesson record, with the same sixteen string fields and JSON keys as
 * NewGeneralLesson plus a videos list. It is filled by Gson or by the full constructor. It passes
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel, which sit
 * far apart in this class, move the sixteen strings in one fixed order, arabicName first and quiz
 * last, and CREATOR rebuilds instances.
 */
package com.renrilix.englishwithnour.Data.POJO;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PronLesson implements Parcelable {
    /**
     * Gson matches these keys exactly, spaces and apostrophes included, and a key it does not find
     * leaves the field null.
     */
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
     * The three youtube_ values are kept as plain strings. Nothing here parses them, so any value,
     * empty or malformed, passes through unchanged.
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
     * Has no annotation, so under Gson's default naming it matches a JSON key spelled "videos". It
     * is package-private, so the same package can reach it.
     */
    List<Video> videos;

    /**
     * Blank instance for Gson; every field starts null.
     */
    public PronLesson() {

    }

    /**
     * Takes all seventeen values in declaration order, so each argument's position alone decides
     * which field it fills; swapping two strings compiles without error.
     */
    public PronLesson(String arabicName, String englishName, String lessonImage, String lesson, String unit, String type, String youtube_id, String youtube_start_time, String youtube_start_end, String tutor_data, String sound, String image_url, String video_url, String learn, String practice, String quiz, List<Video> videos) {
        this.arabicName = arabicName;
        this.englishName = englishName;
        this.lessonImage = lessonImage;
        this.lesson = lesson;
        this.unit = unit;
        this.type = type;
        this.youtube_id = youtube_id;
        this.youtube_start_time = youtube_start_time;
        this.youtube_start_end = youtube_start_end;
        this.tutor_data = tutor_data;
        this.sound = sound;
        this.image_url = image_url;
        this.video_url = video_url;
        this.learn = learn;
        this.practice = practice;
        this.quiz = quiz;
        this.videos = videos;
    }




    /**
     * Reads the strings in the order writeToParcel, at the end of this class, writes them. The
     * videos list is not read, so it is null on a rebuilt object.
     */
    protected PronLesson(Parcel in) {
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
     * Android finds this static field by name when unmarshalling, and newArray yields typed
     * arrays.
     */
    public static final Creator<PronLesson> CREATOR = new Creator<PronLesson>() {
        @Override
        public PronLesson createFromParcel(Parcel in) {
            return new PronLesson(in);
        }

        @Override
        public PronLesson[] newArray(int size) {
            return new PronLesson[size];
        }
    };
    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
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

    public void setLearn(String learn) {
        this.learn = learn;
    }

    public void setPractice(String practice) {
        this.practice = practice;
    }

    public void setQuiz(String quiz) {
        this.quiz = quiz;
    }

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

    public List<Video> getVideos() {
        return videos;
    }

    /**
     * Must list fields in the same order as the Parcel constructor above; a change to one without
     * the other shifts later strings into the wrong fields. The flags argument is not used.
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
