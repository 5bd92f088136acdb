/*
 * Pairs a result string with the number of wrong characters counted for it. The two-argument
 * constructor fills both values. The empty constructor leaves result null and the count at 0 until
 * the setters are called.
 */
package com.renrilix.englishwithnour.Data.POJO;

public class SentenceResult {
    String result;
    int wrongCharactersCount;

    public SentenceResult() {
    }

    public SentenceResult(String result, int wrongCharactersCount) {
        this.result = result;
        this.wrongCharactersCount = wrongCharactersCount;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setWrongCharactersCount(int wrongCharactersCount) {
        this.wrongCharactersCount = wrongCharactersCount;
    }

    public String getResult() {
        return result;
    }

    public int getWrongCharactersCount() {
        return wrongCharactersCount;
    }
}
