/*
 * Holds one pronunciation entry that Gson fills from the JSON keys level, unit, parts, lesson and
 * word, all stored as text. The unit, lesson and level getters turn that text into an int on each
 * call, so a value that is not a whole number throws NumberFormatException there and not when the
 * JSON is read.
 */
package com.renrilix.englishwithnour.Data.POJO;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

public class Pronunciation {
    @SerializedName("level")
    String level;
    @SerializedName("unit")

    String unit;
    @SerializedName("parts")
    String parts;
    @SerializedName("lesson")
    String lesson;
    @SerializedName("word")
    String word;

    /**
     * Has no JSON key, so it stays false until setIsPlacmentTest is called.
     */
    boolean isPlacmentTest;

    public boolean getIsPlacmentTest() {
        return isPlacmentTest;
    }

    public void setIsPlacmentTest(boolean isPlacmentTest) {
        this.isPlacmentTest = isPlacmentTest;
    }

    /**
     * Logs the raw text under the tag "unitIs" and then parses it; for example, "3" gives 3.
     */
    public int getUnit() {
        Log.d("unitIs",unit);
        return Integer.parseInt(unit);
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getParts() {
        return parts;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public int getLesson() {
        return Integer.parseInt(lesson);
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getLevel() {
        return Integer.parseInt(level);
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
