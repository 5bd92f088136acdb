/*
 * Describes one placement-test item and passes it between Android components as a Parcelable. An
 * item is a question, four answer options, the correct answer, a word to highlight, and its lesson
 * and unit, read by Gson from snake_case JSON keys. The parcel holds the thirteen string fields in
 * one shared order. The quizzes and prons lists are set only through the full constructor, the
 * setters or Gson.
 */
package com.renrilix.englishwithnour.Data.POJO;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlacementTest implements  Parcelable {

    public PlacementTest() {
    }

    /**
     * Takes every field, both lists included, in declaration order with quizzes and prons last.
     * All strings share one type, so misplaced arguments compile without complaint.
     */
    public PlacementTest(String type, String question, String correctAnswer, String answer1, String answer2, String answer3, String answer4, String highlightWord, String lesson, String unit, String parts, String sort, String word, List<Quiz> quizzes, List<Pronunciation> prons) {
        Type = type;
        Question = question;
        CorrectAnswer = correctAnswer;
        Answer1 = answer1;
        Answer2 = answer2;
        Answer3 = answer3;
        Answer4 = answer4;
        HighlightWord = highlightWord;
        Lesson = lesson;
        this.unit = unit;
        this.parts = parts;
        this.sort = sort;
        this.word = word;
        this.quizzes = quizzes;
        this.prons = prons;
    }

    /**
     * Fields are package-private, and some are capitalized, so code in this package can read them
     * directly. Gson maps them through the annotations whatever their Java names are.
     */
    @SerializedName("type")
    String Type;

    @SerializedName("question")
    String Question;

    /**
     * The correct answer is stored as its own string beside answer_1 to answer_4, and no method
     * here checks that it equals one of them.
     */
    @SerializedName("correct_answer")
    String CorrectAnswer;

    @SerializedName("answer_1")
    String Answer1;

    @SerializedName("answer_2")
    String Answer2;

    @SerializedName("answer_3")
    String Answer3;

    @SerializedName("answer_4")
    String Answer4;

    @SerializedName("highlight_word")
    String HighlightWord;

    @SerializedName("lesson")
    String Lesson;

    @SerializedName("unit")
    String unit;

    @SerializedName("parts")
    String parts;

   @SerializedName("sort")
   String sort;

   @SerializedName("word")
   String word;

   /**
    * These two lists carry no annotation, so under Gson's default naming they would match the JSON
    * keys "quizzes" and "prons".
    */
   List<Quiz> quizzes;

   List<Pronunciation> prons;

    public String getSort() {
        return sort;
    }

    public String getType() {
        return Type;
    }

    public String getQuestion() {
        return Question;
    }

    public String getCorrectAnswer() {
        return CorrectAnswer;
    }

    public String getAnswer1() {
        return Answer1;
    }

    public String getAnswer2() {
        return Answer2;
    }

    public String getAnswer3() {
        return Answer3;
    }

    public String getAnswer4() {
        return Answer4;
    }

    public String getHighlightWord() {
        return HighlightWord;
    }

    public String getLesson() {
        return Lesson;
    }

    public String getUnit() {
        return unit;
    }

    public String getParts() {
        return parts;
    }

    public String getWord() {
        return word;
    }

    public List<Quiz> getQuizzes() {
        return quizzes;
    }

    public List<Pronunciation> getProns() {
        return prons;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public void setCorrectAnswer(String correctAnswer) {
        CorrectAnswer = correctAnswer;
    }

    public void setAnswer1(String answer1) {
        Answer1 = answer1;
    }

    public void setAnswer2(String answer2) {
        Answer2 = answer2;
    }

    public void setAnswer3(String answer3) {
        Answer3 = answer3;
    }

    public void setAnswer4(String answer4) {
        Answer4 = answer4;
    }

    public void setHighlightWord(String highlightWord) {
        HighlightWord = highlightWord;
    }

    public void setLesson(String lesson) {
        Lesson = lesson;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setQuizzes(List<Quiz> quizzes) {
        this.quizzes = quizzes;
    }

    public void setProns(List<Pronunciation> prons) {
        this.prons = prons;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Reads the thirteen strings in the order writeToParcel wrote them, Type first and word last.
     * The two lists are left unset here, so they are null on an object rebuilt from a parcel.
     */
    protected PlacementTest(Parcel in) {
        Type = in.readString();
        Question = in.readString();
        CorrectAnswer = in.readString();
        Answer1 = in.readString();
        Answer2 = in.readString();
        Answer3 = in.readString();
        Answer4 = in.readString();
        HighlightWord = in.readString();
        Lesson = in.readString();
        unit = in.readString();
        parts = in.readString();
        sort = in.readString();
        word = in.readString();

    }

    /**
     * Must keep the same order as the Parcel constructor: a field added to one but not at the same
     * position in the other shifts every later string into the wrong field. The flags argument is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Type);
        dest.writeString(Question);
        dest.writeString(CorrectAnswer);
        dest.writeString(Answer1);
        dest.writeString(Answer2);
        dest.writeString(Answer3);
        dest.writeString(Answer4);
        dest.writeString(HighlightWord);
        dest.writeString(Lesson);
        dest.writeString(unit);
        dest.writeString(parts);
        dest.writeString(sort);
        dest.writeString(word);

    }

    /**
     * Returns 0, as no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name when unmarshalling, and newArray gives typed arrays for
     * parcelled arrays of items.
     */
    public static final Creator<PlacementTest> CREATOR = new Creator<PlacementTest>() {
        @Override
        public PlacementTest createFromParcel(Parcel in) {
            return new PlacementTest(in);
        }

        @Override
        public PlacementTest[] newArray(int size) {
            return new PlacementTest[size];
        }
    };
}
