/*
 * Loads lesson rows from the repository and turns them into one entry per unit, each holding that
 * unit's rows both flattened and split into levels. Each public getter creates its LiveData on the
 * first call and starts one load into it, and the repository callback posts the grouped list. Both
 * getters make the same repository call, but each fills its own LiveData.
 */
package com.renrilix.englishwithnour.Fragments.NewPronStyleFragment;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.Level;
import com.renrilix.englishwithnour.Data.POJO.NewPronStyle;
import com.renrilix.englishwithnour.Data.POJO.UnitWithLevels;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of sheet "Main" grouped by unit, and each unit's rows by level. The topics come from
 * the same sheet of the topics script (the base URL the topics flag selects).
 */
public class NewPronStyleVM extends AndroidViewModel {
    private final DataRepository mDataRepository;
    /**
     * Null until the first getter call; the null check runs the load once per view model, so later
     * observers get the cached value.
     */
    private MutableLiveData<List<UnitWithLevels>> mLevelsData;
    private MutableLiveData<List<UnitWithLevels>> mTopicsData;

    public NewPronStyleVM(Application application) {
        super(application);
        mDataRepository = DataRepository.getInstance(application.getApplicationContext());
    }

    public LiveData<List<UnitWithLevels>> getLevelsData() {
        if (mLevelsData == null) {
            mLevelsData = new MutableLiveData<>();
            load(mLevelsData);
        }
        return mLevelsData;
    }

    public LiveData<List<UnitWithLevels>> getTopicsData() {
        if (mTopicsData == null) {
            mTopicsData = new MutableLiveData<>();
            load(mTopicsData);
        }
        return mTopicsData;
    }

    private void load(MutableLiveData<List<UnitWithLevels>> target) {
        mDataRepository.getLevelsPron(new DataCallback<List<NewPronStyle>>() {
            @Override
            public void onDataReceived(List<NewPronStyle> rows) {
                // postValue works from any thread, so the callback need not arrive on the main
                // thread.
                target.postValue(group(rows));
            }
        });
    }

    /**
     * LinkedHashMaps keep the first-seen order of units and of levels. Rows (U1,L1,a), (U1,L2,b),
     * (U2,L1,c), (U1,L1,d) give U1 with levels [a,d] and [b] and lessons [a,d,b], then U2 with
     * [c]. Lessons follow level order, not row order. No rows give an empty list.
     */
    static List<UnitWithLevels> group(List<NewPronStyle> rows) {
        Map<String, Map<String, ArrayList<NewPronStyle>>> units = new LinkedHashMap<>();
        for (NewPronStyle row : rows)
            units.computeIfAbsent(row.getUnit(), u -> new LinkedHashMap<>())
                    .computeIfAbsent(row.getLevel(), l -> new ArrayList<>()).add(row);
        List<UnitWithLevels> result = new ArrayList<>();
        for (Map<String, ArrayList<NewPronStyle>> levels : units.values()) {
            ArrayList<NewPronStyle> lessons = new ArrayList<>();
            ArrayList<Level> levelList = new ArrayList<>();
            for (ArrayList<NewPronStyle> level : levels.values()) {
                lessons.addAll(level);
                levelList.add(new Level(level));
            }
            result.add(new UnitWithLevels(lessons, levelList));
        }
        return result;
    }
}
