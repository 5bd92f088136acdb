/*
 * Represents one step in a lesson's media sequence. It is filled either by Gson from JSON or by
 * parsing a tagged text entry in the String constructor. The constructor checks for tags in a
 * fixed order (<tutor>, <img>, <gif>, <vdo>, <end>), and the first tag found picks the parse
 * method, which sets Type and the fields that type uses. YouTube start and end times are kept as
 * hh:mm:ss text and are turned into milliseconds only by their getters.
 */
package com.renrilix.englishwithnour.Data.POJO;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

public class Video {
    /**
     * These are the values that Type is set to or compared against.
     */
    public static final String TYPE_DUMMY_VIDEO = "dummy_video";
    public static final String TYPE_TEXT = "text_only";
    public static final String TYPE_DUMMY_IMAGE = "dummy_image";
    public static final String TYPE_YOUTUBE = "youtube";
    public static final String TYPE_DUMMY_TUTOR = "tutor";
    public static final String TRANSITION_GIF = "transition_gif";

    @SerializedName("lesson")
    private String Lesson;
    @SerializedName("unit")
    private String Unit;
    @SerializedName("type")
    private String Type;
    @SerializedName("youtube_id")
    private String YoutubeId;
    @SerializedName("youtube_start_time")
    private String YoutubeStart;
    @SerializedName("youtube_start_end")
    private String YoutubeEnd;
    @SerializedName("tutor_data")
    private String TutorData;
    @SerializedName("sound")
    private String Sound;
    @SerializedName("image_url")
    private String ImgUrl;
    @SerializedName("video_url")
    private String VideoUrl;
    @SerializedName("level")
    private String level;

    public Video() {
    }

    // Entry formats: "imageUrlOrTutorData<tutor>sound", "sound<img>imageUrl", "sound<gif>",
    // "<vdo>youtubeId<st>hh:mm:ss<end>hh:mm:ss", "sound<end>" or plain sound text
    public Video(String voiceData) {

        // The order of the checks matters. An entry holding both <tutor> and <img> is parsed as a
        // tutor entry. An entry such as "<vdo>id<end>00:01:00" also contains <end>, but <vdo> is
        // checked first, so it is parsed as a video. Text with none of the tags becomes a tutor
        // entry whose Sound is the whole text.
        if (voiceData.contains("<tutor>"))
            parseTutorTag(voiceData);
        else if (voiceData.contains("<img>"))
            parseImgTag(voiceData);
        else if (voiceData.contains("<gif>"))
            parseGifTag(voiceData);
        else if (voiceData.contains("<vdo>"))
            parseVdoTag(voiceData);
        else if (voiceData.contains("<end>"))
            parseEndTag(voiceData);
        else
        {
            Type = TYPE_DUMMY_TUTOR;
            Sound = voiceData;
        }

    }

    /**
     * Keeps only the text before the first <end> and drops anything after it; for example,
     * "Hello<end>" gives Sound "Hello".
     */
    private void parseEndTag(String voiceData) {
        String[] txtTutor = voiceData.split("<end>");
        Type = TYPE_DUMMY_TUTOR;
        Sound = txtTutor[0];
    }

    /**
     * Needs some text after <img>, because split drops trailing empty strings and index 1 must
     * exist. The text before the tag becomes the sound and the text after it becomes the image
     * URL.
     */
    private void parseImgTag(String voiceData) {
        String[] txtImg = voiceData.split("<img>");
        Type = TYPE_DUMMY_IMAGE;
        ImgUrl = txtImg[1];
        Sound = txtImg[0];
    }    private void parseGifTag(String voiceData) {
        String[] txtImg = voiceData.split("<gif>");
        Type = TYPE_DUMMY_VIDEO;
        VideoUrl = "https://ia601500.us.archive.org/5/items/dommytalkemad0002silant/dommy%20talk%20emad%200001.mp4";
        Sound = txtImg[0];
    }

