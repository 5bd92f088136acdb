/*
 * Loads the general-course rows from DataRepository once and regroups them into lessons that the
 * UI observes. getVideosData creates the LiveData on its first call and starts loadVideos. The
 * repository answers through a DataCallback, whose success branch folds each run of consecutive
 * rows that share a lesson value into one NewGeneralLesson holding a list of Video objects, then
 * posts the result. A failure is only logged, so observers then receive no value.
 */
package com.renrilix.englishwithnour.Fragments.NewGeneralFragment;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.NewGeneralLesson;
import com.renrilix.englishwithnour.Data.POJO.Video;

import java.util.ArrayList;
import java.util.List;

public class NewGeneralVM extends AndroidViewModel {
    /**
     * Stays null until the first getVideosData call; that null check is what makes the load happen
     * only once per ViewModel.
     */
    private MutableLiveData<List<NewGeneralLesson>> mVideosData;
    private DataRepository mDataRepository;

    public NewGeneralVM(@NonNull Application application) {
        super(application);

        mDataRepository = DataRepository.getInstance(application.getApplicationContext());
    }

    /**
     * Later calls return the same LiveData without asking the repository again.
     */
    public LiveData<List<NewGeneralLesson>> getVideosData() {
        if(mVideosData == null)
        {
            mVideosData = new MutableLiveData<>();
            loadVideos();
        }
        return mVideosData;
    }

    private void loadVideos() {
        DataCallback dataCallback = new DataCallback<List<NewGeneralLesson>>() {
            @Override
            public void onDataReceived(List<NewGeneralLesson> videos) {

                List<NewGeneralLesson> lessonsList=new ArrayList<>();
                // Row i becomes the lesson header and supplies the lesson-level fields; the rows k
                // after it with an equal getLesson value become that lesson's videos, and i then
                // jumps to the first row of the next run. For lessons A,A,A,B,B: i=0 makes lesson
                // A with rows 1 and 2 as videos, i=3 makes lesson B with row 4 as its video, and
                // i=5 ends the loop, giving two lessons. The header row itself is not added as a
                // video.
                for(int i=0,k=i+1;i<videos.size();k=i+1)
                {
                    String tempLesson=videos.get(i).getLesson();
                    NewGeneralLesson newGeneralLesson=new NewGeneralLesson();
                    newGeneralLesson.setLessonImage(videos.get(i).getLessonImage());
                    newGeneralLesson.setEnglishName(videos.get(i).getEnglishName());
                    newGeneralLesson.setArabicName(videos.get(i).getArabicName());
                    newGeneralLesson.setLearn(videos.get(i).getLearn());
                    newGeneralLesson.setPractice(videos.get(i).getPractice());
                    newGeneralLesson.setQuiz(videos.get(i).getQuiz());
                    List<Video> vs=new ArrayList<>();
                    while(k<videos.size()&&videos.get(k).getLesson().equals(tempLesson))
                    {
                        Video v=new Video();
                        v.setLesson(videos.get(k).getLesson());
                        v.setUnit(videos.get(k).getUnit());
                        v.setImgUrl(videos.get(k).getImage_url());
                        v.setVideoUrl(videos.get(k).getVideo_url());
                        v.setSound(videos.get(k).getSound());
                        v.setTutorData(videos.get(k).getTutor_data());
                        v.setType(videos.get(k).getType());
                        v.setYoutubeEnd(videos.get(k).getYoutube_start_end());
                        v.setYoutubeId(videos.get(k).getYoutube_id());
                        v.setYoutubeStart(videos.get(k).getYoutube_start_time());
                        vs.add(v);
                        k++;
                    }
                    i=k;
                    newGeneralLesson.setVideos(vs);
                    lessonsList.add(newGeneralLesson);
                }
                // postValue may be called from any thread and delivers on the main thread; an
                // empty input list skips the loop and posts an empty list.
                mVideosData.postValue(lessonsList);
                Log.d("VideosNewGenSize",lessonsList.size()+"  "+videos.size());
            }

            @Override
            public void onFailure(String message) {
                Log.d("VideosNewGenOnFailure",message);
            }
        };
        mDataRepository.getVideosNewGeneral(dataCallback);
    }
}
