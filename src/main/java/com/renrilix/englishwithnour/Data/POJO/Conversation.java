/*
 * Carries one two-line dialogue entry, tagged with its unit, level and lesson. Gson fills it from
 * JSON, and Android passes it between components as a Parcelable. Gson matches fields by their
 * SerializedName keys, some of which contain spaces. The Parcel constructor and writeToParcel move
 * the same five strings by position rather than by name.
 */
package com.renrilix.englishwithnour.Data.POJO;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Conversation implements Parcelable {
    @SerializedName("unit")
    private String unit;
    @SerializedName("level")
    private String level;
    @SerializedName("lesson")
    private String lesson;
    /**
     * The JSON key contains a space, so the Java field can be renamed freely, but changing this
     * annotation stops existing data from being read into it.
     */
    @SerializedName("sentence A")
    private String sentenceA;
    @SerializedName("sentence B")
    private String sentenceB;

    public Conversation(String unit, String level, String lesson, String sentenceA
            , String sentenceB) {
        this.unit = unit;
        this.level = level;
        this.lesson = lesson;
        this.sentenceA = sentenceA;
        this.sentenceB = sentenceB;
    }

    public Conversation() {
    }

    public String getUnit() {
        return unit;
    }

    public String getLevel() {
        return level;
    }

    public String getLesson() {
        return lesson;
    }

    public String getSentenceA() {
        return sentenceA;
    }

    public String getSentenceB() {
        return sentenceB;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public void setSentenceA(String sentenceA) {
        this.sentenceA = sentenceA;
    }

    public void setSentenceB(String sentenceB) {
        this.sentenceB = sentenceB;
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them. A Parcel carries no
     * field names, so adding or reordering a field must be mirrored in both places, or values land
     * in the wrong fields.
     */
    protected Conversation(Parcel in) {
        unit = in.readString();
        level = in.readString();
        lesson = in.readString();
        sentenceA = in.readString();
        sentenceB = in.readString();
    }

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            return new Conversation(in);
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unit);
        dest.writeString(level);
        dest.writeString(lesson);
        dest.writeString(sentenceA);
        dest.writeString(sentenceB);
    }
}
