/*
 * Fetches every listening item from DataRepository, keeps those whose unit, lesson and level equal
 * the requested ones, and publishes the result through LiveData. getListening creates the LiveData
 * and starts a load only when none exists. Later calls return the same object whatever arguments
 * they pass, until a failure clears it.
 */
package com.renrilix.englishwithnour.Fragments.ListenFragment;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.Listen;

import java.util.ArrayList;
import java.util.List;

public class ListenVM extends AndroidViewModel {

    private DataRepository mDataRepository;
    private MutableLiveData<List<Listen>> mListen;

    public ListenVM(Application application) {
        super(application);
        mDataRepository = DataRepository.getInstance(application.getApplicationContext());
    }

    /**
     * The arguments matter only on the call that starts a load, where the callback captures them
     * for filtering.
     */
    public LiveData<List<Listen>> getListening(final int unit, final int lesson, final int level) {
        if (mListen == null) {
            mListen = new MutableLiveData<>();
            loadListen(unit, lesson, level);
        }
        return mListen;
    }

    private void loadListen(final int unit, final int lesson, final int level) {
        DataCallback callback = new DataCallback<List<Listen>>() {
            @Override
            public void onDataReceived(List<Listen> listenList) {
                Log.d("LoadListenListSize", "" + listenList.size());
                List<Listen> filteredListList = getFilteredListenList(listenList, unit, lesson, level);
                // postValue works from the repository callback's thread. On failure nothing is
                // posted; the list is dropped so that the next visit loads it again.
                mListen.postValue(filteredListList);

            }

            @Override
            public void onFailure(String str) {
                Log.d("LoadListenOnFailure", "error: " + str);
                mListen = null;
            }
        };
        mDataRepository.getListen(callback);
    }

    /**
     * Builds a new list that keeps the source order. Each field goes through Integer.valueOf and
     * is compared numerically with its filter, and a row must match all three. With filters unit
     * 1, lesson 2, level 1, a row with unit 1, lesson 2, level 3 is dropped.
     */
    private List<Listen> getFilteredListenList(List<Listen> listenList, int unitFilter, int lessonFilter, int levelFilter) {
        List<Listen> constListenListRepo = new ArrayList<>();
        for (int i = 0; i < listenList.size(); i++) {
            if (Integer.valueOf(listenList.get(i).getUnit()) == unitFilter &&
                    Integer.valueOf(listenList.get(i).getLesson()) == lessonFilter &&
                    Integer.valueOf(listenList.get(i).getLevel()) == levelFilter) {
                constListenListRepo.add(listenList.get(i));
            }
        }

        return constListenListRepo;
    }
}
