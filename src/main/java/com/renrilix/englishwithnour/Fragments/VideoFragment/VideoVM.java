/*
 * Loads video lists through the shared DataRepository and hands them to screens as LiveData. It
 * does this in one of two ways: by content type, with one request per type and the result kept
 * until a different type is asked for, or as the level videos narrowed to one unit, level and
 * lesson. Both getters share the single mVideosData holder, and the repository callbacks post
 * replies into it. The static helpers filter an already loaded list, and rewardUser passes a score
 * increase on to UserRepository.
 */
package com.renrilix.englishwithnour.Fragments.VideoFragment;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.Video;
import com.renrilix.englishwithnour.Data.UserRepository;
import com.google.gson.JsonObject;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class VideoVM extends AndroidViewModel {

    private DataRepository mDataRepository;
    private UserRepository mUserRepository;
    /**
     * The one holder returned by both getters. getLevelsVideos creates and loads it only while it
     * is still null, so once getUnitVideos has made it, getLevelsVideos returns that holder as it
     * is.
     */
    private MutableLiveData<List<Video>> mVideosData;

    /**
     * -1 stands for no type loaded yet, so the first getUnitVideos call always fetches.
     */
    private int mTYPE = -1;

    public VideoVM(@NonNull Application application) {
        super(application);
        mDataRepository = DataRepository.getInstance(application.getApplicationContext());
        mUserRepository = UserRepository.getInstance(application.getApplicationContext());
    }

    public boolean isGeneral() {
        return mUserRepository.isGeneral();
    }

    public LiveData<List<Video>> getUnitVideos(int type) {
        // Example: calling getUnitVideos(1) twice makes one request and returns the same holder. A
        // following getUnitVideos(2) swaps in a new holder and fetches again, so observers of the
        // old holder get no type-2 data.
        if (mVideosData == null || mTYPE != type) {
            mVideosData = new MutableLiveData<>();
            loadVideos(type);
        }
        mTYPE = type;
        return mVideosData;
    }

    public LiveData<List<Video>> getLevelsVideos(final int unit, final int level, final int lesson) {
        if (mVideosData == null) {
            mVideosData = new MutableLiveData<>();
            loadVideos(unit, level, lesson);
        }
        return mVideosData;

    }

    /**
     * The reply and both failure callbacks are ignored; only the checked NoSuchAlgorithmException
     * reaches the caller.
     */
    public void rewardUser(String TYPE) throws NoSuchAlgorithmException {
        mUserRepository.increaseUserScore(TYPE, new DataCallback<JsonObject>() {
            @Override
            public void onDataReceived(JsonObject object) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Fetches every level video, then keeps only those matching all three numbers before posting.
     * The log records the milliseconds from request to reply.
     */
    private void loadVideos(final int unit, final int level, final int lesson) {
        final long start = System.currentTimeMillis();
        DataCallback<List<Video>> callback = new DataCallback<List<Video>>() {
            @Override
            public void onDataReceived(List<Video> data) {
                // postValue may be called from any thread. mVideosData is read when the reply
                // arrives, so the reply goes to whatever holder is current at that moment.
                mVideosData.postValue(getFilteredVideos(data, unit, level, lesson));
                Log.i("VideoVM", "onDataReceived: " + (System.currentTimeMillis() - start));
            }

            @Override
            public void onFailure(String msg) {
                Log.i("VideoVM", "onFaulirue: " + msg);
            }
        };
        mDataRepository.getLevelsVideos(callback);
    }

    private void loadVideos(final int TYPE) {
        final long start = System.currentTimeMillis();
        // A late reply goes to the holder of its own type, not to one a later type replaced it with.
        final MutableLiveData<List<Video>> target = mVideosData;
        DataCallback<List<Video>> callback = new DataCallback<List<Video>>() {
            @Override
            public void onDataReceived(List<Video> data) {
                target.postValue(data);
                Log.i("VideoVM", "onDataReceived: " + (System.currentTimeMillis() - start));
            }

            @Override
            public void onFailure(String msg) {
                Log.i("VideoVM", "onFaulirue: " + msg);
            }
        };

        // 0 = conversation, 1 = vocab, 2 = pronunciation, 3 = grammar
        switch (TYPE) {
            // A type outside 0 to 3 matches no case, so no request is made and the holder never
            // gets a value.
            case 0:
                mDataRepository.getConversationVideos(callback);
                break;
            case 1:
                mDataRepository.getVocabVideos(callback);
                break;
            case 2:
                mDataRepository.getPronunciationVideos(callback);
                break;
            case 3:
                mDataRepository.getGrammarVideos(callback);
                break;
        }
    }

    /**
     * Returns a new list of the videos whose unit matches, in input order. An empty input gives an
     * empty list.
     */
    public static List<Video> getUnitVideos(List<Video> allUnits, int unit) {
        List<Video> filteredVideos = new ArrayList<>();
        for (int i = 0; i < allUnits.size(); i++) {
            if (allUnits.get(i).getUnit() == unit) {
                filteredVideos.add(allUnits.get(i));
            }
        }

        return filteredVideos;
    }

    /**
     * A video is kept only when unit, lesson and level all match. For example, asking for unit 2,
     * level 1, lesson 3 drops a video of unit 2, level 1, lesson 4.
     */
    public static List<Video> getFilteredVideos(List<Video> allVideos, int unit, int level, int lesson) {
        List<Video> filteredVideos = new ArrayList<>();
        for (int i = 0; i < allVideos.size(); i++) {
            if (allVideos.get(i).getUnit() == unit && allVideos.get(i).getLesson() == lesson && allVideos.get(i).getLevel() == level) {
                filteredVideos.add(allVideos.get(i));
            }
        }

        return filteredVideos;
    }

    /**
     * Matches on lesson alone, so same-numbered lessons from different units are all kept.
     */
    public static List<Video> getLessonVideos(List<Video> allVideos, int lesson) {
        List<Video> filteredVideos = new ArrayList<>();
        for (int i = 0; i < allVideos.size(); i++) {
            if (allVideos.get(i).getLesson() == lesson) {
                filteredVideos.add(allVideos.get(i));
            }
        }

        return filteredVideos;
    }

}
