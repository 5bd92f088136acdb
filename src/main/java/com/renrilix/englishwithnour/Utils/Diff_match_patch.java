package com.renrilix.englishwithnour.Utils;

import com.renrilix.englishwithnour.Data.POJO.SentenceResult;

import java.util.LinkedList;

/**
 * Character diff of what was said against the expected sentence (a longest common subsequence).
 * INSERT is text of the expected sentence that was not said, DELETE is text said that it does not
 * have.
 */
public class Diff_match_patch {

    public enum Operation {
        DELETE, INSERT, EQUAL
    }

    public static class Diff {
        public Operation operation;
        public String text;

        public Diff(Operation operation, String text) {
            this.operation = operation;
            this.text = text;
        }
    }

    /**
     * Compares ignoring case; the texts of the diffs keep the expected sentence's case.
     */
    public LinkedList<Diff> diff_main(String text1, String text2) {
        String a = text1.toLowerCase(), b = text2.toLowerCase();
        int[][] lcs = new int[a.length() + 1][b.length() + 1];
        for (int i = a.length() - 1; i >= 0; i--)
            for (int j = b.length() - 1; j >= 0; j--)
                lcs[i][j] = a.charAt(i) == b.charAt(j) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
        LinkedList<Diff> diffs = new LinkedList<>();
        int i = 0, j = 0;
        while (i < a.length() || j < b.length()) {
            if (i < a.length() && j < b.length() && a.charAt(i) == b.charAt(j)) {
                add(diffs, Operation.EQUAL, text2.charAt(j));
                i++;
                j++;
            } else if (j < b.length() && (i == a.length() || lcs[i][j + 1] >= lcs[i + 1][j])) {
                add(diffs, Operation.INSERT, text2.charAt(j++));
            } else {
                add(diffs, Operation.DELETE, text1.charAt(i++));
            }
        }
        return diffs;
    }

    private static void add(LinkedList<Diff> diffs, Operation operation, char c) {
        if (!diffs.isEmpty() && diffs.getLast().operation == operation) diffs.getLast().text += c;
        else diffs.add(new Diff(operation, String.valueOf(c)));
    }

    /**
     * The expected sentence as HTML, with the parts that were not said in red, and the number of
     * those characters that are not spaces.
     */
    public SentenceResult diff_prettyHtml(LinkedList<Diff> diffs) {
        StringBuilder html = new StringBuilder();
        int wrong = 0;
        for (Diff diff : diffs) {
            String text = diff.text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            if (diff.operation == Operation.EQUAL) {
                html.append("<font color='#43a047'>").append(text).append("</font>");
            } else if (diff.operation == Operation.INSERT) {
                html.append("<font color='#c62828'>").append(text).append("</font>");
                wrong += diff.text.replace(" ", "").length();
            }
        }
        return new SentenceResult(html.toString(), wrong);
    }
}
