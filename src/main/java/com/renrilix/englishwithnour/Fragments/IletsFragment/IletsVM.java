/*
 * Loads the ILETS lessons through DataRepository and exposes them as LiveData. The first
 * getVideosData call creates the LiveData and starts loadVideos. The callback in loadVideos groups
 * the flat row list into ILETsLesson objects, each holding its Video rows, and posts the result.
 * On failure the field goes back to null, so the next getVideosData call creates a new LiveData
 * and loads again.
 */
package com.renrilix.englishwithnour.Fragments.IletsFragment;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.ILETsLesson;
import com.renrilix.englishwithnour.Data.POJO.Video;

import java.util.ArrayList;
import java.util.List;

public class IletsVM extends AndroidViewModel {
    /**
     * Null until first requested, and set back to null by a failed load.
     */
    private MutableLiveData<List<ILETsLesson>> mVideosData;
    private DataRepository mDataRepository;
    public IletsVM(Application application) {
        super(application);
        mDataRepository = DataRepository.getInstance(application.getApplicationContext());
    }

    /**
     * Only the first call, or the first call after a failure, starts a load; later calls return
     * the same object.
     */
    public LiveData<List<ILETsLesson>> getVideosData() {
        if(mVideosData == null){
            mVideosData = new MutableLiveData<>();
            loadVideos();
        }
        return mVideosData;
    }

    private void loadVideos(){
        DataCallback<List<ILETsLesson>> callback = new DataCallback<List<ILETsLesson>>() {
            @Override
            public void onDataReceived(List<ILETsLesson> data) {
                List<ILETsLesson> lessonList = new ArrayList<>();
                // Rows are grouped by lesson: the first row of a group describes the lesson,
                // the following rows with the same lesson name are its videos.
                for (int i = 0, j = 1 ; i <data.size(); ){
                    // i points at a group's header row. Its lesson fields fill the ILETsLesson,
                    // and the header itself is never added as a video.
                    String lessonName = data.get(i).getLesson();
                    ILETsLesson lesson = new ILETsLesson();

                    lesson.setLessonImage(data.get(i).getLessonImage());
                    lesson.setEnglishName(data.get(i).getEnglishName());
                    lesson.setArabicName(data.get(i).getArabicName());
                    lesson.setLearn(data.get(i).getLearn());
                    lesson.setPractice(data.get(i).getPractice());
                    lesson.setQuiz(data.get(i).getQuiz());

                    List<Video> units = new ArrayList<>();
                    // j continues from one past the header and collects rows until the lesson name
                    // changes or the list ends. A header followed at once by a different name gets
                    // an empty video list.
                    for (; j < data.size(); j++){
                        if (data.get(j).getLesson().equals(lessonName)) {
                            Video currentVideo = new Video();

                            currentVideo.setLesson(data.get(j).getLesson());
                            currentVideo.setUnit(data.get(j).getUnit());
                            currentVideo.setImgUrl(data.get(j).getImage_url());
                            currentVideo.setVideoUrl(data.get(j).getVideo_url());
                            currentVideo.setSound(data.get(j).getSound());
                            currentVideo.setTutorData(data.get(j).getTutor_data());
                            currentVideo.setType(data.get(j).getType());
                            currentVideo.setYoutubeEnd(data.get(j).getYoutube_start_end());
                            currentVideo.setYoutubeId(data.get(j).getYoutube_id());
                            currentVideo.setYoutubeStart(data.get(j).getYoutube_start_time());

                            units.add(currentVideo);
                        }else
                            break;
                    }
                    // The row that broke the inner loop becomes the next header, and j starts one
                    // past it. E.g. rows A,A,A,B,B give lesson A with 2 videos (rows 1 and 2),
                    // then i=3, j=4 give lesson B with 1 video, then i=5 ends the loop.
                    i = j++;
                    lesson.setVideos(units);
                    lessonList.add(lesson);
                }
                // postValue may be called from any thread and delivers on the main thread. An
                // empty input posts an empty list.
                mVideosData.postValue(lessonList);
                Log.d("VideosIletsSize",lessonList.size()+"  "+ data.size());
            }

            @Override
            public void onFailure(String errorMessage) {
                // On failure nothing is posted; the list is dropped so that the next visit loads
                // it again.
                Log.d("VideosIletsOnFailure",errorMessage);
                mVideosData = null;
            }
        };
        mDataRepository.getVideosILETS(callback);
    }
}
