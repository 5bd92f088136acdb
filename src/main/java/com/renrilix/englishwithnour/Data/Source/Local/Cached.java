/*
 * Wraps one private SharedPreferences file that holds user flags, purchase flags, speech settings,
 * progress scores, badge data and generated ids. Each setter puts a value through the single
 * shared editor and calls commit at once, so the write is finished before the method returns. Each
 * getter reads directly with a hard-coded default. The two ids are generated on first read and
 * then persisted. The score setters, and the level setter, also send the same increment to the
 * signed-in user's Firestore document through updateUserData.
 */
package com.renrilix.englishwithnour.Data.Source.Local;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.renrilix.englishwithnour.Data.POJO.Flow;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;
import java.util.UUID;

public class Cached {

    /**
     * Preference key names. Renaming any of these strings leaves values already saved under the
     * old key unreachable, and the getter then falls back to its default.
     */
    private static final String LOG_IN = "LOG_IN";
    private static final String TO_START = "TO_START";
    private static final String SHARED_PREFERENCES_FILE_NAME = "Setting";
    private static final String UNIQUE_ID = "UNIQUE_ID";
    private static final String GAMEBALL_UNIQUE_ID = "GAMEBALL_UNIQUE_ID";
    private static final String IS_MENTOR = "IS_MENTOR";
    private static final String IS_CONVERSATION = "IS_CONVERSATION";
    private static final String IS_PRONOUNCIATION = "IS_PRONOUNCIATION";
    private static final String IS_GENERAL = "IS_GENERAL";
    private static final String IS_NEW_GENERAL = "IS_NEW_GENERAL";
    private static final String IS_ELEMENTARY = "IS_ELEMENTARY";
    private static final String IS_INTERMEDIATE = "IS_INTERMEDIATE";
    private static final String IS_ADVANCED = "IS_ADVANCED";
    private static final String ALLOW_ADS = "ALLOW_ADS";
    private static final String SPEECH_ACCUARCY = "SPEECH_ACCUARCY";
    private static final String SPEECH_PITCH = "SPEECH_PITCH";
    private static final String SPEECH_SPEED = "SPEECH_SPEED";
    private static final String ADS_24H = "ADS_24H";
    private static final String IS_FIRST_OPEN = "IS_FIRST_OPEN";
    private static final String IS_PAYED_USER = "IS_PAYED_USER";
    private static final String IS_PAYED_GENERAL = "IS_PAYED_GENERAL";
    private static final String IS_PAYED_PRON = "IS_PAYED_PRON";
    private static final String IS_PAYED_ADVPRON = "IS_PAYED_ADVPRON";
    private static final String IS_PAYED_HR = "IS_PAYED_HR";
    private static final String IS_PAYED_NEWPRON = "IS_PAYED_NEWPRON";
    private static final String IS_PAYED_BUNDLE_ALL = "IS_PAYED_BUNDLE_ALL";
    private static final String OPEN_COUNTER = "OPEN_COUNTER";
    private static final String USER_STATE = "USER_STATE";
    private static final String FLOW_SCHEME_UNIT_ = "FLOW_SCHEME_UNIT_";
    private static final String REWARD_NUMBER = "REWARD_NUMBER";
    private static final String QUIZ_SCORE = "QUIZ_SCORE";
    private static final String PRACTICE_SCORE = "PRACTICE_SCORE";
    private static final String VIDEOS_SCORE = "VIDEOS_SCORE";
    private static final String LEVEL = "LEVEL";

