package com.renrilix.englishwithnour.Data.POJO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One question and answer of a chat, sent to the "ChatLog" sheet; the date is when it was made.
 */
public class ChatLog {
    private final String date;
    private String question;
    private String answer;

    public ChatLog() {
        date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public String getDate() {
        return date;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
