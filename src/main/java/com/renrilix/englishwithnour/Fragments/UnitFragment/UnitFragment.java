/*
 * Lists the units in a two-column grid and opens the chosen unit's content screen. The list comes
 * from Unit.getLessons, which is passed true when the user repository reports a user who has not
 * paid. An anonymous BaseAdapter binds each unit's title and image, and turns a tap into
 * navigation that carries the unit's number.
 */
package com.renrilix.englishwithnour.Fragments.UnitFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renrilix.englishwithnour.Data.POJO.Unit;
import com.renrilix.englishwithnour.Data.UserRepository;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.Adapter.BaseAdapter;
import com.renrilix.englishwithnour.Utils.Adapter.BaseViewHolder;
import com.renrilix.englishwithnour.databinding.FragmentUnitBinding;
import com.renrilix.englishwithnour.databinding.LessonItemBinding;

import java.util.ArrayList;

public class UnitFragment extends Fragment {

    private FragmentUnitBinding mBinding;
    private ArrayList<Unit> mUnits;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentUnitBinding.bind(view);
        // The flag is negated: an unpaid user passes true, a paid user false.
        mUnits = Unit.getLessons(!UserRepository.getInstance(getContext()).isPaidUser());

        // Two columns, so units fill the grid left to right, two per row.
        mBinding.fgLessonRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.fgLessonRecyclerView.setAdapter(new BaseAdapter<LessonItemBinding, Unit>(getContext(), R.layout.lesson_item, mUnits) {
            @Override
            public void onBindViewHolder(BaseViewHolder<LessonItemBinding> holder, Unit item, int position) {
                holder.binding.lessonItemText.setText(item.getTitle());
                holder.binding.imageView2.setImageResource(item.getImg());
            }

            @Override
            public void onItemClicked(View view, Unit unit, int unitNumber) {
                // The adapter supplies a zero-based index, and it is shifted by one, so the first
                // cell (0) opens UNIT 1 and the fourth (3) opens UNIT 4.
                Bundle bundle = new Bundle();
                //need to start from 1
                bundle.putInt("UNIT", unitNumber + 1);
                //no need to go to guide  fragment
                bundle.putInt("FRAGMENT_STATE", 2);
                Navigation.findNavController(view).navigate(R.id.action_lessonFragment_to_lessonContentFragment, bundle);
            }

            @Override
            public Object getChangePayload(Unit oldItem, Unit newItem) {
                return null;
            }
        });


    }
}