    /**
     * Both are created once in the constructor. Every setter reuses the same editor instead of
     * calling edit() each time.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    public Cached(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app. Every Cached instance built from
        // any Context works on the same file.
        mSharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }


    public void setAsGeneralEnglish(boolean bool) {
        mEditor.putBoolean(IS_GENERAL, bool);
        mEditor.commit();
    }

    public void setAsMentorEnglish(boolean bool) {
        mEditor.putBoolean(IS_MENTOR, bool);
        mEditor.commit();
    }

    public void setAsPronounciation(boolean bool) {
        mEditor.putBoolean(IS_PRONOUNCIATION, bool);
        mEditor.commit();
    }

    public void setAsConversation(boolean bool) {
        mEditor.putBoolean(IS_CONVERSATION, bool);
        mEditor.commit();
    }

    public void setAsElementaryGeneral(boolean bool) {
        mEditor.putBoolean(IS_ELEMENTARY, bool);
        mEditor.commit();
    }

    public void setAsIntermediateGeneral(boolean bool) {
        mEditor.putBoolean(IS_INTERMEDIATE, bool);
        mEditor.commit();
    }

    public void setAsAdvancedGeneral(boolean bool) {
        mEditor.putBoolean(IS_ADVANCED, bool);
        mEditor.commit();
    }

    public boolean isElementaryGeneral() {
        return mSharedPreferences.getBoolean(IS_ELEMENTARY, false);
    }

    public boolean isIntermediateGeneral() {
        return mSharedPreferences.getBoolean(IS_INTERMEDIATE, false);
    }

    public boolean isAdvancedGeneral() {
        return mSharedPreferences.getBoolean(IS_ADVANCED, false);
    }

    public boolean isGeneral() {
        return mSharedPreferences.getBoolean(IS_GENERAL, false);
    }

    public boolean isMentor() {
        return mSharedPreferences.getBoolean(IS_MENTOR, false);
    }

    public boolean isPronounciation() {
        return mSharedPreferences.getBoolean(IS_PRONOUNCIATION, false);
    }

    public boolean isConversation() {
        return mSharedPreferences.getBoolean(IS_CONVERSATION, false);
    }

    public boolean isNewGeneral(){
        return mSharedPreferences.getBoolean(IS_NEW_GENERAL, false);

    }


    public void setAds24h(boolean isAllowed) {
        mEditor.putBoolean(ADS_24H, isAllowed);
        mEditor.commit();
    }

    /**
     * Reads the flag twice, once for the debug log and once for the return value. It returns false
     * when the flag was never set.
     */
    public boolean getAds24h() {
        Log.d("ADS24", mSharedPreferences.getBoolean(ADS_24H, false) + "  ");
        return mSharedPreferences.getBoolean(ADS_24H, false);
    }

    public void setOPEN_COUNTER(int openCounter) {
        mEditor.putInt(OPEN_COUNTER, openCounter);
        mEditor.commit();
    }

    public int getOPEN_COUNTER() {
        // Returns 2, not 0, when no counter has been stored yet.
        return mSharedPreferences.getInt(OPEN_COUNTER, 2);
    }

    public int getUserState() {
        // Returns 1 when no state has been stored.
        return mSharedPreferences.getInt(USER_STATE, 1);
    }

    public boolean isPayedUser() {
        return mSharedPreferences.getBoolean(IS_PAYED_USER, false);
    }
    public boolean isPayedPron() {
        return mSharedPreferences.getBoolean(IS_PAYED_PRON, false);
    }
    public boolean isPayedAdvPron() {
        return mSharedPreferences.getBoolean(IS_PAYED_ADVPRON, false);
    }
    public boolean isPayedGeneral() {
        return mSharedPreferences.getBoolean(IS_PAYED_GENERAL, false);
    }
    public boolean isPayedHr() {
        return mSharedPreferences.getBoolean(IS_PAYED_HR, false);
    }
    public boolean isPayedNewPron() {
        return mSharedPreferences.getBoolean(IS_PAYED_NEWPRON, false);
    }
    public boolean isPayedBundleAll() {
        return mSharedPreferences.getBoolean(IS_PAYED_BUNDLE_ALL, false);
    }

    /**
     * Defaults to true, so on a fresh install this returns true until setAsFirstOpen(false) is
     * called.
     */
    public boolean isFirstOpen() {
        return mSharedPreferences.getBoolean(IS_FIRST_OPEN, true);
    }

    public void setAsFirstOpen(boolean isFirstOpen) {
        mEditor.putBoolean(IS_FIRST_OPEN, isFirstOpen);
        mEditor.commit();
    }

    public void setUserState(int state) {
        mEditor.putInt(USER_STATE, state);
        mEditor.commit();
    }

    public void setAsPayedUser(boolean isAllowed) {
        mEditor.putBoolean(IS_PAYED_USER, isAllowed);
        mEditor.commit();
    }
    public void setAsPayedPron(boolean isAllowed) {
        mEditor.putBoolean(IS_PAYED_PRON, isAllowed);
        mEditor.commit();
    }
    public void setAsPayedAdvPron(boolean isAllowed) {
        mEditor.putBoolean(IS_PAYED_ADVPRON, isAllowed);
        mEditor.commit();
    }
    public void setAsPayedGeneral(boolean isAllowed) {
        mEditor.putBoolean(IS_PAYED_GENERAL, isAllowed);
        mEditor.commit();
    }

