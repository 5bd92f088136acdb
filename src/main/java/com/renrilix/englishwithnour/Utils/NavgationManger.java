/*
 * Decides which screen comes next when a lesson screen finishes, using flags in the navigation
 * Bundle and the course flags read from Cached. onMove is the entry point. A FRAGMENT_STATE of 0
 * means a multi-step flow: it advances FLOW_SCHEME_INDEX, copies the next step into CONTENT_TYPE,
 * and a yes/no dialog then picks between the video screen and home. Any other state goes to
 * NotFlow, which picks a destination through a fixed chain of checks. getFlowStartBundle builds
 * the Bundle that starts such a flow, and every move goes through Navigate, which clears the back
 * stack up to a given destination first.
 */
package com.renrilix.englishwithnour.Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.renrilix.englishwithnour.Data.POJO.Flow;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;

public class NavgationManger {
    /**
     * The one confirmation dialog currently shown; it is kept so that a new call can dismiss the
     * old dialog first.
     */
    private AlertDialog mDialog;

    /**
     * Changes the caller's bundle in place. When FRAGMENT_STATE is absent it defaults to 2, so a
     * bundle without it is treated as not being in a flow.
     */
    public void onMove(Fragment fragment, Bundle bundle) {
        // FRAGMENT_STATE 0 means the fragment is part of a flow
        if (bundle.getInt("FRAGMENT_STATE", 2) == 0) {
            int flowIndex = bundle.getInt("FLOW_SCHEME_INDEX");
            int[] flowScheme = bundle.getIntArray("FLOW_SCHEME");
            // Example: with scheme {3,1,5} and index 1, 1+1=2 < 3, so the index becomes 2 and
            // CONTENT_TYPE becomes 5. With index 2, 2+1=3 >= 3, so the flow ends.
            if (flowScheme != null && flowIndex + 1 >= flowScheme.length) {
                onFlowFinished(fragment);
            } else {
                flowIndex++;
                bundle.putInt("FLOW_SCHEME_INDEX", flowIndex);
                bundle.putInt("CONTENT_TYPE", flowScheme[flowIndex]);
                // The updated bundle reaches the next screen only if the user answers yes;
                // answering no ends the flow.
                showDialog(fragment.getContext(), () -> {
                    onContinueFlow(fragment, bundle);
                }, () -> {
                    onFlowFinished(fragment);
                });
            }
        } else {
            NotFlow(fragment, bundle);
        }
    }

    private void showDialog(Context context, Runnable onContinue, Runnable onNoContinue) {
        // Without this, repeated moves would stack several dialogs on top of each other.
        if (mDialog != null) mDialog.dismiss();
        mDialog = new AlertDialog.Builder(context)
                .setTitle("Nour")
                .setMessage("Do you want to continue ?")
                .setPositiveButton("yes", (dialogInterface, i) -> {
                    onContinue.run();
                    dialogInterface.dismiss();
                })
                .setNegativeButton("no", (dialogInterface, i) -> {
                    onNoContinue.run();
                    dialogInterface.dismiss();

                }).setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .setIcon(R.drawable.ic_launcher)
                .show();
        // Together with setCancelable(false), this means only the yes or no buttons can close the
        // dialog.
        mDialog.setCanceledOnTouchOutside(false);
    }

