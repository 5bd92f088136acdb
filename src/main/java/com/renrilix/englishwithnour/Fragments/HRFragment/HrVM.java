/*
 * Loads the HR lesson rows from the repository once and regroups the flat list into lessons, each
 * with its own list of videos. getVideosData creates the LiveData on its first call and starts the
 * load. The repository callback builds the lessons and posts them, so observers receive the
 * grouped list. On failure the held LiveData is cleared, so a later getVideosData call starts a
 * fresh load.
 */
package com.renrilix.englishwithnour.Fragments.HRFragment;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.HRLesson;
import com.renrilix.englishwithnour.Data.POJO.Video;

import java.util.ArrayList;
import java.util.List;

public class HrVM extends AndroidViewModel {
    private DataRepository mDataRepository;
    /**
     * Null until getVideosData first runs; both callbacks act on whatever instance this field
     * holds when they run.
     */
    private MutableLiveData<List<HRLesson>> mVideosData;

    public HrVM(Application application) {
        super(application);
        mDataRepository = DataRepository.getInstance(application.getApplicationContext());
    }

    public LiveData<List<HRLesson>> getVideosData() {
        // Creating and loading only on the first call keeps one request per view model, however
        // many observers ask.
        if (mVideosData == null) {
            mVideosData = new MutableLiveData<>();
            loadVideos();
        }
        return mVideosData;
    }

    private void loadVideos() {
        DataCallback<List<HRLesson>> callback = new DataCallback<List<HRLesson>>() {
            @Override
            public void onDataReceived(List<HRLesson> data) {
                List<HRLesson> lessonsList = new ArrayList<>();
                // x scans ahead of i: i marks the row that heads a lesson, and x walks the rows
                // after it that share its lesson name.
                int x = 1;
                // Example: rows with lessons A, A, A, B, B give two lessons. Row 0 heads A, with
                // rows 1 and 2 as its videos. Then i jumps to 3 to head B, with row 4 as its only
                // video. An empty list skips the loop and posts an empty list.
                for (int i = 0; i < data.size(); ) {
                    String lessonName = data.get(i).getLesson();
                    // Lesson-level fields come from the heading row only, and that row is never
                    // added as a video.
                    HRLesson hrLesson = new HRLesson();
                    hrLesson.setLessonImage(data.get(i).getLessonImage());
                    hrLesson.setEnglishName(data.get(i).getEnglishName());
                    hrLesson.setArabicName(data.get(i).getArabicName());
                    hrLesson.setLearn(data.get(i).getLearn());
                    hrLesson.setPractice(data.get(i).getPractice());
                    hrLesson.setQuiz(data.get(i).getQuiz());
                    List<Video> videoList = new ArrayList<>();
                    // Collect the following entries that belong to the same lesson
                    while (x < data.size() && data.get(x).getLesson().equals(lessonName)) {
                        Video video = new Video();
                        video.setLesson(data.get(x).getLesson());
                        video.setUnit(data.get(x).getUnit());
                        video.setImgUrl(data.get(x).getImage_url());
                        video.setVideoUrl(data.get(x).getVideo_url());
                        video.setSound(data.get(x).getSound());
                        video.setTutorData(data.get(x).getTutor_data());
                        video.setType(data.get(x).getType());
                        video.setYoutubeEnd(data.get(x).getYoutube_start_end());
                        video.setYoutubeId(data.get(x).getYoutube_id());
                        video.setYoutubeStart(data.get(x).getYoutube_start_time());
                        videoList.add(video);
                        x++;
                    }
                    hrLesson.setVideos(videoList);
                    lessonsList.add(hrLesson);
                    // The first row with a different lesson name heads the next lesson; x moves
                    // one past it so the scan starts at that lesson's first video.
                    i = x;
                    x++;
                }
                // postValue lets this callback run off the main thread; observers still receive
                // the list on the main thread.
                mVideosData.postValue(lessonsList);
                Log.d("VideosHrSize", lessonsList.size() + "  " + data.size());
            }

            @Override
            public void onFailure(String errorMessage) {
                // On failure nothing is posted; the list is dropped so that the next visit loads
                // it again.
                Log.d("VideosHROnFailure", errorMessage);
                mVideosData = null;

            }
        };
        mDataRepository.getVideosHr(callback);
    }
}
