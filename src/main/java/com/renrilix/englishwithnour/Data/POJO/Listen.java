/*
 * Represents a two-choice listening question, with an optional image for each answer, plus the
 * expected answer, tagged by unit, level and lesson. Gson fills the fields from JSON keys, some
 * containing spaces, and the Parcel code copies all nine strings in a fixed order. The answer
 * setters normalise text, but Gson assigns fields directly and the Parcel constructor copies
 * stored values. So only values passed through the setters are normalised.
 */
package com.renrilix.englishwithnour.Data.POJO;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Listen implements Parcelable {
    @SerializedName("unit")
    private String unit;
    @SerializedName("level")
    private String level;
    @SerializedName("lesson")
    private String lesson;
    @SerializedName("question")
    private String question;
    @SerializedName("answer 1")
    private String answer1;
    @SerializedName("answer 2")
    private String answer2;
    @SerializedName("correct answer")
    private String correctAnswer;
    @SerializedName("answer 1 img")
    private String answer1Image;
    @SerializedName("answer 2 img")
    private String answer2Image;

    public Listen() {
    }


    /**
     * Reads the nine strings in the order writeToParcel writes them, ending with the two image
     * fields; the two methods must change together.
     */
    protected Listen(Parcel in) {
        unit = in.readString();
        level = in.readString();
        lesson = in.readString();
        question = in.readString();
        answer1 = in.readString();
        answer2 = in.readString();
        correctAnswer = in.readString();
        answer1Image = in.readString();
        answer2Image = in.readString();
    }

    public static final Creator<Listen> CREATOR = new Creator<Listen>() {
        @Override
        public Listen createFromParcel(Parcel in) {
            return new Listen(in);
        }

        @Override
        public Listen[] newArray(int size) {
            return new Listen[size];
        }
    };

    public String getAnswer1Image() {
        return answer1Image;
    }

    public String getAnswer2Image() {
        return answer2Image;
    }

    public void setAnswer1Image(String answer1Image) {
        this.answer1Image = answer1Image;
    }

    public void setAnswer2Image(String answer2Image) {
        this.answer2Image = answer2Image;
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

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Lowercases with the default locale and trims, so setAnswer1("  Apple ") stores "apple". A
     * null argument throws NullPointerException, because toLowerCase is called on it.
     */
    public void setAnswer1(String answer1) {
        this.answer1 = answer1.toLowerCase().trim();
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2.toLowerCase().trim();
    }

    /**
     * Normalised the same way as the two answers, so when both come through the setters, a plain
     * equals ignores case and surrounding spaces. For example, " Dog" and "dog " both become
     * "dog".
     */
    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer.toLowerCase().trim();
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

    public String getQuestion() {
        return question;
    }

    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    /**
     * Returns 0 as no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unit);
        dest.writeString(level);
        dest.writeString(lesson);
        dest.writeString(question);
        dest.writeString(answer1);
        dest.writeString(answer2);
        dest.writeString(correctAnswer);
        dest.writeString(answer1Image);
        dest.writeString(answer2Image);
    }
}
