/*
 * Shows the course catalogue either as a horizontal row of units or as a two-column grid of
 * topics, and opens the lesson screen the user picks. Unit data comes from
 * NewPronStyleVM.getLevelsData and topic data from getTopicsData. Each list is kept in a field, so
 * a click on an entry can rebuild that entry's level cards inside the horizontal scroll view. The
 * topics button flips isTopics, writes it to Cached and calls DataRepository.changeBaseUrl before
 * swapping which views are visible. Each lesson row carries its unit, level, lesson and type as
 * view tags, and onClick turns those tags into navigation arguments and a destination.
 */
package com.renrilix.englishwithnour.Fragments.NewPronStyleFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.Level;
import com.renrilix.englishwithnour.Data.POJO.NewPronStyle;
import com.renrilix.englishwithnour.Data.POJO.UnitWithLevels;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.Adapter.NewPronStyleAdapter;
import com.renrilix.englishwithnour.Utils.Adapter.TopicsAdapter;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.Utils.LessonClickListener;
import com.renrilix.englishwithnour.databinding.FragmentNewPronStyleBinding;
import com.renrilix.englishwithnour.databinding.LevelLayoutBinding;
import com.renrilix.englishwithnour.views.videoPlayer.DummyGifView;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.Random;

public class NewPronStyleFragment extends Fragment implements LessonClickListener, View.OnClickListener {
    private FragmentNewPronStyleBinding mBinding;
    private NewPronStyleVM newPronStyleVM;
    public RecyclerView newPronRV;
    public HorizontalScrollView newPronHorizontalScrollView;
    private NewPronStyleAdapter adapter;
    private RecyclerView topicsRecycler;
    /**
     * True while the topics grid is the chosen list; it decides which list setLevelCards reads and
     * which view returnUnitsView brings back.
     */
    private boolean isTopics=false;
    /**
     * Holds the topics flag and the paid-user flag; this fragment writes false to the topics flag
     * on create, stop and destroy, and writes the current mode whenever topicClick runs.
     */
    private Cached cached;
    /**
     * Last lists delivered by the observers; they stay null until data arrives, and setLevelCards
     * indexes them by the clicked position.
     */
    private List<UnitWithLevels> units;
    private List<UnitWithLevels> topics;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cached=new Cached(getContext());
        cached.setIsTopics(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_pron_style,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding= FragmentNewPronStyleBinding.bind(view);
        // A new view shows the units, whatever mode the earlier view was left in.
        isTopics=false;
        newPronRV=mBinding.newPronStyleRecyclerView;
        newPronHorizontalScrollView= mBinding.horizontalScrollNewPron;
        mBinding.loadingIndicatorNewPronStyleFragment.setVisibility(View.VISIBLE);

        // The waiting animation runs until play below speaks a greeting, and the listener switches
        // back to waiting when that line finishes.
        mBinding.DummyGifViewNewPronFragment.playWaiting();
        mBinding.DummyGifViewNewPronFragment.setListener(mDummyGifListener);
        String[] words={"Hi, What Do you want to study today.","Let's see which course do you need to master?","Hey ! It's nice to see you.",
                "Hey ! Let's see which course do you need to take?","Hi! I'm happy to see you.","Make up your mind and choose your need.",
                "You are in the right track keep going.","Let's start our journey to learn english"};
        Random rand=new Random();
        // nextInt(words.length) gives an index from 0 to 7, so any of the eight greetings can be
        // chosen.
        mBinding.DummyGifViewNewPronFragment.play(words[rand.nextInt(words.length)]);

        topicsRecycler=mBinding.newPronStyleTopicsRecyclerView;

        mBinding.fragmentNewPronHomeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvents.LogEvent(getContext(),"EnterHomeFromNewPron");
                NavController controller = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                controller.navigate(R.id.homeFragment,null,null);
            }
        });

        mBinding.fragmentNewPronTopicsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The icon shows the mode a further tap would switch to: the units icon while
                // topics are shown, and the topics icon otherwise.
                if (isTopics)
                {
                    isTopics=false;
                    mBinding.fragmentNewPronTopicsBtn.setImageResource(R.drawable.topics_icon);
                }
                else
                {
                    isTopics=true;
                    mBinding.fragmentNewPronTopicsBtn.setImageResource(R.drawable.units_icon);
                }
                topicClick();
            }
        });

        mBinding.fragmentNewPronProfileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvents.LogEvent(getContext(),"EnterProfileFromNewPron");
                // Profile opens only for a signed-in Firebase user; otherwise a dialog offers to
                // go to the login screen or simply closes.
                if (FirebaseAuth.getInstance().getCurrentUser()!=null)
                {
                    NavController controller = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                    controller.navigate(R.id.action_newPronStyleFragment_to_profileFragment);
                }
                else
                {
                    AlertDialog.Builder builder=new AlertDialog.Builder(getContext())
                            .setTitle("الملف الشخصي")
                            .setMessage("يجب عليك تسجيل الدخول لتتمكن من متابعة نقاطك و انجازاتك...")
                            .setPositiveButton("سجل الأن", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    AppEvents.LogEvent(getContext(),"Press_LoginNow_From_Profile_login");
                                    NavController controller = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                                    controller.navigate(R.id.action_newPronStyleFragment_to_FBLoginFragment);
                                    dialogInterface.cancel();
                                }
                            })
                            .setNegativeButton("لاحقا", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    AppEvents.LogEvent(getContext(),"Press_Later_From_Profile_login");
                                    dialogInterface.cancel();
                                }
                            }).setIcon(R.drawable.ic_launcher);
                    builder.show();
                }
            }
        });

        mBinding.fragmentNewPronPaymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvents.LogEvent(getContext(),"EnterSettings");
                NavController controller = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                controller.navigate(R.id.action_newPronStyleFragment_to_settingsFragment);
            }
        });

        // Scoped to this fragment, so the ViewModel and its loaded data outlive a recreated view
        // of the same fragment instance.
        newPronStyleVM= ViewModelProviders.of(this).get(NewPronStyleVM.class);


        newPronRV.setHasFixedSize(true);
        LinearLayoutManager hLayoutManager=new LinearLayoutManager(getContext());
        hLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        newPronRV.setLayoutManager(hLayoutManager);

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed. Each
        // delivery builds a new adapter with the paid flag read from Cached at that moment, then
        // hides the loading indicator.
        newPronStyleVM.getLevelsData().observe(getViewLifecycleOwner(), new Observer<List<UnitWithLevels>>() {
            @Override
            public void onChanged(List<UnitWithLevels> unitWithLevels) {
                units=unitWithLevels;
                adapter=new NewPronStyleAdapter(getActivity(),unitWithLevels,NewPronStyleFragment.this::onItemClicked,cached.isPayedUser());
                newPronRV.setAdapter(adapter);
                mBinding.loadingIndicatorNewPronStyleFragment.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen leaves the stored flag at false, which matches the units mode that a
        // new view starts in.
        cached.setIsTopics(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cached.setIsTopics(false);
    }

    /**
     * Applies the mode already chosen in isTopics. Entering topics stores true, calls
     * changeBaseUrl, shows the loader and the grid, hides the other views and observes topic data;
     * the loader stays up until that data arrives. Returning to units stores false and calls
     * changeBaseUrl again, so both directions write the flag first and then make the same
     * repository call.
     */
    private void topicClick()
    {
        if (isTopics)
        {
            cached.setIsTopics(true);
            // getInstance runs before the static changeBaseUrl call, and the stored flag is
            // written before both.
            DataRepository.getInstance(getContext());
            DataRepository.changeBaseUrl();
            mBinding.loadingIndicatorNewPronStyleFragment.setVisibility(View.VISIBLE);
            newPronHorizontalScrollView.setVisibility(View.INVISIBLE);
            newPronRV.setVisibility(View.INVISIBLE);
            mBinding.DummyGifViewNewPronFragment.setVisibility(View.INVISIBLE);
            topicsRecycler.setVisibility(View.VISIBLE);
            // setTopics runs on every delivery and replaces the grid's adapter with one built from
            // the latest list.
            newPronStyleVM.getTopicsData().observe(getViewLifecycleOwner(), new Observer<List<UnitWithLevels>>() {
                @Override
                public void onChanged(List<UnitWithLevels> unitWithLevels) {
                    topics=unitWithLevels;
                    setTopics();
                    mBinding.loadingIndicatorNewPronStyleFragment.setVisibility(View.GONE);
                }
            });

        }
        else
        {
            // The level cards are hidden here too, so a return to units never leaves a topic's
            // levels showing.
            newPronHorizontalScrollView.setVisibility(View.INVISIBLE);
            newPronRV.setVisibility(View.VISIBLE);
            mBinding.DummyGifViewNewPronFragment.setVisibility(View.VISIBLE);
            topicsRecycler.setVisibility(View.INVISIBLE);
            cached.setIsTopics(false);
            DataRepository.getInstance(getContext());
            DataRepository.changeBaseUrl();
        }
    }
    /**
     * Builds a two-column vertical grid. The TopicsAdapter reports clicks to onItemClicked just as
     * the units adapter does, and it is always given false as its last argument.
     */
    private void setTopics()
    {
        topicsRecycler.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        topicsRecycler.setLayoutManager(gridLayoutManager);
        TopicsAdapter adapter=new TopicsAdapter(getActivity(),topics,NewPronStyleFragment.this::onItemClicked,false);
        topicsRecycler.setAdapter(adapter);
    }
   /**
    * Scales dp by densityDpi divided by DENSITY_DEFAULT (160) and truncates. For example, 16 dp on
    * a 480 dpi screen gives 16 * 3 = 48 px, and 8 dp on a 240 dpi screen gives 12 px.
    */
   public static int convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * ((float)metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return (int)px;
    }
    /**
     * Opens the level cards for the clicked unit or topic only while the horizontal scroll is
     * invisible. If the cards are already showing, further clicks are ignored until
     * returnUnitsView hides them.
     */
    public void changeLessonsView(int position)
    {

        if(mBinding.horizontalScrollNewPron.getVisibility()==View.INVISIBLE)
        {
            mBinding.horizontalScrollNewPron.setVisibility(View.VISIBLE);
            mBinding.newPronStyleTopicsRecyclerView.setVisibility(View.INVISIBLE);
            mBinding.newPronStyleRecyclerView.setVisibility(View.INVISIBLE);
            mBinding.DummyGifViewNewPronFragment.setVisibility(View.INVISIBLE);
           setHorizontalScrollLayout(position);
        }
    }

    /**
     * Hides the level cards and brings back whichever list isTopics marks as current; the greeting
     * view returns only in units mode.
     */
    public void returnUnitsView()
    {
        if (isTopics)
        {
            mBinding.horizontalScrollNewPron.setVisibility(View.INVISIBLE);
            mBinding.newPronStyleTopicsRecyclerView.setVisibility(View.VISIBLE);
            mBinding.newPronStyleRecyclerView.setVisibility(View.INVISIBLE);
            mBinding.DummyGifViewNewPronFragment.setVisibility(View.INVISIBLE);
        }
        else
        {
            mBinding.horizontalScrollNewPron.setVisibility(View.INVISIBLE);
            mBinding.newPronStyleTopicsRecyclerView.setVisibility(View.INVISIBLE);
            mBinding.newPronStyleRecyclerView.setVisibility(View.VISIBLE);
            mBinding.DummyGifViewNewPronFragment.setVisibility(View.VISIBLE);
        }
    }

    private void setHorizontalScrollLayout(int position) {

        // The scroll is reset to its left edge and the old level cards are removed first, so a new
        // selection does not add to the previous one.
        mBinding.horizontalScrollNewPron.fullScroll(HorizontalScrollView.FOCUS_LEFT);
        mBinding.levelContainer.removeAllViews();
        // position must index the list for the current mode, and that list must already have been
        // loaded.
        if (isTopics)
        {
            setLevelCards(topics,position);
        }
        else
        {
            setLevelCards(units,position);
        }


    }

    /**
     * Builds one card per level of the selected entry, each holding one row per lesson, and adds
     * the cards to levelContainer in level order.
     */
    private void setLevelCards(List<UnitWithLevels> unit,int position)
    {
        UnitWithLevels selectedUnit=unit.get(position);
        for (int i = 0; i < selectedUnit.getLevels().size(); i++) {
            LayoutInflater inflater= (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ConstraintLayout levelLayout=(ConstraintLayout) inflater.inflate(R.layout.level_layout,null);
            ConstraintLayout.LayoutParams layoutParams=new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // Outer edges get 16 dp and the gaps between cards get 8 dp. With three levels, the
            // first card gets left 16 and right 8, the middle one 8 and 8, and the last 8 and 16.
            // A single level falls into this first branch, so it gets left 16 and right 8.
            if (i==0)
            {
                layoutParams.setMargins(convertDpToPixel(16,getContext()),convertDpToPixel(16,getContext()),convertDpToPixel(8,getContext()),convertDpToPixel(16,getContext()));
            }
            else if (i==unit.get(position).getLevels().size()-1)
            {
                layoutParams.setMargins(convertDpToPixel(8,getContext()),convertDpToPixel(16,getContext()),convertDpToPixel(16,getContext()),convertDpToPixel(16,getContext()));
            }
            else
            {
                layoutParams.setMargins(convertDpToPixel(8,getContext()),convertDpToPixel(16,getContext()),convertDpToPixel(8,getContext()),convertDpToPixel(16,getContext()));
            }
            Log.d("LevelFromSetLevels",unit.size()+" "+selectedUnit.getLevels().size());
            LevelLayoutBinding levelLayoutBinding=LevelLayoutBinding.bind(levelLayout);
            // The level title comes from the level's first lesson, so every level needs at least
            // one lesson.
            levelLayoutBinding.levelLayoutTitle.setText(selectedUnit.getLevels().get(i).getLessons().get(0).getLevel_name());
            int lessonsCount=selectedUnit.getLevels().get(i).getLessons().size();
            for (int j = 0; j < lessonsCount; j++) {
                ConstraintLayout lessonLayout=(ConstraintLayout) inflater.inflate(R.layout.lessons_recycler_item,null);
                TextView title=lessonLayout.findViewById(R.id.lesson_title_hr);
                title.setText(unit.get(position).getLevels().get(i).getLessons().get(j).getLesson_name());
                ImageView lessonImg=lessonLayout.findViewById(R.id.lesson_image);
                Glide.with(getContext()).load(unit.get(position).getLevels().get(i).getLessons().get(j).getLesson_image()).placeholder(R.drawable.icon_profile_colored).into(lessonImg);
                // onClick reads these four tags back, and this fragment is the click handler for
                // every lesson row.
                lessonLayout.setTag(R.id.lesson,unit.get(position).getLevels().get(i).getLessons().get(j).getLesson());
                lessonLayout.setTag(R.id.level,unit.get(position).getLevels().get(i).getLessons().get(j).getLevel());
                lessonLayout.setTag(R.id.type,unit.get(position).getLevels().get(i).getLessons().get(j).getType());
                lessonLayout.setTag(R.id.unit,unit.get(position).getLevels().get(i).getLessons().get(j).getUnit());
                lessonLayout.setOnClickListener(this);
                levelLayoutBinding.lessonsLinearLayout.addView(lessonLayout);
            }
            levelLayout.setLayoutParams(layoutParams);
            mBinding.levelContainer.addView(levelLayout);

        }
    }

    @Override
    public void onItemClicked(int itemPosition) {
        changeLessonsView(itemPosition);
    }

    @Override
    public void onClick(View v) {
        // Views without a type tag are ignored.
        if (v.getTag(R.id.type)!=null)
        {
            NavController controller = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
            // Pops back to this fragment without removing it, so the lesson screen sits directly
            // above it on the back stack.
            NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.newPronStyleFragment, false).build();
            Bundle args=new Bundle();
            // The tags are cast to String and parsed, so each must be a String holding a whole
            // number, or this line throws.
            args.putInt("UNIT",Integer.parseInt((String) v.getTag(R.id.unit)));
            args.putInt("LEVEL",Integer.parseInt((String)v.getTag(R.id.level)));
            args.putInt("LESSON",Integer.parseInt((String)v.getTag(R.id.lesson)));
            String lessonType=(String)v.getTag(R.id.type);
            // Types are compared after trim. listen and vocab pass no CONTENT_TYPE, video passes
            // 0, and pron and quiz pass 2. The exact names are checked before the '#' test, and a
            // type that matches none of these does nothing.
            if (lessonType.trim().equals("listen"))
            {
                controller.navigate(R.id.action_newPronStyleFragment_to_listenFragment,args,navOptions);
            }
            else if (lessonType.trim().equals("pron"))
            {
                args.putInt("CONTENT_TYPE",2);
                controller.navigate(R.id.action_newPronStyleFragment_to_pronFragment,args,navOptions);
            }
            else if (lessonType.trim().equals("video"))
            {
                args.putInt("CONTENT_TYPE",0);
                controller.navigate(R.id.action_newPronStyleFragment_to_videoFragment,args,navOptions);
            }
            else if (lessonType.trim().equals("quiz"))
            {
                args.putInt("CONTENT_TYPE",2);
                controller.navigate(R.id.action_newPronStyleFragment_to_quizFragment,args,navOptions);
            }
            else if (lessonType.trim().equals("vocab"))
            {
                controller.navigate(R.id.action_newPronStyleFragment_to_vocabFragment,args,navOptions);
            }
            else if (lessonType.trim().equals("conversation"))
            {
                controller.navigate(R.id.conversationChatFragment,args,navOptions);
            }
            else if (lessonType.trim().contains("#"))
            {
                AppEvents.LogEvent(getContext(),"StartNewPronChat");
                // The whole trimmed type string is passed on as withNav.
                args.putString("withNav",lessonType.trim());
                controller.navigate(R.id.action_newPronStyleFragment_to_chatFragment,args,navOptions);
            }
        }
    }
    /**
     * Only the finish callback does anything: when a spoken line ends, the view goes back to its
     * waiting animation.
     */
    DummyGifView.DummyGifListener mDummyGifListener = new DummyGifView.DummyGifListener() {
        @Override
        public void onDummyGifStart(String newText) {

        }

        @Override
        public void onDummyGifFinish() {
            mBinding.DummyGifViewNewPronFragment.playWaiting();
        }
    };
}
