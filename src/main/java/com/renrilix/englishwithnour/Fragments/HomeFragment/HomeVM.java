/*
 * Holds the list of learning flows for the home screen. The list is fetched once from the
 * repository when getFlowData is first called and posted to the returned LiveData.
 */
package com.renrilix.englishwithnour.Fragments.HomeFragment;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.Flow;

import java.util.List;

public class HomeVM extends AndroidViewModel {
    private DataRepository mDataRepository;
    private MutableLiveData<List<Flow>> mFlowData;

    public HomeVM(Application application) {
        super(application);
        mDataRepository = DataRepository.getInstance(application.getApplicationContext());
    }

    public LiveData<List<Flow>> getFlowData() {
        if (mFlowData == null) {
            mFlowData = new MutableLiveData<>();
            loadFlow();
        }
        return mFlowData;
    }

    public void loadFlow() {
        // The callback writes to mFlowData, so getFlowData must have created it before this runs;
        // a second call posts a fresh list to the same LiveData.
        mDataRepository.getFlow(data -> mFlowData.postValue(data));
    }
}
