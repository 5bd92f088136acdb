/*
 * Loads pronunciation words through the DataRepository singleton and exposes them as LiveData,
 * keeping only the entries for a requested unit, lesson or level. Each getPronunciation overload
 * creates the LiveData and starts its load on the first call only; later calls on the same view
 * model return that same LiveData whatever their arguments. The repository answers through a
 * DataCallback, and results are sent with postValue, so they may come from any thread. The static
 * filters keep the input order.
 */
package com.renrilix.englishwithnour.Fragments.PronunciationFragment;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.Pronunciation;

import java.util.ArrayList;
import java.util.List;

public class PronVM extends AndroidViewModel {

    /**
     * Created by whichever getPronunciation overload runs first; it stays without a value when the
     * repository reports a failure, since each onFailure only logs.
     */
    private MutableLiveData<List<Pronunciation>> mPron;
    private DataRepository mDataRepository;

    public PronVM(@NonNull Application application) {
        super(application);
        // Uses the application context, which lives as long as the view model does.
        mDataRepository = DataRepository.getInstance(application.getApplicationContext());
    }

    public LiveData<List<Pronunciation>> getPronunciation(int unit, int lesson, boolean isHrCourse, boolean isNewGeneralCourse) {

        if (mPron == null) {

            mPron = new MutableLiveData<>();
            // Unit -1 selects the pronunciation-sheet source filtered by lesson; any other unit
            // filters the general pronunciation data.
            if (unit == -1) {
                LoadFromPronunciationSheet(lesson);
            } else {
                Log.d("unitChecked", "true");
                loadPronunciation(unit, isHrCourse, isNewGeneralCourse);
            }
        }

        return mPron;
    }

    public LiveData<List<Pronunciation>> getPronunciation(int unit, int lesson, int level) {

        if (mPron == null) {

            mPron = new MutableLiveData<>();
            loadPronunciation(unit, lesson, level);

        }

        return mPron;
    }

    private void loadPronunciation(int unit, boolean isHrCourse, boolean isNewGeneralCourse) {

        DataCallback<List<Pronunciation>> dataCallback = new DataCallback<List<Pronunciation>>() {
            @Override
            public void onDataReceived(List<Pronunciation> data) {

                Log.d("unitChecked", data.size() + "  ");

                // Regular courses filter by unit and keep at most five words; the HR and new
                // general courses pass the unit number to getLessonPron, so it is matched against
                // each entry's lesson.
                if (!isHrCourse && !isNewGeneralCourse) {
                    mPron.postValue(getUnitPron(data, unit));
                } else {
                    mPron.postValue(getLessonPron(data, unit));
                }
            }

            @Override
            public void onFailure(String msg) {
                Log.d("unitCheckde", "error: " + msg);
            }
        };

        mDataRepository.getPronunciation(dataCallback);
    }
    private void loadPronunciation(int unit, int lesson, int level) {

        DataCallback<List<Pronunciation>> dataCallback = new DataCallback<List<Pronunciation>>() {
            @Override
            public void onDataReceived(List<Pronunciation> data) {

                Log.d("unitChecked", data.size() + "  ");

                // An entry is kept only when its unit, lesson and level all match.
                mPron.postValue(getFilteredLessons(data, lesson, level, unit));

            }

            @Override
            public void onFailure(String msg) {
                Log.d("unitCheckde", "error: " + msg);
            }
        };

        mDataRepository.getPronunciation(dataCallback);
    }

    public void LoadFromPronunciationSheet(int lesson) {
        DataCallback<List<Pronunciation>> dataCallback = new DataCallback<List<Pronunciation>>() {
            @Override
            public void onDataReceived(List<Pronunciation> data) {
                mPron.postValue(getLessonPron(data,lesson));

            }

            @Override
            public void onFailure(String msg) {
                Log.d("PronounceFailure", msg);
            }
        };
        // Reads from getPronWords, a different repository source from the one the unit-based
        // loaders use.
        mDataRepository.getPronWords(dataCallback);
    }

    public static List<Pronunciation> getUnitPron(List<Pronunciation> data, int unit) {

        List<Pronunciation> pronList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUnit() == unit) {
                pronList.add(data.get(i));
            }
        }

        // Keeps the first five matches in data order: with 8 matches, entries 0 to 4 are returned,
        // as a subList view over the new list.
        if (pronList.size() > 5) {
            pronList = pronList.subList(0, 5);
        }

        return pronList;
    }

    /**
     * Returns every entry whose lesson equals the given number, or an empty list when none match.
     */
    public static List<Pronunciation> getLessonPron(List<Pronunciation> data, int lesson) {

        List<Pronunciation> indexWordsList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getLesson() == lesson) {
                indexWordsList.add(data.get(i));
            }
        }

        return indexWordsList;
    }

    public static List<Pronunciation> getFilteredLessons(List<Pronunciation> data, int lesson, int level, int unit) {

        List<Pronunciation> indexWordsList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUnit() == unit && data.get(i).getLesson() == lesson && data.get(i).getLevel() == level) {
                indexWordsList.add(data.get(i));
            }
        }

        return indexWordsList;
    }

}
