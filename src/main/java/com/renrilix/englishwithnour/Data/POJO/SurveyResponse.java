/*
 * Carries one user's answers to a named survey: the survey name, the user id, and a map whose
 * values are maps of strings. The constructor and setAnswrs store the caller's map reference
 * itself, so later changes the caller makes show through getAnswrs.
 */
package com.renrilix.englishwithnour.Data.POJO;

import java.util.HashMap;

public class SurveyResponse {
    private HashMap<String, HashMap<String,String>> answrs;
    private String userID;
    private String survey;

    public SurveyResponse() {
    }

    public SurveyResponse(String survey, String userId, HashMap<String, HashMap<String,String>> answrs) {
        this.survey = survey;
        this.userID = userId;
        this.answrs = answrs;
    }

    public void setSurvey(String survey) {
        this.survey = survey;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setAnswrs(HashMap<String, HashMap<String,String>> answrs) {
        this.answrs = answrs;
    }

    public String getSurvey() {
        return survey;
    }

    public String getUserID() {
        return userID;
    }

    public HashMap<String, HashMap<String,String>> getAnswrs() {
        return answrs;
    }
}