    private void onFlowFinished(Fragment fragment) {
        // First returns to an existing homeFragment, then navigates home again, with
        // splashFragment and everything above it removed (inclusive).
        NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false);
        Navigate(fragment,
                null,
                R.id.action_global_homeFragment
                , R.id.splashFragment
                , true);
    }

    private void onContinueFlow(Fragment fragment, Bundle bundle) {
        Navigate(fragment, bundle, R.id.action_global_videoFragment, R.id.homeFragment);
    }

    /**
     * Goes back to lessonFragment2, with its earlier copy popped off and the new copy kept.
     * finished_lesson is set only when finished is true; otherwise the arguments are empty.
     */
    public void returnToLessonsFragment(Fragment fragment, boolean finished) {
        Bundle args = new Bundle();
        if (finished) {
            args.putBoolean("finished_lesson", true);
        }
        Navigate(fragment, args, R.id.lessonFragment2, R.id.lessonFragment2, false);
    }

    /**
     * The first matching branch wins, so order matters: first the bundle's placement-test and
     * new-general markers, then the cached course flags, then FRAGMENT_STATE and CONTENT_TYPE. A
     * bundle with placement_test set to false reaches the branch near the end only when no cached
     * flag matches.
     */
    private void NotFlow(Fragment fragment, Bundle bundle) {
        Cached cached = new Cached(fragment.getContext());
        if(bundle.containsKey("placement_test")&&bundle.getBoolean("placement_test")){
            Navigate(fragment, bundle, R.id.action_quizFragment_to_pronFragment, R.id.splashFragment);
        }else if (bundle.containsKey("FromNewGeneral")){
            // The string "true" is stored under finish_placement, not a boolean.
            bundle.putString("finish_placement","true");
            Navigate(fragment, bundle, R.id.action_quizFragment_to_choiceFragment, R.id.splashFragment, false);
        }else if (cached.isConversation()) {
            Navigate(fragment, null, R.id.action_global_conversationFragment, R.id.splashFragment);
        } else  if (cached.isHR()) {
            // The course screens get a fresh bundle that carries only finished_lesson, and only
            // when the caller came from videos; the incoming bundle is dropped.
            Bundle args = new Bundle();
            if (bundle.containsKey("fromVideos")) {
                args.putBoolean("finished_lesson", true);
            }
            Navigate(fragment, args, R.id.action_global_HrFragment, R.id.splashFragment);
        } else if (cached.isNewGeneral()) {
            Bundle args = new Bundle();
            if (bundle.containsKey("fromVideos")) {
                args.putBoolean("finished_lesson", true);
            }
            Navigate(fragment, args, R.id.action_global_NewGeneralFragment, R.id.splashFragment);
        } else if (cached.isIlets()) {
            Bundle args = new Bundle();
            if (bundle.containsKey("fromVideos")) {
                args.putBoolean("finished_lesson", true);
            }
            Navigate(fragment, args, R.id.action_global_iletsFragment, R.id.splashFragment);
        } else if (cached.isAdvancedPron()) {
            Bundle args = new Bundle();
            if (bundle.containsKey("fromVideos")) {
                args.putBoolean("finished_lesson", true);
            }
            Navigate(fragment, args, R.id.action_global_AdvPronFragment, R.id.splashFragment);
        } else if (cached.isNewPron()) {
            Navigate(fragment, null, R.id.action_global_newPronStyleFragment, R.id.splashFragment);
        } else if (bundle.getInt("FRAGMENT_STATE") == 1) {
            // Pops back to any existing guideFragment before opening a new one, with
            // splashFragment cleared inclusively.
            NavHostFragment.findNavController(fragment).popBackStack(R.id.guideFragment, false);
            Navigate(fragment, bundle, R.id.action_global_guideFragment, R.id.splashFragment, true);

        } else if (bundle.getInt("FRAGMENT_STATE") == 2 && bundle.getInt("CONTENT_TYPE") == 5) {
            Navigate(fragment, bundle, R.id.action_global_homeFragment, R.id.splashFragment, true);
        } else if (bundle.containsKey("placement_test")) {
            Navigate(fragment, bundle, R.id.action_pronFragment_to_lessonFragment2, R.id.lessonFragment2);
        } else {
            Navigate(fragment, bundle, R.id.action_global_lessonContentFragment, R.id.lessonFragment);
        }
    }


    /**
     * Same as the five-argument form, but the popUpTo destination itself is kept (non-inclusive).
     */
    private void Navigate(Fragment fragment, Bundle bundle, int resId, int popFragment) {
        Navigate(fragment, bundle, resId, popFragment, false);
    }

    /**
     * The back stack is popped up to popFragment, and when inclusive is true popFragment is popped
     * too, before resId is pushed with the given arguments.
     */
    private void Navigate(Fragment fragment, Bundle bundle, int resId, int popFragment, boolean inclusive) {
        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(popFragment, inclusive).build();
        NavHostFragment.findNavController(fragment).navigate(resId, bundle, navOptions);
    }


    /**
     * Expects Flow.parseFlow to return at least one step. Its element 0 becomes the first
     * CONTENT_TYPE, with FLOW_SCHEME_INDEX at 0, which is what onMove later advances.
     */
    public static Bundle getFlowStartBundle(Flow flow) {
        Bundle bundle = new Bundle();
        bundle.putInt("UNIT", 1);
        bundle.putInt("FRAGMENT_STATE", 0);
        bundle.putIntArray("FLOW_SCHEME", Flow.parseFlow(flow.getSteps()));
        bundle.putInt("CONTENT_TYPE", Flow.parseFlow(flow.getSteps())[0]);
        bundle.putInt("FLOW_SCHEME_INDEX", 0);
        return bundle;
    }
}
