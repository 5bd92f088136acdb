/*
 * Offers the four kinds of content of one unit and opens the video screen for the chosen kind. The
 * unit number arrives as the "UNIT" argument and is logged. Each button then gets a listener that
 * carries that number together with a content-type code.
 */
package com.renrilix.englishwithnour.Fragments.UnitContentFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.databinding.FragmentUnitContentBinding;

public class UnitContentFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unit_content, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentUnitContentBinding mBinding = FragmentUnitContentBinding.bind(view);
        AppEvents.LogLessonContentEvent(getContext(), getArguments());
        // getInt returns 0 when "UNIT" is absent; the arguments themselves must be non-null here.
        int LESSON = getArguments().getInt("UNIT");

        // Codes by button: vocabulary 1, grammar 3, conversation 0, pronunciation 2; the video
        // screen reads them as CONTENT_TYPE to choose its placeholder and its next screen.
        mBinding.fgLessonVocab.setOnClickListener(navigate(1, LESSON));
        mBinding.fgLessonGrammar.setOnClickListener(navigate(3, LESSON));
        mBinding.fgLessonConversation.setOnClickListener(navigate(0, LESSON));
        mBinding.fgLessonPronunciation.setOnClickListener(navigate(2, LESSON));


    }

    private View.OnClickListener navigate(int contentType, int unitNumber) {
        // The bundle is built once, when the listener is created, so every click on the same
        // button sends the same unit and type.
        Bundle bundle = new Bundle();
        bundle.putInt("UNIT", unitNumber);
        //no need to go to guide  fragment
        bundle.putInt("FRAGMENT_STATE", 2);

        // A code outside 0..3 leaves CONTENT_TYPE unset, and the video screen then reads its
        // default instead.
        switch (contentType) {
            case 0:
                bundle.putInt("CONTENT_TYPE", 0);
                break;
            case 1:
                bundle.putInt("CONTENT_TYPE", 1);
                break;
            case 2:
                bundle.putInt("CONTENT_TYPE", 2);
                break;
            case 3:
                bundle.putInt("CONTENT_TYPE", 3);
                break;
        }

        return view -> Navigation.findNavController(view).navigate
                (R.id.action_lessonContentFragment_to_videoFragment, bundle);
    }
}
