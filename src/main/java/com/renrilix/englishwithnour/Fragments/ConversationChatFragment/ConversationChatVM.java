/*
 * Fetches every conversation through the shared data repository and publishes only those matching
 * the requested unit, lesson and level as LiveData for the chat screen. The repository is asked
 * once per view model instance, and the filtered list arrives through a callback.
 */
package com.renrilix.englishwithnour.Fragments.ConversationChatFragment;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationChatVM extends AndroidViewModel {

    private DataRepository mDataRepository;
    /**
     * Created lazily by getConversations; null means no load has been started.
     */
    private MutableLiveData<List<Conversation>> mConversation;
    public ConversationChatVM(@NonNull Application application) {
        super(application);
        mDataRepository=DataRepository.getInstance(application.getApplicationContext());
        
    }

    public LiveData<List<Conversation>> getConversations(int unit, int lesson, int level) {
        // Only the first call starts a load. Later calls, even with a different unit, lesson or
        // level, return the same LiveData, so a recreated fragment reuses the loaded list.
        if (mConversation == null) {
            mConversation = new MutableLiveData<>();
            loadListen(unit,lesson,level);
        }
        return mConversation;
    }
    private void loadListen(int unit, int lesson, int level) {
        DataCallback dataCallback = new DataCallback<List<Conversation>>() {
            @Override
            public void onDataReceived(List<Conversation> data) {
                Log.d("LoadConvListSize", "" +data.size());
                // postValue can be called from any thread and delivers the list to observers on
                // the main thread.
                mConversation.postValue(getFilteredConversations(data,unit,lesson,level));
            }

            @Override
            public void onFailure(String msg) {
                // A failure is only logged. No value is posted, so observers never receive a list.
                Log.d("LoadConvOnFailure", "error: " + msg);
            }
        };
        mDataRepository.getConversation(dataCallback);
    }
    private List<Conversation> getFilteredConversations(List<Conversation> data,int unit, int lesson, int level) {
        List<Conversation> filteredList =new ArrayList<Conversation>();
        // Keeps the repository's order. Each field goes through Integer.valueOf and is compared by
        // value, because the Integer is unboxed against the int argument.
        for (int i = 0 ;i<data.size();i++)
            if (Integer.valueOf(data.get(i).getUnit())==unit&&
                    Integer.valueOf(data.get(i).getLesson())==lesson&&
                    Integer.valueOf(data.get(i).getLevel())==level)
                filteredList.add(data.get(i));
        return filteredList;
    }
}
