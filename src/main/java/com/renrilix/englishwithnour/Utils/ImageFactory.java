package com.renrilix.englishwithnour.Utils;

import com.renrilix.englishwithnour.R;

/**
 * The placeholder shown while a lesson screen loads, by CONTENT_TYPE: 0 conversation, 1 vocab,
 * 2 pronunciation, 3 grammar; any other type shows the waiting image.
 */
public class ImageFactory {

    private static int forType(int contentType) {
        switch (contentType) {
            case 0:
                return R.drawable.slide_conv;
            case 1:
                return R.drawable.slide_voc;
            case 2:
                return R.drawable.slide_pronun;
            case 3:
                return R.drawable.slide_gram;
            default:
                return R.drawable.img_waiting;
        }
    }

    public static int getExplanationPlaceHolder(int contentType, boolean isLandscape) {
        return forType(contentType);
    }

    public static int getQuizPlaceHolder(int contentType, boolean isLandscape) {
        return forType(contentType);
    }

    public static int getPracticePlaceHolder(int contentType, boolean isLandscape) {
        return forType(contentType);
    }
}
