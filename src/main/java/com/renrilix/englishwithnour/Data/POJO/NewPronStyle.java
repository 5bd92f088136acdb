/*
 * Carries one pronunciation-lesson entry with its unit and level labels and passes it between
 * Android components as a Parcelable. It is filled either by Gson from JSON keys that contain
 * spaces or directly through the nine-argument constructor. All nine string fields go through the
 * parcel, written and read in the same fixed order from unit to level_name.
 */
package com.renrilix.englishwithnour.Data.POJO;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NewPronStyle implements Parcelable {

    @SerializedName("unit")
    private String unit;

    @SerializedName("lesson")
    private String lesson;

    @SerializedName("level")
    private String level;

    /**
     * Keys such as "lesson Name" mix spaces and capitals, and Gson matches them exactly, so a feed
     * spelling "lesson name" would leave this field null.
     */
    @SerializedName("lesson Name")
    private String lesson_name;

    @SerializedName("lesson Image")
    private String lesson_image;

    @SerializedName("type")
    private String type;
    @SerializedName("unit Image")
    private String unit_image;

    @SerializedName("unit name")
    private String unit_name;

    @SerializedName("level name")
    private String level_name;

    public void setUnit_image(String unit_image) {
        this.unit_image = unit_image;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getUnit_image() {
        return unit_image;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getLevel_name() {
        return level_name;
    }



    /**
     * Takes the nine values in field-declaration order, which is also the parcel order. Swapping
     * two arguments still compiles, because every argument is a String.
     */
    public NewPronStyle(String unit, String lesson, String level, String lesson_name, String lesson_image, String type, String unit_image, String unit_name, String level_name) {
        this.unit = unit;
        this.lesson = lesson;
        this.level = level;
        this.lesson_name = lesson_name;
        this.lesson_image = lesson_image;
        this.type = type;
        this.unit_image = unit_image;
        this.unit_name = unit_name;
        this.level_name = level_name;
    }

    /**
     * Blank instance for Gson, or for callers that fill fields through setters.
     */
    public NewPronStyle(){}

    /**
     * Reads the nine strings in the exact order writeToParcel emits them. The parcel stores values
     * without names, so the two methods must change together.
     */
    protected NewPronStyle(Parcel in) {
        unit = in.readString();
        lesson = in.readString();
        level = in.readString();
        lesson_name = in.readString();
        lesson_image = in.readString();
        type = in.readString();
        unit_image = in.readString();
        unit_name = in.readString();
        level_name = in.readString();
    }

    public String getUnit() {
        return unit;
    }

    public String getLesson() {
        return lesson;
    }

    public String getLevel() {
        return level;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public String getLesson_image() {
        return lesson_image;
    }

    public String getType() {
        return type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public void setLesson_image(String lesson_image) {
        this.lesson_image = lesson_image;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Writes every field, unit first and level_name last. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unit);
        dest.writeString(lesson);
        dest.writeString(level);
        dest.writeString(lesson_name);
        dest.writeString(lesson_image);
        dest.writeString(type);
        dest.writeString(unit_image);
        dest.writeString(unit_name);
        dest.writeString(level_name);
    }

    /**
     * Returns 0 since nothing here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name when rebuilding the object, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<NewPronStyle> CREATOR = new Creator<NewPronStyle>() {
        @Override
        public NewPronStyle createFromParcel(Parcel in) {
            return new NewPronStyle(in);
        }

        @Override
        public NewPronStyle[] newArray(int size) {
            return new NewPronStyle[size];
        }
    };
}
