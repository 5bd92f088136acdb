/*
 * Holds one vocabulary entry read by Gson: an English and an Arabic word, an example sentence, an
 * image reference, and level, unit and lesson as text. Those last three are parsed to an int on
 * each getter call, so text that is not a whole number throws NumberFormatException there.
 */
package com.renrilix.englishwithnour.Data.POJO;

import com.google.gson.annotations.SerializedName;

public class Vocab {
    @SerializedName("level")
    String level;
    @SerializedName("unit")
    String unit;
    @SerializedName("sentence")
    String sentence;
    @SerializedName("word_en")
    String word_en;
    @SerializedName("word_ar")
    String word_ar;
    @SerializedName("img")
    String img;
    @SerializedName("lesson")
    String lesson;

    /**
     * Parses on every call; "12" gives 12, and a null lesson makes parseInt throw
     * NumberFormatException.
     */
    public int getLesson() {
        return Integer.parseInt(lesson);
    }

    public int getLevel() {
        return Integer.parseInt(level);
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Parses the same way as getLesson, so an unset unit throws.
     */
    public int getUnit() {
        return Integer.parseInt(unit);
    }

    public String getWordEn() {
        return word_en;
    }

    public String getWordAr() {
        return word_ar;
    }

    public String getSentence() {
        return sentence;
    }

    public String getImg() {
        return img;
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWord_en(String word_en) {
        this.word_en = word_en;
    }

    public void setWord_ar(String word_ar) {
        this.word_ar = word_ar;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