    public void setAsPayedHr(boolean isAllowed) {
        mEditor.putBoolean(IS_PAYED_HR, isAllowed);
        mEditor.commit();
    }
    public void setAsPayedNewPron(boolean isAllowed) {
        mEditor.putBoolean(IS_PAYED_NEWPRON, isAllowed);
        mEditor.commit();
    }
    public void setAsPayedBundleAll(boolean isAllowed) {
        mEditor.putBoolean(IS_PAYED_BUNDLE_ALL, isAllowed);
        mEditor.commit();
    }

    /**
     * Creates the id lazily. A random UUID such as 8-4-4-4-12 hex groups loses its four hyphens,
     * leaving 32 characters, which are committed so every later call returns the same value. The
     * final replace also strips hyphens from any stored value, so the result never contains '-'.
     */
    public String getId() {
        String id = mSharedPreferences.getString(UNIQUE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-","");
            mEditor.putString(UNIQUE_ID,id);
            mEditor.commit();
        }

        return id.replace("-","");
    }

    /**
     * Works the same way as getId but uses its own key, so the two ids are generated and kept
     * independently.
     */
    public String getGameBallId() {
        String id = mSharedPreferences.getString(GAMEBALL_UNIQUE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-","");
            mEditor.putString(GAMEBALL_UNIQUE_ID,id);
            mEditor.commit();
        }

        return id.replace("-","");
    }

    /**
     * Stores each flow's steps under the key prefix plus its list index, for example index 0 under
     * FLOW_SCHEME_UNIT_0. An empty list writes nothing. Keys for indexes beyond the list size,
     * left by an earlier longer list, are not removed.
     */
    public void setUnitFlow(List<Flow> flowSchemeList) {
        for (int i = 0; i < flowSchemeList.size(); i++) {
            mEditor.putString(FLOW_SCHEME_UNIT_ + i, flowSchemeList.get(i).getSteps());
            mEditor.commit();
        }
    }

    /**
     * Reads the steps string stored for this unit number. A unit that setUnitFlow never wrote
     * falls back to the literal default order before parsing.
     */
    public int[] getUnitFlow(int unit) {
        return Flow.parseFlow(mSharedPreferences.getString(FLOW_SCHEME_UNIT_ + unit, "Conversation,Pronunciation,Grammer,Vocab"));
    }

    /**
     * Is not a plain read: every call increments the stored counter and persists it. On a fresh
     * install the first call returns 1, the next returns 2, and so on.
     */
    public int getRewardNumber() {
        int number = mSharedPreferences.getInt(REWARD_NUMBER, 0) + 1;
        mEditor.putInt(REWARD_NUMBER, number);
        mEditor.commit();
        return number;
    }

    public void setLogIn(boolean val){
        mEditor.putBoolean(LOG_IN,val);
        mEditor.commit();
    }

    public boolean isLoggedIn(){
        return mSharedPreferences.getBoolean(LOG_IN,false);
    }

    public void setAdsStart(int val){
        mEditor.putInt(TO_START,val);
        mEditor.commit();
    }

    /**
     * Returns 0 when nothing has been stored under TO_START.
     */
    public int getAdsStart(){
        return mSharedPreferences.getInt(TO_START,0);
    }

    public void setisAdAllowed(boolean isAllowed) {
        mEditor.putBoolean(ALLOW_ADS, isAllowed);
        mEditor.commit();
    }

    public boolean getisAdAllowed() {
        return mSharedPreferences.getBoolean(ALLOW_ADS, false);
    }

    /**
     * The three speech settings default to 80, 110 and 80 when they are unset.
     */
    public int getSpeechAccuarcy() {
        return mSharedPreferences.getInt(SPEECH_ACCUARCY,80);
    }

    public void setSpeechAccuarcy(int accuarcy) {
        mEditor.putInt(SPEECH_ACCUARCY,accuarcy);
        mEditor.commit();
    }

    public int getSpeechPitch() {
        return mSharedPreferences.getInt(SPEECH_PITCH, 110);
    }

    public void setSpeechPitch(int pitch) {
        mEditor.putInt(SPEECH_PITCH,pitch);
        mEditor.commit();
    }

    public int getSpeechSpeed() {
        return mSharedPreferences.getInt(SPEECH_SPEED, 80);
    }

