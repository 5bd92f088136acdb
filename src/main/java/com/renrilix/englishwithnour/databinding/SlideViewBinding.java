/*
 * Gives typed, non-null handles to the slide_view layout's ViewPager, its dots indicator and a
 * finish button. The inflate overloads build a new tree from R.layout.slide_view, and bind wraps
 * an existing one. The overloads without a component forward DataBindingUtil's default component.
 * The constructor only stores the views that a subclass finds.
 */
package com.renrilix.englishwithnour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renrilix.englishwithnour.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class SlideViewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager ViewPager;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final Button finish;

  /**
   * Stores the three views that the subclass looked up; _localFieldCount sizes the table of
   * watched observable fields.
   */
  protected SlideViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager ViewPager, DotsIndicator dotsIndicator, Button finish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewPager = ViewPager;
    this.dotsIndicator = dotsIndicator;
    this.finish = finish;
  }

  @NonNull
  public static SlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.slide_view; if attachToRoot is false, root gives only layout params and
    // the caller attaches the view.
    return ViewDataBinding.<SlideViewBinding>inflateInternal(inflater, R.layout.slide_view, root, attachToRoot, component);
  }

  @NonNull
  public static SlideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the XML root's layout_ attributes are resolved only once the view is
    // attached.
    return ViewDataBinding.<SlideViewBinding>inflateInternal(inflater, R.layout.slide_view, null, false, component);
  }

  @NonNull
  public static SlideViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding tagged on the view or creates one for slide_view, so the cast holds.
    return (SlideViewBinding)bind(component, view, R.layout.slide_view);
  }
}
