package com.renrilix.englishwithnour.Data.POJO;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the "Flow" sheet: the order of a unit's steps, e.g.
 * "Conversation,Pronunciation,Grammer,Vocab".
 */
public class Flow {
    @SerializedName("steps")
    String steps;

    public String getSteps() {
        return steps;
    }

    /**
     * Maps each step name to its CONTENT_TYPE: 0 conversation, 1 vocab, 2 pronunciation,
     * 3 grammar. Names are matched ignoring case and spaces; unknown names are skipped.
     */
    public static int[] parseFlow(String steps) {
        String[] names = steps.split(",");
        int[] types = new int[names.length];
        int count = 0;
        for (String name : names) {
            String step = name.trim().toLowerCase();
            if (step.startsWith("conv")) types[count++] = 0;
            else if (step.startsWith("voc")) types[count++] = 1;
            else if (step.startsWith("pron")) types[count++] = 2;
            else if (step.startsWith("gram")) types[count++] = 3;
        }
        return java.util.Arrays.copyOf(types, count);
    }
}