    public void setSpeechSpeed(int speed) {
        mEditor.putInt(SPEECH_SPEED,speed);
        mEditor.commit();
    }

    /**
     * Uses the literal key "HR", not IS_PAYED_HR, so isHR and isPayedHr are separate flags.
     */
    public void setHR(boolean val){
        mEditor.putBoolean("HR",val);
        mEditor.commit();
    }
    public void setNewGeneral(boolean val){
        mEditor.putBoolean(IS_NEW_GENERAL,val);
        mEditor.commit();
    }

    public boolean isHR(){
        return mSharedPreferences.getBoolean("HR",false);
    }
    public void setNewGeneralLevel(int val){
        mEditor.putInt("newGeneralLevel",val);
        mEditor.commit();
    }
    public int getNewGeneralLevel(){
        return mSharedPreferences.getInt("newGeneralLevel",0);
    }


    /**
     * Shares the literal key "ilets" with setisIlets below. Both must be kept identical.
     */
    public boolean isIlets(){
        return mSharedPreferences.getBoolean("ilets",false);
    }


    public void setisAdvancedPron(boolean isAdvancedPron) {
        mEditor.putBoolean("ADVANCED_PRON", isAdvancedPron);
        mEditor.commit();
    }

    public boolean isAdvancedPron(){
        return mSharedPreferences.getBoolean("ADVANCED_PRON",false);
    }


    public void setisNewPron(boolean isNewPron) {
        mEditor.putBoolean("NEW_PRON", isNewPron);
        mEditor.commit();
    }

    public boolean isNewPron(){
        return mSharedPreferences.getBoolean("NEW_PRON",false);
    }

    public void setIsTopics(boolean isTopics) {
        mEditor.putBoolean("TOPICS", isTopics);
        mEditor.commit();
    }

    public boolean isTopics(){
        return mSharedPreferences.getBoolean("TOPICS",false);
    }

    public void setisIlets(boolean isIlets){
        mEditor.putBoolean("ilets",isIlets);
        mEditor.commit();
    }

    public void setCharacter(String character){
        mEditor.putString("CHARACTER",character);
        mEditor.commit();
    }

    /**
     * Returns a fixed default string when no character has been saved.
     */
    public String getCharacter(){
        return mSharedPreferences.getString("CHARACTER", "nancy");
    }

    public void setLesson(int lesson){
        mEditor.putInt("Lesson",lesson);
        mEditor.commit();
    }

    public int getLesson(){
        return mSharedPreferences.getInt("Lesson", 1);
    }

    public void setDialogDelay(int delay) {
        mEditor.putInt("dialogDelay", delay);
        mEditor.commit();
    }

    /**
     * The delays default to 2 here and to 0 for the start delay.
     */
    public int getDialogDelay() {
        return mSharedPreferences.getInt("dialogDelay", 2);
    }

    public int getDialogStartDelay() {
        return mSharedPreferences.getInt("dialogStartDelay", 0);
    }


    public void setDialogStartDelay(int delay) {
        mEditor.putInt("dialogStartDelay", delay);
        mEditor.commit();
    }

    public void setAllowDialog(boolean isAllowed) {
        mEditor.putBoolean("allow_dialog", isAllowed);
        mEditor.commit();
    }

    public boolean getAllowDialog() {
        return mSharedPreferences.getBoolean("allow_dialog", false);
    }

    public int getVideoScore() {
        return mSharedPreferences.getInt(VIDEOS_SCORE, 0);
    }
    public int getPracticeScore() {
        return mSharedPreferences.getInt(PRACTICE_SCORE, 0);
    }

    public int getQuizScore() {
        return mSharedPreferences.getInt(QUIZ_SCORE, 0);
    }

    /**
     * Sums the three local counters. With 3 video, 20 practice and 10 quiz points it returns 33.
     */
    public int getAllScores() {
        return getVideoScore() + getPracticeScore() + getQuizScore();
    }

    /**
     * Does nothing, not even the local increment, unless FirebaseAuth reports a signed-in uid.
     * When it runs, it adds 1 locally and asks Firestore to add the same 1.
     */
    public void setVideosScore() {
        if (FirebaseAuth.getInstance().getUid() != null){
            int s = getVideoScore();
            mEditor.putInt(VIDEOS_SCORE, s + 1);
            mEditor.commit();
            updateUserData("video_score",1);
        }
    }