    /**
     * Splits the entry at <tutor>: the second part is the sound. The first part goes to ImgUrl if
     * it contains "http" anywhere, and to TutorData otherwise.
     */
    private void parseTutorTag(String voiceData) {
        String[] txtTutor = voiceData.split("<tutor>");
        Type = TYPE_DUMMY_TUTOR;
        Sound = txtTutor[1];
        if (txtTutor[0].contains("http")) ImgUrl = txtTutor[0];
        else TutorData = txtTutor[0];
    }

    /**
     * Handles four cases, depending on which of <st> and <end> follow the id. For example,
     * "<vdo>abc<st>00:01:10<end>00:02:00" gives id "abc", start "00:01:10" and end "00:02:00". A
     * missing start defaults to "00:00:00" and a missing end is null. Text before <vdo> is
     * ignored, and Sound stays null.
     */
    private void parseVdoTag(String voiceData) {
        Type=TYPE_YOUTUBE;
        String[] txtVdo = voiceData.split("<vdo>");
        if (txtVdo[1].contains("<st>")&&txtVdo[1].contains("<end>"))
        {
            String[] vdoProperties = txtVdo[1].split("<st>");
            YoutubeId = vdoProperties[0];
            String[] start_end=vdoProperties[1].split("<end>");
            YoutubeStart=start_end[0];
            YoutubeEnd=start_end[1];
        } else if (txtVdo[1].contains("<st>")) {
            String[] vdoProperties = txtVdo[1].split("<st>");
            YoutubeId = vdoProperties[0];
            YoutubeStart=vdoProperties[1];
            YoutubeEnd=null;
        }else if (txtVdo[1].contains("<end>")) {
            String[] vdoProperties = txtVdo[1].split("<end>");
            YoutubeId = vdoProperties[0];
            YoutubeStart="00:00:00";
            YoutubeEnd=vdoProperties[1];
        }
        else {
            YoutubeId = txtVdo[1];
            YoutubeStart="00:00:00";
            YoutubeEnd=null;
        }

    }

    public String getSound() {
        return Sound;
    }

    public String getType() {
        return Type;
    }

    public String getTutorData() {
        return TutorData;
    }

    /**
     * Parses level on each call; "2" gives 2.
     */
    public int getLevel() {
        return Integer.parseInt(level);
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getYoutubeId() {
        return YoutubeId;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    /**
     * Any exception, such as one from malformed time text, gives 0. Null or empty text does not
     * throw: toTime returns -1 for it.
     */
    public int getYoutubeStart() {
        Log.d("YoutubeStart",String.valueOf(YoutubeStart));
        try {
            return toTime(YoutubeStart);
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Has no catch, so malformed text throws from toTime. A null or empty end returns -1.
     */
    public int getYoutubeEnd() {
        return toTime(YoutubeEnd);
    }

    public int getLesson() {
        return Integer.parseInt(Lesson);
    }

    public int getUnit() {
        return Integer.parseInt(Unit);
    }

    /**
     * Converts "hh:mm:ss" to milliseconds; for example, "00:01:30" gives 0 + 60000 + 30000 =
     * 90000. Null or empty text returns -1. The text needs all three parts, so "01:30" throws an
     * ArrayIndexOutOfBoundsException at t[2].
     */
    private int toTime(String time) {
        if (TextUtils.isEmpty(time))
            return -1;
        String[] t = time.split(":");
        return (Integer.parseInt(t[0]) * 60 * 60 * 1000) + (Integer.parseInt(t[1]) * 60 * 1000) + Integer.parseInt(t[2]) * 1000;
    }


    public void setLesson(String lesson) {
        Lesson = lesson;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setYoutubeId(String youtubeId) {
        YoutubeId = youtubeId;
    }

    public void setYoutubeStart(String youtubeStart) {
        YoutubeStart = youtubeStart;
    }

    public void setYoutubeEnd(String youtubeEnd) {
        YoutubeEnd = youtubeEnd;
    }

    public void setTutorData(String tutorData) {
        TutorData = tutorData;
    }

    public void setSound(String sound) {
        Sound = sound;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
