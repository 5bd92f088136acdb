/*
 * Turns the what and extra codes that MediaPlayer reports with an error into readable constant
 * names, and can report the device name alongside them. getDeviceName builds a label from
 * Build.MANUFACTURER and Build.MODEL, capitalising the first letter.
 */
package com.renrilix.englishwithnour.Data.POJO;

import android.media.MediaPlayer;
import android.os.Build;

public class VideoErrorLog {
    private String What;
    private String Extra;

    /**
     * Only MEDIA_ERROR_UNKNOWN and MEDIA_ERROR_SERVER_DIED are named for what, and only IO,
     * MALFORMED, UNSUPPORTED and TIMED_OUT are named for extra. Any other value leaves the
     * matching field null.
     */
    public VideoErrorLog(int what,int extra) {
        //arg1 what
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_UNKNOWN: {
                What="MEDIA_ERROR_UNKNOWN";
                break;
            }
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED: {
               What="MEDIA_ERROR_SERVER_DIED";
                break;
            }
        }
        //arg2 extra
        switch (extra) {
            case MediaPlayer.MEDIA_ERROR_IO: {
                Extra="MEDIA_ERROR_IO";
                break;
            }
            case MediaPlayer.MEDIA_ERROR_MALFORMED: {
                Extra="MEDIA_ERROR_MALFORMED";
                break;
            }
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED: {
                Extra="MEDIA_ERROR_UNSUPPORTED";
                break;
            }
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:{
                Extra="MEDIA_ERROR_TIMED_OUT";
                break;
            }
        }
    }

    public String getWhat() {
        return What;
    }

    public String getExtra() {
        return Extra;
    }
    /**
     * The startsWith test is case-sensitive. With manufacturer "maker" and model "Z5" the result
     * is "Maker Z5". With model "maker Z5" it is "Maker Z5". With model "Maker Z5" it is "Maker
     * Maker Z5".
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }
    /**
     * Upper-cases only the first character and leaves the rest unchanged; null or empty text gives
     * "".
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }



}
