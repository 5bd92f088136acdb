/*
 * Feeds a ViewPager with one image page per SlideDataSet entry. Each instantiateItem inflates a
 * fresh binding, sets the image, adds the root to the container and returns that root View as the
 * page key. destroyItem removes the same View, and isViewFromObject compares by identity because
 * the key and the page are the same object.
 */
package com.renrilix.englishwithnour.views.slideView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.renrilix.englishwithnour.Data.POJO.SlideDataSet;
import com.renrilix.englishwithnour.databinding.SlideViewItemBinding;

import java.util.ArrayList;

public class SlidePageAdapter extends PagerAdapter {
  /**
   * The list is kept by reference, so getCount follows whatever size it has.
   */
  private ArrayList<SlideDataSet> mDataSet;

  public SlidePageAdapter(ArrayList<SlideDataSet> dataSet){
      mDataSet = dataSet;

  }
    @Override
    public int getCount() {
        return mDataSet.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view==object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the root is added to the container explicitly a few lines
        // below.
        final SlideViewItemBinding binding = SlideViewItemBinding.inflate(LayoutInflater.from(container.getContext()),container,false);
        onUpdateViewData(binding, position);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }


    private void onUpdateViewData(SlideViewItemBinding binding ,int position){
        // Only the image resource of each entry is used.
        binding.img.setImageResource(mDataSet.get(position).getImg());
    }
}
