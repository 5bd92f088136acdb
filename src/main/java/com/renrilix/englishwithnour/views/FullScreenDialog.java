/*
 * Wraps one full-screen, immersive Dialog that shows an image background, a title, a body and one
 * button, filled with different content by each show method. The constructor builds the dialog
 * once, and every show method reuses that same instance, so text, sizes, colours and visibility
 * set by one call stay in place until another call overwrites them. Each show method first
 * displays the dialog, then looks up its views and fills them. The button either just dismisses
 * the dialog or also navigates through the activity's NavController, showing an interstitial ad
 * first in one case.
 */
package com.renrilix.englishwithnour.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.MainActivity;
import com.renrilix.englishwithnour.R;

public class FullScreenDialog {

    private Activity context;
    public Dialog dialog;
    /**
     * Supplies the placement question count used as the denominator in the score messages.
     */
    private Cached cached;

    public FullScreenDialog(Activity context) {
        this.context = context;
        initDialog();
    }

    /**
     * Runs once from the constructor; the content view must be set before any findViewById call in
     * the show methods can find the dialog's views.
     */
    private void initDialog() {
        cached = new Cached(context);
        dialog = new Dialog(context, R.style.full_screen_dialog);
        dialog.setContentView(R.layout.full_screen_dialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The window takes no input focus, so key events and the soft keyboard stay with the
        // activity underneath while the dialog's views still receive taps.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // The immersive sticky flags hide the status and navigation bars; a swipe reveals them
        // only briefly before they hide again.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LOW_PROFILE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );

    }

    public void showDialog() {
        // Showing a dialog whose activity is finishing fails with a window token error, so in that
        // case the call does nothing and the show methods only fill views of a hidden dialog.
        if (!context.isFinishing()) dialog.show();
    }

    /**
     * All four strings must be non-null because isEmpty and contains are called on them; an empty
     * title or body keeps whatever text the shared dialog last showed, and an empty button text
     * falls back to "Close".
     */
    public void showDialog(String bg_url, String title, String body, String btn_text) {


        showDialog();

        ImageView bgIv = dialog.findViewById(R.id.dialog_background);
        if (!context.isFinishing()) {
            // Glide.with on an activity that is already destroyed throws, so the image load is
            // skipped for a finishing activity.
            Glide.with(context).load(bg_url).centerCrop().into(bgIv);
        }

        Button closeBtn = dialog.findViewById(R.id.close_dialog_btn);
        TextView titleTv = dialog.findViewById(R.id.dialog_title_tv);
        TextView bodyTv = dialog.findViewById(R.id.dialog_body_tv);

        if (btn_text.isEmpty()) {
            closeBtn.setText("Close");
        } else {
            closeBtn.setText(btn_text);
        }
        if (!title.isEmpty()) {
            titleTv.setText(title);
        }
        if (!body.isEmpty()) {
            bodyTv.setText(body);
        }

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before any navigation. The two checks below are
                // independent, so if the body contains "black friday" and the button text contains
                // the Arabic keyword, both navigations run in turn.
                dismissDialog();

                if (body.contains("black friday")) {
                    // popUpTo homeFragment with inclusive false clears everything above home, so
                    // Back from the pay screen returns to home; the bundle flag tells the pay
                    // screen where it was opened from.
                    NavOptions navOptions = new NavOptions.Builder().
                            setPopUpTo(R.id.homeFragment, false).build();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromDialogAd", true);
                    Navigation.findNavController(context, R.id.nav_host_fragment).navigate(R.id.action_global_payFragment, bundle, navOptions);

                }

                if (btn_text.contains("العرض")) {
                    NavOptions navOptions = new NavOptions.Builder().
                            setPopUpTo(R.id.splashFragment, false).build();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromOfferBtn", true);
                    Navigation.findNavController(context, R.id.nav_host_fragment).navigate(R.id.action_global_payFragment, bundle, navOptions);
                }

            }
        });

    }

    public void showDialogForLevel(int level) {

        showDialog();

        ImageView bgIv = dialog.findViewById(R.id.dialog_background);
        if (!context.isFinishing()) {
            Glide.with(context).load(R.drawable.level_upgrade_bg).centerCrop().into(bgIv);
        }
        Button closeBtn = dialog.findViewById(R.id.close_dialog_btn);

        TextView titleTv = dialog.findViewById(R.id.dialog_title_tv);
        TextView bodyTv = dialog.findViewById(R.id.dialog_body_tv);
        // The title stays invisible on this shared dialog until some later call changes its
        // visibility; the String overload of showDialog never resets it.
        titleTv.setVisibility(View.INVISIBLE);

        // The level number is appended at the end of the congratulation text.
        bodyTv.setText("مبروك ! \n" + "تم ترقيتك" + " " + "الي المستوى " + level);
        bodyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        closeBtn.setText("حسنا");

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public void showDialogForNewGeneral(int score) {

        showDialog();

        ImageView bgIv = dialog.findViewById(R.id.dialog_background);
        if (!context.isFinishing()) {
            Glide.with(context).load(R.drawable.nour_study_bg).centerCrop().into(bgIv);
        }
        Button closeBtn = dialog.findViewById(R.id.close_dialog_btn);

        // Bands for a score out of up to 50: 0–16, 17–32 and 33–50 each choose one label; for
        // example a score of 20 falls in the middle band. A negative score or one above 50 leaves
        // userlevel null, and string concatenation then prints "null".
        String userlevel = null;
        int response = score;
        if (response >= 0 && response <= 16) {
            userlevel = "مبتدئ";
        } else if (response >= 17 && response <= 32 ) {
            userlevel = "متوسط";
        } else if (response >= 33 && response <= 50) {
            userlevel = "محترف";
        }

        TextView titleTv = dialog.findViewById(R.id.dialog_title_tv);
        TextView bodyTv = dialog.findViewById(R.id.dialog_body_tv);
        titleTv.setVisibility(View.INVISIBLE);
        // A score of 0 shows a fixed message instead of the score line, so no label appears.
        if(score == 0){
            bodyTv.setText("لم تجب على اي سؤال.");
        }else {
            bodyTv.setText("رائع ! \n" + "حصلت على " + " " + score + " " + "من" +" " + cached.getPlacementQuestionCount() + "\n"+"مستواك هو"+" "+userlevel);

        }
        bodyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        closeBtn.setText("حسنا");

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public void showDialogForPlacement(int correctedAnswers) {

        showDialog();

        ImageView bgIv = dialog.findViewById(R.id.dialog_background);
        if (!context.isFinishing()) {
            Glide.with(context).load(R.drawable.nour_study_bg).centerCrop().into(bgIv);
        }
        Button closeBtn = dialog.findViewById(R.id.close_dialog_btn);

        String userlevel = null;
        int response = correctedAnswers;
        // Bands are checked in order. 0–5 and 6–10 come first, so the third test only matches
        // 11–15; 15 is already taken there, so the fourth matches 16–20. For example, 12 is
        // Intermediate and 18 is Upper Intermediate. Values outside 0–20 leave userlevel null.
        if (response >= 0 && response <= 5) {
            userlevel = "Beginner";
        } else if (response >= 6 && response <= 10 ) {
            userlevel = "Elementary";
        } else if (response >= 0 && response <= 15) {
            userlevel = "Intermediate";
        }else if (response >= 15 && response <= 20) {
            userlevel = "Upper Intermediate";
        }

        TextView titleTv = dialog.findViewById(R.id.dialog_title_tv);
        TextView bodyTv = dialog.findViewById(R.id.dialog_body_tv);
        titleTv.setVisibility(View.INVISIBLE);
        if(correctedAnswers == 0){
            bodyTv.setText("لم تجب على اي سؤال.");
        }else {
            bodyTv.setText("رائع ! \n" + "حصلت على " + " " + correctedAnswers + " " + "من" +" " + cached.getPlacementQuestionCount() + "\n"+"مستواك هو"+" "+userlevel);

        }
        bodyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        closeBtn.setText("حسنا");

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public void showDialogForBadge(String title) {

        showDialog();

        ImageView bgIv = dialog.findViewById(R.id.dialog_background);
        if (!context.isFinishing()) {
            Glide.with(context).load(R.drawable.badge_collected_bg).centerCrop().into(bgIv);
        }
        Button closeBtn = dialog.findViewById(R.id.close_dialog_btn);

        TextView titleTv = dialog.findViewById(R.id.dialog_title_tv);
        TextView bodyTv = dialog.findViewById(R.id.dialog_body_tv);
        titleTv.setVisibility(View.INVISIBLE);

        // The badge title passed in is appended directly to the message.
        bodyTv.setText("مبروك ! \n" + "لقد حصلت على وسام " + title);
        bodyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        closeBtn.setText("حسنا");

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    /**
     * Unlike the other show methods, this one loads the image even when the activity is finishing,
     * and it leaves white text and sizes 24/22 on the shared views for later calls.
     */
    public void showDialog(int scorePoints) {

        showDialog();


        ImageView bgIv = dialog.findViewById(R.id.dialog_background);

        Glide.with(context).load(R.drawable.score_ui_background).centerCrop().into(bgIv);
        Button closeBtn = dialog.findViewById(R.id.close_dialog_btn);
        closeBtn.setText("Continue");
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        TextView titleTv = dialog.findViewById(R.id.dialog_title_tv);
        TextView bodyTv = dialog.findViewById(R.id.dialog_body_tv);

        titleTv.setTextColor(Color.WHITE);
        bodyTv.setTextColor(Color.WHITE);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        bodyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);

        titleTv.setText("مبروك !");
        bodyTv.setText("لقد حصلت علي" + " " + "نقاط جديدة.\n" + "نقاطك الحالية :" + " " + scorePoints);
    }

    public void dismissDialog() {
        // The null and isShowing checks make repeated calls and calls before the dialog is shown
        // harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The button picks a navigation action from contentType and secondType and passes unit,
     * fragmentState and the content type in a bundle. The action ids all start from guideFragment,
     * so the NavController must be able to resolve them from its current destination.
     */
    public void showAndRedirect(final int unit, final int contentType, final int fragmentState, final int secondType, String title, String body) {
        showDialog();
        TextView titleTv = dialog.findViewById(R.id.dialog_title_tv);
        TextView bodyTv = dialog.findViewById(R.id.dialog_body_tv);
        titleTv.setText(title);
        bodyTv.setText(body);
        Button closeBtn = dialog.findViewById(R.id.close_dialog_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog directly; the dialog field is always set by the
                // constructor.
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("UNIT", unit);
                bundle.putInt("FRAGMENT_STATE", fragmentState);
                // Mapping: secondType 0 gives the video action for content types 0–3. With
                // secondType 2, types 0, 1 and 3 go to the quiz. With secondType 1, type 0 goes to
                // chat and type 2 goes to pronunciation. Any other pair, or a contentType outside
                // 0–3, leaves fragment_id at 0 and puts no CONTENT_TYPE in the bundle.
                int fragment_id = 0;
                if (contentType == 0) {
                    bundle.putInt("CONTENT_TYPE", 0);
                    if (secondType != 0) {
                        if (secondType == 1) {
                            fragment_id = R.id.action_guideFragment_to_chatFragment;
                        } else if (secondType == 2) {
                            fragment_id = R.id.action_guideFragment_to_quizFragment;
                        }
                    } else {
                        fragment_id = R.id.action_guideFragment_to_videoFragment;
                    }
                } else if (contentType == 3) {
                    bundle.putInt("CONTENT_TYPE", 3);
                    if (secondType != 0) {
                        if (secondType == 2) {
                            fragment_id = R.id.action_guideFragment_to_quizFragment;
                        }
                    } else {
                        fragment_id = R.id.action_guideFragment_to_videoFragment;
                    }
                } else if (contentType == 1) {
                    bundle.putInt("CONTENT_TYPE", 1);
                    if (secondType != 0) {
                        if (secondType == 2) {
                            fragment_id = R.id.action_guideFragment_to_quizFragment;
                        }
                    } else {
                        fragment_id = R.id.action_guideFragment_to_videoFragment;
                    }
                } else if (contentType == 2) {
                    bundle.putInt("CONTENT_TYPE", 2);
                    if (secondType != 0) {
                        if (secondType == 1) {
                            fragment_id = R.id.action_guideFragment_to_pronFragment;
                        }
                    } else {
                        fragment_id = R.id.action_guideFragment_to_videoFragment;
                    }
                }

                // popUpTo guideFragment with inclusive false keeps the guide screen on the stack,
                // so Back from the target returns to it.
                NavOptions navOptions = new NavOptions.Builder().
                        setPopUpTo(R.id.guideFragment, false).build();

                // The cast requires the dialog's activity to be MainActivity, or it throws
                // ClassCastException. The interstitial is shown only once an ad has loaded, and
                // navigation then proceeds either way.
                if ((((MainActivity) context).adsManager.mInterstitialAd != null)) {
                    ((MainActivity) context).adsManager.showInterstitial();
                }

                Navigation.findNavController(context, R.id.nav_host_fragment).navigate(fragment_id, bundle, navOptions);

            }
        });

    }

}
