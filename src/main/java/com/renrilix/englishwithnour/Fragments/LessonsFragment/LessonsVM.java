/*
 * Loads pronunciation video rows from the shared DataRepository and publishes them through
 * LiveData, merging each run of consecutive rows with the same lesson into one PronVideos entry
 * that holds parallel lists of YouTube ids, start times and end times. getPronVideos creates the
 * LiveData on its first call and starts the only load. The repository callback does the grouping
 * and posts the result with postValue, so it may run off the main thread.
 */
package com.renrilix.englishwithnour.Fragments.LessonsFragment;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.PronVideos;

import java.util.ArrayList;
import java.util.List;

public class LessonsVM extends AndroidViewModel {

    private DataRepository mDataRepository;
    /**
     * Stays null until the first getPronVideos call and is never cleared afterwards, so each
     * ViewModel instance loads once and a failed load is not retried.
     */
    private MutableLiveData<List<PronVideos>> mVideosData;

    public LessonsVM(Application application) {
        super(application);
        mDataRepository = DataRepository.getInstance(application.getApplicationContext());
    }

    public LiveData<List<PronVideos>> getPronVideos()
    {
        if (mVideosData == null) {

            mVideosData = new MutableLiveData<>();
            loadVideos();
        }
        return mVideosData;
    }

    private void loadVideos() {
        DataCallback callback = new DataCallback<List<PronVideos>>() {
            @Override
            public void onDataReceived(List<PronVideos> videos) {
                Log.d("pronVideosSize",videos.size() + "  ");
                List<PronVideos> pronVideosGroups = new ArrayList<>();

                // Group consecutive videos of the same lesson into one entry
                for(int i = 0 ; i< videos.size(); )
                {
                    // A run is decided by comparing each following row's lesson with the first
                    // row's, so lessons A, A, B, A give three entries: A with two ids, B with one,
                    // and A with one. Level, lesson, image and name all come from the run's first
                    // row.
                    String lesson = videos.get(i).getLesson();
                    PronVideos pronVideoGroup = new PronVideos();
                    List<String> youtube_ids = new ArrayList<>();
                    List<String> start_times = new ArrayList<>();
                    List<String> end_times = new ArrayList<>();

                    pronVideoGroup.setLevel(videos.get(i).getLevel());
                    pronVideoGroup.setLesson(videos.get(i).getLesson());
                    pronVideoGroup.setImg(videos.get(i).getImg());
                    pronVideoGroup.setName(videos.get(i).getName());
                    youtube_ids.add(videos.get(i).getYoutube_id());
                    start_times.add(videos.get(i).getStart_time());
                    end_times.add(videos.get(i).getEnd_time());
                    i++;

                    // i has already moved past the run's first row. Each match moves it one
                    // further, and the first different lesson breaks out with i at the start of
                    // the next run. The outer loop has no increment of its own.
                    for(int j= i ; j<videos.size(); j++){
                        if(videos.get(j).getLesson().equals(lesson)){
                            youtube_ids.add(videos.get(j).getYoutube_id());
                            start_times.add(videos.get(j).getStart_time());
                            end_times.add(videos.get(j).getEnd_time());
                            i++;
                            continue;
                        }
                        else
                        {
                            break;
                        }
                    }
                    pronVideoGroup.setYoutube_ids(youtube_ids);
                    pronVideoGroup.setStart_times(start_times);
                    pronVideoGroup.setEnd_times(end_times);
                    pronVideosGroups.add(pronVideoGroup);
                }
                // An empty input posts an empty list. The log below guards get(0) for that case.
                mVideosData.postValue(pronVideosGroups);
                Log.d("pronVideosSize",pronVideosGroups.size() + "  " + (pronVideosGroups.isEmpty() ? 0 : pronVideosGroups.get(0).getYoutube_ids().size()));
            }

            // Neither failure path posts a value, so observers get nothing from a failed load.
            @Override
            public void onFailure(String str) {
                Log.d("pronVideosSize",str);
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.d("pronVideosSize","pronVideosFailure" +throwable.getMessage());
            }
        };
        mDataRepository.getPronVideos(callback);
    }
}
