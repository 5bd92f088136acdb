/*
 * Shows a full-screen purchase prompt with one of four random background images, either alone or
 * as a gate in front of an action. show() offers Buy, which opens the pay screen, and No, which
 * only closes the prompt. show(Runnable) skips the prompt for paid users. With it, No goes on to
 * continueNavigation, while Buy goes to the pay screen without running the action.
 * continueNavigation first shows a scores dialog when a Firebase user is signed in and runs the
 * action when that dialog closes; otherwise it runs the action at once.
 */
package com.renrilix.englishwithnour.Utils;

import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
import static android.view.View.SYSTEM_UI_FLAG_LOW_PROFILE;
import static android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Data.UserRepository;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.views.FullScreenDialog;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;
import java.util.Random;

public class PaymentMassage {
    /**
     * The prompt currently built; the button listeners dismiss it through this field.
     */
    private Dialog mDialog;
    private UserRepository mRepository;
    private Fragment mFragment;
    private Cached cached;

    /**
     * The fragment must be attached when this is constructed, because requireNonNull throws if
     * getContext() returns null.
     */
    public PaymentMassage(Fragment fragment) {
        mRepository = UserRepository.getInstance(fragment.getContext());
        this.mFragment = fragment;
        cached = new Cached(Objects.requireNonNull(fragment.getContext()));
    }

    public void show() {
        this.mDialog = new Dialog(mFragment.getActivity(), R.style.full_screen_dialog);
        mDialog.setContentView(R.layout.full_screen_dialog);

        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Setting FLAG_NOT_FOCUSABLE as both value and mask means the dialog window does not take
        // input focus.
        mDialog.getWindow().setFlags(FLAG_NOT_FOCUSABLE,
                FLAG_NOT_FOCUSABLE);
        // Hides the status and navigation bars. With sticky immersive mode, bars revealed by a
        // swipe hide again on their own.
        mDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LOW_PROFILE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN);
        ImageView imageView = mDialog.findViewById(R.id.dialog_background);
        // The chosen drawable id is kept so the text colour can follow it: only pay_dialog_4 gets
        // white text, and the other images get black.
        int imgNumber = getPaymentDialogImage();
        imageView.setBackgroundResource(imgNumber);
        Button bt = mDialog.findViewById(R.id.close_dialog_btn);
        Button bt2 = mDialog.findViewById(R.id.second_button_full_screen_dialog);
        TextView dialogTitle = mDialog.findViewById(R.id.dialog_title_tv);
        TextView dialogBody = mDialog.findViewById(R.id.dialog_body_tv);
        dialogTitle.setVisibility(View.INVISIBLE);
        dialogBody.setVisibility(View.VISIBLE);
        dialogBody.setText("قم بشراء التطبيق الأن \nللأستفادة بكامل المنهج.");
        if (imgNumber == R.drawable.pay_dialog_4) dialogBody.setTextColor(Color.WHITE);
        else dialogBody.setTextColor(Color.BLACK);
        dialogBody.setTextSize(26);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // navigate runs before dismiss, while the fragment's NavController is still
                // reachable.
                navigate();
                mDialog.dismiss();
            }
        });
        bt.setText("Buy");
        bt2.setText("No");
        bt2.setVisibility(View.VISIBLE);
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // With the dialog not cancelable, back presses are ignored and only the two buttons close
        // it.
        mDialog.setCancelable(false);
        mDialog.show();
    }


    public void show(Runnable runnable) {
        // Paid users never see the prompt and go straight to the scores step and the action.
        if (mRepository.isPaidUser()) continueNavigation(runnable);
        else {
            this.mDialog = new Dialog(mFragment.getActivity(), R.style.full_screen_dialog);
            mDialog.setContentView(R.layout.full_screen_dialog);

            mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            mDialog.getWindow().setFlags(FLAG_NOT_FOCUSABLE,
                    FLAG_NOT_FOCUSABLE);
            mDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | SYSTEM_UI_FLAG_LOW_PROFILE
                    | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | SYSTEM_UI_FLAG_FULLSCREEN);
            ImageView imageView = mDialog.findViewById(R.id.dialog_background);
            int imgNumber = getPaymentDialogImage();
            imageView.setBackgroundResource(imgNumber);
            Button bt = mDialog.findViewById(R.id.close_dialog_btn);
            Button bt2 = mDialog.findViewById(R.id.second_button_full_screen_dialog);
            TextView dialogTitle = mDialog.findViewById(R.id.dialog_title_tv);
            TextView dialogBody = mDialog.findViewById(R.id.dialog_body_tv);
            dialogTitle.setVisibility(View.INVISIBLE);
            dialogBody.setVisibility(View.VISIBLE);
            dialogBody.setText("قم بشراء التطبيق الأن للأستفادة بكامل المنهج.");
            if (imgNumber == R.drawable.pay_dialog_4) dialogBody.setTextColor(Color.WHITE);
            else dialogBody.setTextColor(Color.BLACK);
            dialogBody.setTextSize(26);
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Buy opens the pay screen and drops the pending action; it is never run on
                    // this path.
                    navigate();
                    mDialog.dismiss();
                }
            });
            bt.setText("Buy");
            bt2.setText("No");
            bt2.setVisibility(View.VISIBLE);
            bt2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No closes the prompt and lets the gated action go on.
                    continueNavigation(runnable);
                    mDialog.dismiss();
                }
            });
            mDialog.show();
            mDialog.setCancelable(false);
        }
    }

    public void continueNavigation(Runnable runnable) {

        // check if firebase user is not null and show full screen dialog
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            FullScreenDialog dialog = new FullScreenDialog(mFragment.getActivity());
            dialog.showDialog(cached.getAllScores());
            // The action runs on any dismissal of the scores dialog, whatever closed it.
            dialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    runnable.run();
                }
            });
        } else runnable.run();
    }

    private int generateRandomImgNum() {

        // nextInt(4) returns 0 to 3, which covers exactly the four entries in payDialogImages.
        return new Random().nextInt(4);

    }

    private int getPaymentDialogImage() {
        int imgNum = generateRandomImgNum();
        int[] payDialogImages = {R.drawable.pay_dialog_1,
                R.drawable.pay_dialog_2,
                R.drawable.pay_dialog_3,
                R.drawable.pay_dialog_4};
        return payDialogImages[imgNum];

    }

    private void navigate() {
        // homeFragment stays on the back stack (non-inclusive), so leaving the pay screen returns
        // to home.
        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(R.id.homeFragment,
                        false).build();
        NavHostFragment.findNavController(mFragment).navigate(R.id.action_global_payFragment, null, navOptions);
    }

}
