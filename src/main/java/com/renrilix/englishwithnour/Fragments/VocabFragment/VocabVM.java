/*
 * Loads vocabulary from the shared DataRepository into one LiveData holder in three ways. It can
 * fetch by type, fetching again only when the type changes; return the full list; or narrow the
 * full list to a unit, level and lesson. The static helpers filter a loaded list and leave the
 * ViewModel's state alone.
 */
package com.renrilix.englishwithnour.Fragments.VocabFragment;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.Vocab;

import java.util.ArrayList;
import java.util.List;

public class VocabVM extends AndroidViewModel {

    private DataRepository mDataRepository;
    /**
     * Shared by all three getters. getHRVocab and getLevelVocab load only while it is null, so
     * whichever getter runs first decides what later callers of those two receive.
     */
    private MutableLiveData<List<Vocab>> mVocabsData;

    /**
     * -1 means no type loaded yet, so the first getVocab call always fetches.
     */
    private int mTYPE = -1;

    public VocabVM(@NonNull Application application) {
        super(application);
        mDataRepository = DataRepository.getInstance(application.getApplicationContext());
    }

    public LiveData<List<Vocab>> getVocab(int type) {
        // Example: getVocab(1) then getVocab(0) makes two requests and returns two different
        // holders, while a repeated getVocab(0) reuses the second.
        if (mVocabsData == null || mTYPE != type) {
            mVocabsData = new MutableLiveData<>();
            loadVocab(type);
        }
        mTYPE = type;
        return mVocabsData;
    }

    public LiveData<List<Vocab>> getHRVocab() {
        if (mVocabsData == null) {
            mVocabsData = new MutableLiveData<>();
            loadHRVocab();
        }

        return mVocabsData;
    }

    public LiveData<List<Vocab>> getLevelVocab(final int unit, final int level, final int lesson) {
        if (mVocabsData == null) {
            mVocabsData = new MutableLiveData<>();
            loadLevelsVocab(unit, level, lesson);
        }

        return mVocabsData;
    }


    private void loadHRVocab() {
        // As a lambda, only the data reply is handled; failures fall to DataCallback's own
        // methods.
        DataCallback<List<Vocab>> callback = data -> mVocabsData.postValue(data);
        mDataRepository.getVocab(callback);
    }

    private void loadLevelsVocab(final int unit, final int level, final int lesson) {
        DataCallback<List<Vocab>> callback = new DataCallback<List<Vocab>>() {
            @Override
            public void onDataReceived(List<Vocab> data) {
                // Logs the count before filtering.
                Log.d("VocabVM", data.size() + " ");
                // mVocabsData is read when the reply arrives, so the reply goes to the holder
                // current at that moment.
                mVocabsData.postValue(getFilteredVocab(data, unit, level, lesson));
            }

            @Override
            public void onFailure(String msg) {
                Log.d("VocabVM", "onFailure:" + msg);
            }
        };
        mDataRepository.getVocab(callback);
    }

    /**
     * Type 1 reads the same full list as getHRVocab and type 0 the conversation vocab. Any other
     * type makes no request, leaving the holder without a value.
     */
    private void loadVocab(int type) {
        // A late reply goes to the holder of its own type, not to one a later type replaced it with.
        final MutableLiveData<List<Vocab>> target = mVocabsData;
        DataCallback<List<Vocab>> callback = data -> target.postValue(data);

        // 1 = vocab, 0 = conversation
        switch (type) {
            case 1:
                mDataRepository.getVocab(callback);
                break;
            case 0:
                mDataRepository.getConversationVocab(callback);
                break;
        }
    }

    /**
     * Returns a new list of the words of one unit, in input order; an empty input gives an empty
     * list.
     */
    public static List<Vocab> getUnitVocab(List<Vocab> allVocabs, int unit) {
        List<Vocab> filteredVocabs = new ArrayList<>();
        for (int i = 0; i < allVocabs.size(); i++) {
            if (allVocabs.get(i).getUnit() == unit) {
                filteredVocabs.add(allVocabs.get(i));
            }
        }

        return filteredVocabs;
    }

    /**
     * Keeps a word only when unit, level and lesson all match. For example, unit 1, level 2,
     * lesson 3 drops a word of unit 1, level 2, lesson 1.
     */
    public static List<Vocab> getFilteredVocab(List<Vocab> allVocabs, int unit, int level, int lesson) {
        List<Vocab> filteredVocabs = new ArrayList<>();
        for (int i = 0; i < allVocabs.size(); i++) {
            if (allVocabs.get(i).getUnit() == unit && allVocabs.get(i).getLesson() == lesson && allVocabs.get(i).getLevel() == level) {
                filteredVocabs.add(allVocabs.get(i));
            }
        }

        return filteredVocabs;
    }

}
