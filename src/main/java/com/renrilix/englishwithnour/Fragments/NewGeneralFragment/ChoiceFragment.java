/*
 * Shows a level-choice screen in which each of three level buttons writes one exclusive set of
 * course flags and a level number into Cached, refreshes the repository's base URL, then navigates
 * to the new-general screen. A fourth button opens the quiz screen as a placement test instead.
 * The three level handlers differ only in which level flag is true and which number is stored.
 */
package com.renrilix.englishwithnour.Fragments.NewGeneralFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.databinding.FragmentChoiceBinding;

public class ChoiceFragment extends Fragment {

    /**
     * Assigned in onViewCreated, so it is null until the view exists.
     */
    private FragmentChoiceBinding mBinding;
    private boolean isPlacement=false;
    private Cached cached;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates here; the binding is created later from this returned view.
        return inflater.inflate(R.layout.fragment_choice, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentChoiceBinding.bind(view);
        // Built each time the view is created, using the fragment's current context.
        cached = new Cached(getContext());


        mBinding.lvl1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Level 1 turns on the elementary flag and clears every other course flag, so only
                // one track is active. This is the only handler that sets setNewGeneral to true.
                cached.setAsElementaryGeneral(true);
                cached.setAsMentorEnglish(false);
                cached.setAsGeneralEnglish(false);
                cached.setAsPronounciation(false);
                cached.setAsConversation(false);
                cached.setNewGeneral(true);
                cached.setHR(false);
                cached.setAsIntermediateGeneral(false);
                cached.setAsAdvancedGeneral(false);
                // Stores the level as a number next to the flags, here 1.
                cached.setNewGeneralLevel(1);
                // The returned instance is discarded. The call runs before the static
                // changeBaseUrl so that a repository exists first.
                DataRepository.getInstance(getContext());
                DataRepository.changeBaseUrl();

                // Navigation comes after all the writes, so the destination sees the updated
                // flags.
                Navigation.findNavController(getActivity(),R.id.nav_host_fragment).navigate(R.id.action_choiceFragment_to_newGeneralFragment, null, null);


            }
        });



        mBinding.lvl2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as level 1, but for intermediate with level 2, and setNewGeneral
                // is false.
                cached.setAsIntermediateGeneral(true);
                cached.setAsMentorEnglish(false);
                cached.setAsGeneralEnglish(false);
                cached.setAsPronounciation(false);
                cached.setAsConversation(false);
                cached.setNewGeneral(false);
                cached.setHR(false);
                cached.setAsElementaryGeneral(false);
                cached.setAsAdvancedGeneral(false);
                cached.setNewGeneralLevel(2);
                DataRepository.getInstance(getContext());
                DataRepository.changeBaseUrl();
                Navigation.findNavController(getActivity(),R.id.nav_host_fragment).navigate(R.id.action_choiceFragment_to_newGeneralFragment, null, null);

            }
        });
        mBinding.lvl3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence for advanced with level 3.
                cached.setAsAdvancedGeneral(true);
                cached.setAsMentorEnglish(false);
                cached.setAsGeneralEnglish(false);
                cached.setAsPronounciation(false);
                cached.setAsConversation(false);
                cached.setNewGeneral(false);
                cached.setHR(false);
                cached.setAsIntermediateGeneral(false);
                cached.setAsElementaryGeneral(false);
                cached.setNewGeneralLevel(3);
                DataRepository.getInstance(getContext());
                DataRepository.changeBaseUrl();

                Navigation.findNavController(getActivity(),R.id.nav_host_fragment).navigate(R.id.action_choiceFragment_to_newGeneralFragment, null, null);

            }
        });
        mBinding.calcLevelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both arguments are the string "true", not booleans. No Cached flags are written
                // on this path.
                Bundle bundle=new Bundle();
                bundle.putString("FromNewGeneral","true");
                bundle.putString("placement_test","true");
                Navigation.findNavController(getActivity(),R.id.nav_host_fragment).navigate(R.id.action_choiceFragment_to_quizFragment, bundle, null);

                
            }
        });

        // Runs the level-1 handler synchronously as soon as the listeners are attached, so every
        // view creation stores level 1 and navigates onward.
        mBinding.lvl1Btn.performClick();



    }
}
