/*
 * Voice-driven entry screen that loads voice orders from its ViewModel and turns a spoken phrase
 * into a course choice. The mic view stays hidden, with no listener attached, until the order list
 * arrives, so matching never runs before the list is set. On a final recognition result, the first
 * order with a keyword contained in the text wins. That order's course flags are then written to
 * UserRepository and Cached, DataRepository's base URL is changed, and the app navigates to the
 * course screen, popping this fragment off the back stack.
 */
package com.renrilix.englishwithnour.Fragments.SpeechNavigationFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.VoiceOrder;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Data.UserRepository;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.databinding.FragmentSpeechNavigationBinding;
import com.renrilix.englishwithnour.views.micView.MicViewGif;

import java.util.List;

public class SpeechNavigationFragment extends Fragment {

    private FragmentSpeechNavigationBinding mBinding;
    private SpeechNavigationVM speechNavigationVM;
    private Cached cached;
    private UserRepository mRepository;
    private List<VoiceOrder> voiceOrderList;

    /**
     * Every callback restarts the waiting animation. Results that are not final are only logged
     * and never matched.
     */
    MicViewGif.MicViewListener mMicViewListener = new MicViewGif.MicViewListener() {
        @Override
        public void onSpeechRecognized(final String text, final float confidence, boolean isFinal) {

            mBinding.micViewNavigationFragment.startWaitingAnimation();
            Log.d("SpeechReco", text + "  " + confidence + "  " + isFinal);
            if (isFinal) {
                mBinding.textNavigationFragment.setText(text);
                // Matching is a case-sensitive substring test. The first matching order is the
                // only one followed.
                for (int i = 0; i < voiceOrderList.size(); i++) {
                    VoiceOrder order = voiceOrderList.get(i);
                    for (int j = 0; j < order.getKeys().size(); j++) {
                        if (text.contains(order.getKeys().get(j))) {
                            navigateToCustomPath(order, order.getKeys().get(j));
                            return;
                        }
                    }
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_speech_navigation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentSpeechNavigationBinding.bind(view);
        cached = new Cached(getContext());
        speechNavigationVM = ViewModelProviders.of(this).get(SpeechNavigationVM.class);
        mRepository = UserRepository.getInstance(getContext());
        // Hidden until the observer below delivers the orders and attaches the listener.
        mBinding.micViewNavigationFragment.setVisibility(View.INVISIBLE);
        // Bound to the view lifecycle. Each emission replaces the list and reconfigures the mic
        // view with a timeout of 4000 before showing it.
        speechNavigationVM.getVideosData().observe(getViewLifecycleOwner(), new Observer<List<VoiceOrder>>() {
            @Override
            public void onChanged(List<VoiceOrder> voiceOrder) {
                voiceOrderList = voiceOrder;
                mBinding.micViewNavigationFragment.setListener(mMicViewListener);
                mBinding.micViewNavigationFragment.setTimeOut(4000);
                mBinding.micViewNavigationFragment.startWaitingAnimation();
                mBinding.micViewNavigationFragment.setVisibility(View.VISIBLE);
                Log.d("VoiceOrders",voiceOrder.size()+" from Fragment");
            }
        });
    }

    /**
     * Writes an HR baseline first: every other course flag is cleared, HR is set and the lesson is
     * 2. The helper picked by the course name then overrides these flags. Course names "hr" and
     * "conversation" must match exactly, while pronunciation is chosen for any course name
     * containing that word.
     */
    private void navigateToCustomPath(VoiceOrder order, String key){
        //add for hr
        mRepository.setAsMentor(false);
        mRepository.setAsGeneralEnglish(false);
        mRepository.setAsPron(false);
        mRepository.setAsFirstOpen(false);
        mRepository.setAsConv(false);
        mRepository.setAsNewGeneralEnglish(false);
        mRepository.setAsHr(true);
        cached.setAsElementaryGeneral(false);
        cached.setAsIntermediateGeneral(false);
        cached.setAsAdvancedGeneral(false);
        cached.setisIlets(false);

        // Neither the conversation helper nor the pronunciation helper resets the lesson, so it
        // stays 2 for every course reached from here.
        cached.setLesson(2);

        // The returned instance is discarded. getInstance is called before the static
        // changeBaseUrl, an order every helper in this file repeats.
        DataRepository.getInstance(getContext());
        DataRepository.changeBaseUrl();
        int movingAction = 0;
        // The destination receives FromSplash as true and the matched VoiceOrder as a Parcelable.
        Bundle b = new Bundle();
        b.putBoolean("FromSplash", true);
        b.putParcelable("voiceOrder",order);
        // Pops up to and including this fragment, so Back does not return to the voice screen.
        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.speechNavigationFragment, true).build();
        if (order.getCourse().equals("hr")) {
            NavigateToHRCourse();
            movingAction = R.id.action_global_HrFragment;
        }else if(order.getCourse().equals("conversation")){
            NavigateToConversationCourse();
            movingAction=R.id.action_global_conversationFragment;
        }else if(order.getCourse().contains("pronunciation")){
            NavigateToPronCourse();
            movingAction = R.id.action_global_lessonFragment;
        }
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(movingAction, b, navOptions);
    }

    /**
     * Picks a destination from the flags already cached, checked in priority order: pronunciation,
     * conversation, HR, new general, and otherwise the guide.
     */
    private void navigate() {
        DataRepository.getInstance(getContext());
        DataRepository.changeBaseUrl();

        int movingAction = 0;
        Bundle b = new Bundle();
        b.putBoolean("FromSplash", true);
        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.speechNavigationFragment, true).build();
        if (cached.isPronounciation())
            movingAction = R.id.action_global_lessonFragment;
        else if (cached.isConversation())
            movingAction = R.id.action_global_conversationFragment;
        else if (cached.isHR())
            movingAction = R.id.action_global_HrFragment;
        else if (cached.isNewGeneral()) {
            // The caller's fromHome is forwarded only when the key is present, and it is always
            // forwarded as true whatever value it held.
            if (getArguments() != null)
                if (getArguments().containsKey("fromHome"))
                    b.putBoolean("fromHome", true);
            movingAction = R.id.action_global_choice_fragment;
        } else
            movingAction = R.id.action_global_guideFragment;

        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(movingAction, b, navOptions);
    }


    /**
     * Each course helper sets one course flag and clears the other course and level flags.
     */
    private void NavigateToConversationCourse() {
        mRepository.setAsPron(false);
        mRepository.setAsGeneralEnglish(false);
        mRepository.setAsFirstOpen(false);
        mRepository.setAsMentor(false);
        mRepository.setAsConv(true);
        cached.setAsElementaryGeneral(false);
        cached.setAsIntermediateGeneral(false);
        cached.setAsAdvancedGeneral(false);
        cached.setisIlets(false);
        mRepository.setAsHr(false);
        mRepository.setAsNewGeneralEnglish(false);

        DataRepository.getInstance(getContext());
        DataRepository.changeBaseUrl();
    }

    private void NavigateToPronCourse() {
        mRepository.setAsPron(true);
        mRepository.setAsGeneralEnglish(false);
        mRepository.setAsFirstOpen(false);
        mRepository.setAsMentor(false);
        mRepository.setAsConv(false);
        mRepository.setAsHr(false);
        cached.setisIlets(false);
        cached.setAsElementaryGeneral(false);
        cached.setAsIntermediateGeneral(false);
        cached.setAsAdvancedGeneral(false);
        mRepository.setAsNewGeneralEnglish(false);

        DataRepository.getInstance(getContext());
        DataRepository.changeBaseUrl();

    }

    /**
     * Performs the same writes as the opening block of navigateToCustomPath, including lesson 2.
     */
    private void NavigateToHRCourse() {
        mRepository.setAsMentor(false);
        mRepository.setAsGeneralEnglish(false);
        mRepository.setAsPron(false);
        mRepository.setAsFirstOpen(false);
        mRepository.setAsConv(false);
        mRepository.setAsNewGeneralEnglish(false);
        mRepository.setAsHr(true);
        cached.setAsElementaryGeneral(false);
        cached.setAsIntermediateGeneral(false);
        cached.setAsAdvancedGeneral(false);
        cached.setisIlets(false);

        cached.setLesson(2);

        DataRepository.getInstance(getContext());
        DataRepository.changeBaseUrl();

    }
}
