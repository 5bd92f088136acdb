/*
 * Holds one quiz question that Gson reads from JSON: a type string, the question text, up to four
 * answer choices and a correct_answer string. The correct_answer text is read in two ways.
 * getCorrectChoose treats it as a 1-based choice number, while getCorrectAnswer splits it on
 * commas into a list of accepted answers. Level, unit and lesson stay as text and are parsed to an
 * int on each getter call.
 */
package com.renrilix.englishwithnour.Data.POJO;

import com.google.gson.annotations.SerializedName;

public class Quiz {
    /**
     * These are the string values that the type field is compared against, one for each kind of
     * question.
     */
    public static final String TYPE_TOF = "true_false";
    public static final String TYPE_LISTEN = "listen";
    public static final String TYPE_MCQ_TEXT = "mcq_text";
    public static final String TYPE_MCQ_IMG = "mcq_img";
    public static final String TYPE_COMP = "comp";
    public static final String TYPE_CORRECT = "correct";
    public static final String TYPE_REARRANGE = "rearrange";
    public static final String TYPE_PARAGRAPH = "paragraph";
    public static final String TYPE_ODD_WORD = "odd_word";
    public static final String TYPE_PUNCTUATE = "punctuate";
    public static final String TRUE = "true";
    public static final String FALSE = "false";

    @SerializedName("lesson")
    String Lesson;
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
    @SerializedName("type")
    String Type;
    @SerializedName("question")
    String Question;
    @SerializedName("level")
    String level;
    @SerializedName("unit")
    String unit;

    /**
     * This is a Boolean object with no JSON key, so it is null until it is set, and unboxing it
     * straight to a boolean would throw a NullPointerException.
     */
    Boolean isPlacmentTest;

    public int getLevel() {
        return Integer.parseInt(level);
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Boolean getIsPlacmentTest() {
        return isPlacmentTest;
    }

    public void setIsPlacmentTest(Boolean isPlacmentTest) {
        this.isPlacmentTest = isPlacmentTest;
    }

    public int getUnit() {
        return Integer.parseInt(unit);
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    /**
     * Converts the 1-based choice number to a 0-based index into getChosses; for example, "3"
     * gives 2.
     */
    public int getCorrectChoose() {
        return Integer.parseInt(CorrectAnswer) - 1;
    }

    /**
     * Splits on commas without trimming, so "a, b" gives "a" and " b".
     */
    public String[] getCorrectAnswer() {
        return CorrectAnswer.split(",");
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

    /**
     * Builds a new array on each call, always in the order Answer1 to Answer4. Any answer that was
     * not set shows up as null.
     */
    public String[] getChosses() {
        return new String[]{Answer1, Answer2, Answer3, Answer4};
    }

    public int getLesson() {
        return Integer.parseInt(Lesson);
    }

    public void setLesson(String lesson) {
        Lesson = lesson;
    }

    public String getHighlightWord() {
        return HighlightWord;
    }

    public void setHighlightWord(String highlightWord) {
        HighlightWord = highlightWord;
    }
}
