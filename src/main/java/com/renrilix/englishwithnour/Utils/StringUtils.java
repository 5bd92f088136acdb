/*
 * Helpers for chat-message strings that carry media markers such as <img> or <gif>: whitespace
 * removal, marker tests, and splitting on a marker.
 */
package com.renrilix.englishwithnour.Utils;

public class StringUtils {
    public static String removeSpaces(String s) {
        // \s+ matches every run of whitespace, including tabs and newlines, and removes it.
        return s.replaceAll("\\s+", "");
    }

    public static boolean isContainEmpty(String s) {
        return s.contains("<empty>");
    }

    public static boolean isContainEnd(String s) {
        return s.contains("<end>");
    }

    public static boolean isContainImg(String s) {
        return s.contains("<img>");
    }

    public static boolean isContainYouTubeVideo(String s) {
        return s.contains("<vdo>");
    }

    public static boolean isContainGifVideo(String s) {
        return s.contains("<gif>");
    }

    /**
     * Splits only on the first marker found, in the order gif, img, vdo, empty, end. Example:
     * "a<img>b<gif>c" splits on <gif> into ["a<img>b", "c"].
     */
    public static String[] parseMessage(String s) {
        if (isContainGifVideo(s))
            return s.split("<gif>");
        else if (isContainImg(s))
            return s.split("<img>");
        else if (isContainYouTubeVideo(s))
            return s.split("<vdo>");
        else if (isContainEmpty(s)) return s.split("<empty>");
        else if (isContainEnd(s)) return s.split("<end>");
        // A string with none of the five markers gives null, not an array.
        return null;
    }
}
