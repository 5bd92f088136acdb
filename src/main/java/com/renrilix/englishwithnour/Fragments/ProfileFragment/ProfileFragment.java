/*
 * Shows the signed-in user's profile: the display name, the total points and current level from
 * the local Cached store, a level icon found by resource name, and a list of badges read from the
 * Firestore "badges" collection. onViewCreated binds the view and calls init, which creates the
 * Firebase and cache handles before getBadges uses the database handle. The badge query answers
 * later, and only then is its list attached to the RecyclerView through an AchievmentsAdapter.
 */
package com.renrilix.englishwithnour.Fragments.ProfileFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrilix.englishwithnour.Data.POJO.Badges;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.Adapter.AchievmentsAdapter;
import com.renrilix.englishwithnour.Utils.LessonClickListener;
import com.renrilix.englishwithnour.databinding.FragmentProfileBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends Fragment implements LessonClickListener {

    /**
     * Set in onViewCreated, so init and the Firestore callback both depend on it being bound
     * first.
     */
    private FragmentProfileBinding mBinding;
    private FirebaseAuth mAuth;
    private FirebaseFirestore db;
    private Cached cached;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds to the view already inflated in onCreateView instead of inflating a second time.
        mBinding = FragmentProfileBinding.bind(view);
        init();
    }

    public void init() {

        mAuth = FirebaseAuth.getInstance();
        db = FirebaseFirestore.getInstance();
        cached = new Cached(getContext());

        // Only starts the query; Firestore delivers its callback on the main thread after init
        // returns, so the layout manager set below is in place before the adapter is attached.
        getBadges();

        mBinding.achievmentsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.achievmentsRv.setHasFixedSize(true);

        mBinding.profileName.setText(mAuth.getCurrentUser().getDisplayName());
        mBinding.pointsText.setText(cached.getAllScores() + " Points");
        int currentLevel = cached.getCurrentLevel();
        mBinding.levelText.setText("Level " + currentLevel);
        // The icon is found by name, e.g. level 3 gives "level3", resolved through getDrawable.
        mBinding.levelIcon.setBackgroundResource(getDrawable("level"+currentLevel));
    }

    /**
     * Resources.getIdentifier returns 0 when no drawable of that name exists in this package, and
     * setBackgroundResource(0) then leaves the icon without a background.
     */
    private int getDrawable(String levelNumberString) {
        return getContext().getResources().
                getIdentifier(levelNumberString, "drawable",
                        getContext().getPackageName());
    }

    public void getBadges() {
        // Filled inside the callback and handed to the adapter only after every document has been
        // converted.
        List<Badges> badgesList = new ArrayList<>();
        db.collection("badges").get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()){
                    for (QueryDocumentSnapshot document : task.getResult()) {
                        // Each document is mapped onto a Badges object by matching its field
                        // names.
                        badgesList.add(document.toObject(Badges.class));

                    }
                    AchievmentsAdapter mAchievmentsAdapter = new AchievmentsAdapter(getActivity(), badgesList, ProfileFragment.this::onItemClicked);
                    mBinding.achievmentsRv.setAdapter(mAchievmentsAdapter);
                }else {
                    // A failed task reaches both this branch and the failure listener below, so
                    // one failure is logged twice.
                    Log.d("BadgesSize", task.getException() + "  ");
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.d("MainActivity", "Failed with: ", e);
            }
        });
    }

    @Override
    public void onItemClicked(int position) {

    }
}
