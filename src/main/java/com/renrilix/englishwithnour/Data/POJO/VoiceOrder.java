/*
 * Mutable holder for four string fields and a list of strings that can travel between Android
 * components as a Parcelable. writeToParcel writes the values and the Parcel constructor reads
 * them back, both in the same order: course, lesson, type, keywords, then the list. The platform
 * rebuilds instances through CREATOR, which calls that constructor. Setters and getters give plain
 * access to the same five fields.
 */
package com.renrilix.englishwithnour.Data.POJO;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public  class VoiceOrder implements Parcelable {
    private String course, lesson,type,keywords;
    private ArrayList<String> keys;

    public VoiceOrder() {
    }

    public VoiceOrder(String course, String lesson, String type, String keywords, ArrayList<String> keys) {
        this.course = course;
        this.lesson = lesson;
        this.type = type;
        this.keywords = keywords;
        this.keys = keys;
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them. Parcel values are
     * positional, so reordering one side without the other would shift every value into the wrong
     * field.
     */
    protected VoiceOrder(Parcel in) {
        course = in.readString();
        lesson = in.readString();
        type = in.readString();
        keywords = in.readString();
        // If writeStringList was given a null list, createStringArrayList returns null here, so a
        // null keys list stays null after the round trip.
        keys = in.createStringArrayList();
    }

    /**
     * Parcelable requires this static CREATOR; the platform calls createFromParcel to rebuild an
     * object and newArray to size arrays of them.
     */
    public static final Creator<VoiceOrder> CREATOR = new Creator<VoiceOrder>() {
        @Override
        public VoiceOrder createFromParcel(Parcel in) {
            return new VoiceOrder(in);
        }

        @Override
        public VoiceOrder[] newArray(int size) {
            return new VoiceOrder[size];
        }
    };

    public void setCourse(String course) {
        this.course = course;
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Stores the caller's list by reference. Later changes the caller makes to that list show up
     * in this object.
     */
    public void setKeys(ArrayList<String> keys) {
        this.keys = keys;
    }

    public String getCourse() {
        return course;
    }

    public String getLesson() {
        return lesson;
    }

    public String getType() {
        return type;
    }

    public String getKeywords() {
        return keywords;
    }

    public ArrayList<String> getKeys() {
        return keys;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(course);
        dest.writeString(lesson);
        dest.writeString(type);
        dest.writeString(keywords);
        dest.writeStringList(keys);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }
}