    /**
     * Uses the same guard as setVideosScore, but the step is 10 both locally and remotely.
     */
    public void setPracticeScore() {
        if (FirebaseAuth.getInstance().getUid() != null){
            int s = getPracticeScore();
            mEditor.putInt(PRACTICE_SCORE, s + 10);
            mEditor.commit();
            updateUserData("practice_score",10);
        }
    }

    /**
     * Uses the same guard, with a step of 5.
     */
    public void setQuizScore() {
        if (FirebaseAuth.getInstance().getUid() != null){
            int s = getQuizScore();
            mEditor.putInt(QUIZ_SCORE, s + 5);
            mEditor.commit();
            updateUserData("quiz_score",5);
        }
    }

    /**
     * Returns right away; the Firestore write finishes later on its own listeners.
     * FieldValue.increment makes the server add value to the stored field instead of overwriting
     * it. A Firestore update fails when the users document does not exist, and failures are only
     * logged, so the local counter already committed by the caller stays incremented.
     */
    public void updateUserData(String field , int value){
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid())
                    .update(field, FieldValue.increment(value))
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            Log.d("UpdateUserData","Success");
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Log.d("UpdateUserData","Failed "+e.getMessage());
                }
            });
        }

    }

    /**
     * Returns level 1 when no level has been stored.
     */
    public int getCurrentLevel() {
        return mSharedPreferences.getInt(LEVEL, 1);
    }

    /**
     * Unlike the score setters, this has no sign-in check. The local level always rises by one,
     * for example from the default 1 to 2. The remote increment happens only if updateUserData
     * finds a current user.
     */
    public void setCurrentLevel() {
        int s = getCurrentLevel();
        mEditor.putInt(LEVEL, s + 1);
        mEditor.commit();
        updateUserData("level",1);
    }

   // badges

    public void setBadgeProgress(String key , int value){
        // Adds to the stored value instead of replacing it. With nothing stored, two calls with 3
        // leave 6. The key is supplied by the caller and shares one namespace with every other
        // preference key in this file.
        int currentValue = mSharedPreferences.getInt(key, 0);
        mEditor.putInt(key, currentValue + value);
        mEditor.commit();
    }

    public int getBadgeProgress(String key){
        return mSharedPreferences.getInt(key, 0);
    }

    public void setBadgesCount(int value){
        mEditor.putInt("badgesCount", value);
        mEditor.commit();
    }

    /**
     * Returns 2 when no count has been stored.
     */
    public int getBadgesCount(){
        return mSharedPreferences.getInt("badgesCount", 2);
    }

    public void setBadgesName(int key , String value){
        // The key is the number as text, so badge 3 is stored under "3". getBadgesName returns
        // null for a number that was never set.
        mEditor.putString(String.valueOf(key), value);
        mEditor.commit();
    }

    public String getBadgesName(int key){
        return mSharedPreferences.getString(String.valueOf(key), null);
    }

    public boolean isBadgeUnlocked(String value){
        // Appends " badge" to the value to build the key, so the value x maps to "x badge". A
        // badge counts as locked until setBadgeUnlocked stores true, and nothing here sets it back
        // to false.
        return mSharedPreferences.getBoolean(value + " badge", false);
    }

    public void setBadgeUnlocked(String value){
        mEditor.putBoolean(value + " badge", true);
        mEditor.commit();
    }


    public int getPlacementScore() {
        // Returns -1 when no score is stored, which a saved score of 0 cannot be mistaken for.
        return mSharedPreferences.getInt("placement_score", -1);
    }

    public void setPlacementScore(int score) {
        mEditor.putInt("placement_score", score);
        mEditor.commit();
    }

    public void setPlacementQuestionCount(int count) {
        mEditor.putInt("placement_count", count);
        mEditor.commit();
    }

    public int getPlacementQuestionCount() {
        return mSharedPreferences.getInt("placement_count", 0);
    }

    public void setFreeTries(int freeTries){
        mEditor.putInt("free_tries", freeTries);
        mEditor.commit();
    }

    public int getFreeTries(){
        // Both this count and the notification count below return 0 when unset.
        return mSharedPreferences.getInt("free_tries", 0);
    }

    public void setNotificationcount(int freeTries){
        mEditor.putInt("notifications_count", freeTries);
        mEditor.commit();
    }

    public int getNotificationcount(){
        return mSharedPreferences.getInt("notifications_count", 0);
    }
}
