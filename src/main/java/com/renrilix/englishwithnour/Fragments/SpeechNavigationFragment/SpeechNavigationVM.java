/*
 * Holds the list of voice orders as LiveData, fetched from DataRepository on the first request
 * only. Before the list is posted, each order's comma-separated keyword string is split into the
 * key list that the fragment matches against. Because it is a ViewModel, the list survives a
 * recreated view, and the fetch is not repeated.
 */
package com.renrilix.englishwithnour.Fragments.SpeechNavigationFragment;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.VoiceOrder;

import java.util.ArrayList;
import java.util.List;

public class SpeechNavigationVM extends AndroidViewModel {

    private DataRepository mDataRepository;
    private MutableLiveData<List<VoiceOrder>> mData;

    public SpeechNavigationVM(@NonNull Application application) {
        super(application);
        mDataRepository = DataRepository.getInstance(application.getApplicationContext());
    }

    /**
     * Lazy: the first call creates the LiveData and starts loading, and later calls return the
     * same object without fetching again. On failure no value is ever posted, so observers are
     * never called.
     */
    public LiveData<List<VoiceOrder>> getVideosData() {
        if (mData == null) {
            mData = new MutableLiveData<>();
            loadVideos();
        }
        return mData;
    }

    private void loadVideos() {
        DataCallback<List<VoiceOrder>> dataCallback = new DataCallback<List<VoiceOrder>>() {
            @Override
            public void onDataReceived(List<VoiceOrder> data) {
                Log.d("VoiceOrders",data.size()+" ");
                for(int i=0; i<data.size();i++){
                    ArrayList<String> keys = new ArrayList<>();
                    // The split does not trim, so "hr, job" yields "hr" and " job". The fragment's
                    // contains test then requires the leading space in the spoken text.
                    String[] keywords = data.get(i).getKeywords().split(",");
                    for(String key:keywords)
                        keys.add(key);
                    data.get(i).setKeys(keys);
                    Log.d("ArrayOfKeys",keys.size()+" ");
                }
                // postValue hands the list to observers on the main thread, whichever thread this
                // callback runs on.
                mData.postValue(data);
            }

            @Override
            public void onFailure(String errorMessage) {
                Log.d("VideosIletsOnFailure", errorMessage);
            }
        };
        mDataRepository.getVoiceOrders(dataCallback);
    }
}
