/*
 * Describes a conversation lesson, with its Arabic and English titles, image references and one
 * word-and-sentence entry, as Gson reads it from JSON and as it is sent through a Parcel. Nine
 * string fields travel in a fixed order between the Parcel constructor and writeToParcel. The
 * vocabs list is set and read through its own accessors and is not part of the parcel.
 */
package com.renrilix.englishwithnour.Data.POJO;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConversationLesson implements Parcelable {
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
    @SerializedName("word_ar")
    private String word_ar;
    @SerializedName("word_en")
    private String word_en;
    @SerializedName("img")
    private String img;
    @SerializedName("sentence")
    private String sentence;
    /**
     * Has no SerializedName, so Gson maps it from a JSON key named vocabs. It is neither written
     * nor read by the Parcel code, so an instance rebuilt from a Parcel has vocabs null until
     * setVocabs is called.
     */
    private List<Vocab> vocabs;

    public ConversationLesson() {
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them: arabicName, englishName,
     * lessonImage, lesson, unit, word_ar, word_en, img, sentence. Any change to one method needs
     * the matching change in the other.
     */
    protected ConversationLesson(Parcel in) {
        arabicName = in.readString();
        englishName = in.readString();
        lessonImage = in.readString();
        lesson = in.readString();
        unit = in.readString();
        word_ar = in.readString();
        word_en = in.readString();
        img = in.readString();
        sentence = in.readString();
    }

    public static final Creator<ConversationLesson> CREATOR = new Creator<ConversationLesson>() {
        @Override
        public ConversationLesson createFromParcel(Parcel in) {
            return new ConversationLesson(in);
        }

        @Override
        public ConversationLesson[] newArray(int size) {
            return new ConversationLesson[size];
        }
    };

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

    public String getWord_ar() {
        return word_ar;
    }

    public String getWord_en() {
        return word_en;
    }

    public String getImg() {
        return img;
    }

    public List<Vocab> getVocabs() {
        return vocabs;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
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

    public void setWord_ar(String word_ar) {
        this.word_ar = word_ar;
    }

    public void setWord_en(String word_en) {
        this.word_en = word_en;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setVocabs(List<Vocab> vocabs) {
        this.vocabs = vocabs;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null, so values missing from the JSON survive the round trip as
     * null instead of failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(arabicName);
        dest.writeString(englishName);
        dest.writeString(lessonImage);
        dest.writeString(lesson);
        dest.writeString(unit);
        dest.writeString(word_ar);
        dest.writeString(word_en);
        dest.writeString(img);
        dest.writeString(sentence);
    }
}
