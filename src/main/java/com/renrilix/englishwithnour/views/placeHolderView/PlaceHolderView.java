/*
 * Displays an image as a placeholder and keeps it on screen for at least a minimum time before
 * hiding it. Each show overload sets the image, either from a drawable resource or as a URL loaded
 * by Glide, makes the view visible and records the start time. hide measures how long the view has
 * been shown and then either hides it and runs the callback at once, or posts both for the
 * remaining time on a Handler. The minimum, 2000 ms by default, is held in mMinDelay and can be
 * changed by setMinDelay or hide(int, Runnable).
 */
package com.renrilix.englishwithnour.views.placeHolderView;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class PlaceHolderView extends androidx.appcompat.widget.AppCompatImageView {
    private Handler mHandler;
    private long mStartTime;
    private int mMinDelay = 2000;
    public PlaceHolderView(Context context) {
        super(context);
        init();
    }

    public PlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public PlaceHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    private void init(){
        // A no-argument Handler binds to the Looper of the thread that builds the view, so delayed
        // hides run on that thread.
        mHandler = new Handler();
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public void setMinDelay(int minDelay) {
        mMinDelay = minDelay;
    }

    public void show(int drawable){
        setImageResource(drawable);
        if (getVisibility() != View.VISIBLE){
            setVisibility(View.VISIBLE);
        }
        // hide measures elapsed time from here; if show was never called this stays 0, so the
        // elapsed time is huge and hide acts at once.
        mStartTime = System.currentTimeMillis();
    }

    public void show(String url){
        Glide
                .with(getContext())
                .load(url)
                .into(PlaceHolderView.this);
        if (getVisibility() != View.VISIBLE){
            setVisibility(View.VISIBLE);
        }
        mStartTime = System.currentTimeMillis();
    }

    public void hide(Runnable runnable){
        long delay = System.currentTimeMillis() - mStartTime;
        Log.i("PlaceHolderView", "hide: "+ delay);
        // Example: with a 2000 ms minimum and a show 500 ms ago, delay is 500, so hiding and the
        // callback are posted 1500 ms later.
        if (delay >= mMinDelay){
            setVisibility(GONE);
            runnable.run();
        }else{
            mHandler.postDelayed(()->{
                setVisibility(GONE);
                runnable.run();
            }, mMinDelay-delay);
        }
    }

    public void hide(int minDelay, Runnable runnable){
        // The new minimum is stored, not used just once, so it also applies to every later
        // hide(Runnable).
        mMinDelay = minDelay;
        hide(runnable);
    }
}
