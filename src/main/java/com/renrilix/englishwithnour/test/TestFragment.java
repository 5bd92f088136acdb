/*
 * Inflates the fragment_test2 layout as this fragment's view and, once that view exists, binds the
 * generated FragmentTest2Binding to it, so binding happens against the already inflated hierarchy
 * rather than inflating a second copy.
 */
package com.renrilix.englishwithnour.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.databinding.FragmentTest2Binding;

public class TestFragment extends Fragment {

    String TAG = TestFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        return inflater.inflate(R.layout.fragment_test2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTest2Binding binding = FragmentTest2Binding.bind(view);
    }
}
