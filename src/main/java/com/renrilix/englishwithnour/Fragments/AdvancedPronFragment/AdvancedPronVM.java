/*
 * Turns a flat list of rows from the data repository into pronunciation lessons, each carrying its
 * videos, and exposes them as LiveData. The first call to getVideosData creates the holder and
 * starts a single load, and later calls get the same holder back. The repository callback groups
 * runs of consecutive rows that share a lesson value and posts the result. On failure it only
 * logs, so nothing is posted.
 */
package com.renrilix.englishwithnour.Fragments.AdvancedPronFragment;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.PronLesson;
import com.renrilix.englishwithnour.Data.POJO.Video;

import java.util.ArrayList;
import java.util.List;

public class AdvancedPronVM extends AndroidViewModel {
    private DataRepository mDataRepository;

    /**
     * Stays null until getVideosData is first called; that null check is what limits loading to
     * once per ViewModel.
     */
    private MutableLiveData<List<PronLesson>> mVideosData;

    public AdvancedPronVM(@NonNull Application application) {
        super(application);
        mDataRepository = DataRepository.getInstance(application.getApplicationContext());
    }

    public LiveData<List<PronLesson>> getVideosData() {
        if (mVideosData == null) {
            mVideosData = new MutableLiveData<>();
            Log.d("VideosAdvPronSize", "Nadah loadVideos");
            loadVideos();
        }

        return mVideosData;
    }

    private void loadVideos() {
        DataCallback<List<PronLesson>> callback = new DataCallback<List<PronLesson>>() {
            @Override
            public void onDataReceived(List<PronLesson> data) {
                // i walks the rows that follow the header row j; when the inner loop ends, i is
                // the first row of the next lesson, which the loop step turns into the new j.
                int i,j=0;
                List<PronLesson> pronLessons = new ArrayList<>();
                Log.d("VideosAdvPronSize", "pron list " + pronLessons.size());
                // j is the lesson's header row, the rows after it with the same lesson are its videos
                for (i=1, j=0;j< data.size();j=i,i++)
                {
                    String lessonString = data.get(j).getLesson();
                    PronLesson pronLesson = new PronLesson();
                    // Lesson-level fields are copied from the header row only; that row never
                    // becomes a Video itself.
                    pronLesson.setLessonImage(data.get(j).getLessonImage());
                    pronLesson.setEnglishName(data.get(j).getEnglishName());
                    pronLesson.setArabicName(data.get(j).getArabicName());
                    pronLesson.setLearn(data.get(j).getLearn());
                    pronLesson.setPractice(data.get(j).getPractice());
                    pronLesson.setQuiz(data.get(j).getQuiz());
                    List<Video> videos = new ArrayList<>();
                    // Example: lessons A,A,A,B,B give A with videos from rows 1–2, then j=3 for B
                    // with a video from row 4. A lesson with a single row gets an empty video
                    // list. The same lesson appearing again after another lesson starts a separate
                    // PronLesson.
                    while(i < data.size() && data.get(i).getLesson().equals(lessonString))
                    {
                        Video video = new Video();
                        video.setLesson(data.get(i).getLesson());
                        video.setUnit(data.get(i).getUnit());
                        video.setImgUrl(data.get(i).getImage_url());
                        video.setVideoUrl(data.get(i).getVideo_url());
                        video.setSound(data.get(i).getSound());
                        video.setTutorData(data.get(i).getTutor_data());
                        video.setType(data.get(i).getType());
                        video.setYoutubeEnd(data.get(i).getYoutube_start_end());
                        video.setYoutubeId(data.get(i).getYoutube_id());
                        video.setYoutubeStart(data.get(i).getYoutube_start_time());
                        videos.add(video);
                        i++;
                    }
                    pronLesson.setVideos(videos);
                    pronLessons.add(pronLesson);
                }

                // postValue, unlike setValue, may be called from a background thread, so the
                // callback need not run on the main thread.
                mVideosData.postValue(pronLessons);
                Log.d("VideosAdvPronSize",pronLessons.size() + "  " + data.size());
            }

            @Override
            public void onFailure(String error) {
                Log.d("VideosAdvPronOnFailure",error);
            }
        };
        mDataRepository.getVideosAdvPron(callback);
    }
}
