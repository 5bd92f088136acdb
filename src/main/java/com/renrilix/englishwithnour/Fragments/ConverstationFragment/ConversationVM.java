/*
 * Holds the conversation lessons for the fragment and builds them from flat rows fetched through
 * DataRepository. The LiveData is created and the load started on the first getVocabData call, and
 * later calls return the same object. The callback groups consecutive rows that share a lesson
 * into one ConversationLesson with its vocab list, and posts the result.
 */
package com.renrilix.englishwithnour.Fragments.ConverstationFragment;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.ConversationLesson;
import com.renrilix.englishwithnour.Data.POJO.Vocab;

import java.util.ArrayList;
import java.util.List;

public class ConversationVM extends AndroidViewModel {

    /**
     * Stays null until getVocabData first runs; onFailure sets it back to null.
     */
    private MutableLiveData<List<ConversationLesson>> mVocabData ;
    private DataRepository mDataRepository ;

    public ConversationVM(@NonNull Application application) {
        super(application);
        mDataRepository = DataRepository.getInstance(application.getApplicationContext());
    }

    /**
     * Creates the LiveData and starts the load only once, so observers that come back later
     * receive the list already loaded and do not fetch again.
     */
    public LiveData<List<ConversationLesson>> getVocabData(){
        if(mVocabData == null){
            mVocabData = new MutableLiveData <>();
            loadVocabs();
        }
        return mVocabData;
    }


    private void loadVocabs(){
        DataCallback<List<ConversationLesson>> getDataListener = new DataCallback<List<ConversationLesson>>() {
            @Override
            public void onDataReceived(List<ConversationLesson> result) {
                ConversationLesson mConvLesson ;
                List<Vocab> vocabs ;
                Vocab mVocab ;
                int i = 0 ;
                int j ;
                List<ConversationLesson> convLessons = new ArrayList<>();
                // The first row of each lesson supplies its header; the following rows
                // with the same lesson become its vocabs.
                while (i<result.size()){
                    String currentLesson = result.get(i).getLesson() ;
                    mConvLesson = new ConversationLesson();
                    mConvLesson.setLessonImage(result.get(i).getLessonImage());
                    mConvLesson.setEnglishName(result.get(i).getEnglishName());
                    mConvLesson.setArabicName(result.get(i).getArabicName());
                    vocabs = new ArrayList<>();
                    j = i+1 ;
                    // Only consecutive rows are grouped, so a lesson whose rows are split by
                    // another lesson's rows becomes two entries.
                    while (j < result.size() && (result.get(j).getLesson().equals(currentLesson))){
                        mVocab = new Vocab();
                        mVocab.setLesson(result.get(j).getLesson());
                        mVocab.setUnit(result.get(j).getUnit());
                        mVocab.setImg(result.get(j).getImg());
                        mVocab.setWord_en(result.get(j).getWord_en());
                        mVocab.setWord_ar(result.get(j).getWord_ar());
                        mVocab.setSentence(result.get(j).getSentence());
                        vocabs.add(mVocab) ;
                        j++ ;
                    }
                    // Jumps to the first row of the next lesson, which becomes the next header.
                    i = j ;
                    mConvLesson.setVocabs(vocabs);
                    convLessons.add(mConvLesson);
                }
                // postValue can be called from any thread and hands the value to observers on the
                // main thread.
                mVocabData.postValue(convLessons);
                Log.d("VocabsSize",convLessons.size() + "  ");
            }

            // No value is posted on failure, so the list's loading indicator stays visible; the
            // list is dropped so that the next visit loads it again.
            @Override
            public void onFailure(String error) {
                Log.d("VocabOnFailure",error);
                mVocabData = null;
            }
        } ;
        mDataRepository.getConversationCourseVocabs(getDataListener);
    }
}
