/*
 * Intro slideshow that builds a fixed list of five slide images and shows them in a ViewPager with
 * a dots indicator. A finish button changes its label to match the current page and forwards every
 * tap to the listener. The listener can be set any time after construction; taps made before then
 * do nothing.
 */
package com.renrilix.englishwithnour.views.slideView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.renrilix.englishwithnour.Data.POJO.SlideDataSet;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.databinding.SlideViewBinding;

import java.util.ArrayList;

public class SlideView extends FrameLayout {
    /**
     * Package-private and null until setListener runs.
     */
    SlideViewListener mListener;
    public interface SlideViewListener{
        void onFinish();
    }
    public SlideView(@NonNull Context context) {
        super(context);
        init();
    }

    public SlideView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        SlideViewBinding binding = SlideViewBinding.inflate(LayoutInflater.from(getContext()),this,true);
        ArrayList<SlideDataSet> dataSets = new ArrayList<>();
        // The order added here is the page order, index 0 through 4.
        dataSets.add(new SlideDataSet(R.drawable.slide_nour,""));
        dataSets.add(new SlideDataSet(R.drawable.slide_voc,""));
        dataSets.add(new SlideDataSet(R.drawable.slide_pronun,""));
        dataSets.add(new SlideDataSet(R.drawable.slide_gram,""));
        dataSets.add(new SlideDataSet(R.drawable.slide_conv,""));
        SlidePageAdapter slidePageAdapter = new SlidePageAdapter(dataSets);
        binding.ViewPager.setAdapter(slidePageAdapter);
        // The same button serves as both Skip and Done, so onFinish fires whichever label is
        // shown.
        binding.finish.setOnClickListener(v -> {
            if(mListener!=null)
                mListener.onFinish();
        });
        binding.dotsIndicator.setViewPager(binding.ViewPager);
        binding.ViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {

                // With five slides the last index is 4: selecting page 4 shows "Done", and pages 0
                // to 3 show "Skip".
                if(position == dataSets.size()-1){
                    binding.finish.setText("Done");
                }else {
                    binding.finish.setText("Skip");
                }

            }
        });

    }


    public void setListener(SlideViewListener mListener) {
        this.mListener = mListener;
    }
}
