/*
 * Exposes the twelve views of fragment_hr that carry ids as public final fields, set once in the
 * constructor, and offers static ways to create or attach a binding. The inflate overloads that
 * take no component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which call inflateInternal with R.layout.fragment_hr. The bind overloads do the same
 * for a view that is already inflated. FragmentHrBindingImpl supplies the views in this
 * constructor's parameter order, so adding or removing a field means changing this constructor and
 * that call together.
 */
package com.renrilix.englishwithnour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilix.englishwithnour.R;

/**
 * Holds the views of the fragment_hr layout that have ids.
 */
public abstract class FragmentHrBinding extends ViewDataBinding {
  @NonNull
  public final com.renrilix.englishwithnour.views.videoPlayer.DummyGifView DummyGifViewHRFragment;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout backGlow;

  @NonNull
  public final android.widget.ImageButton contactUs;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout coursesOffer;

  @NonNull
  public final android.widget.ImageView fragmentHrHomeBtn;

  @NonNull
  public final android.widget.ImageView fragmentHrPaymentBtn;

  @NonNull
  public final android.widget.ImageView fragmentHrProfileBtn;

  @NonNull
  public final android.widget.Button homeHrFragmentButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hrRecyclerView;

  @NonNull
  public final android.widget.LinearLayout linearLayoutBarHr;

  @NonNull
  public final android.widget.ProgressBar loadingIndicatorHrFragment;

  @NonNull
  public final android.widget.Button placmentTest;

  /**
   * The subclass casts the views before passing them in. _localFieldCount is the number of
   * observable fields the base class tracks, and it is 0 for this layout.
   */
  protected FragmentHrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renrilix.englishwithnour.views.videoPlayer.DummyGifView DummyGifViewHRFragment,
      androidx.constraintlayout.widget.ConstraintLayout backGlow,
      android.widget.ImageButton contactUs,
      androidx.constraintlayout.widget.ConstraintLayout coursesOffer,
      android.widget.ImageView fragmentHrHomeBtn,
      android.widget.ImageView fragmentHrPaymentBtn,
      android.widget.ImageView fragmentHrProfileBtn,
      android.widget.Button homeHrFragmentButton,
      androidx.recyclerview.widget.RecyclerView hrRecyclerView,
      android.widget.LinearLayout linearLayoutBarHr,
      android.widget.ProgressBar loadingIndicatorHrFragment,
      android.widget.Button placmentTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DummyGifViewHRFragment = DummyGifViewHRFragment;
    this.backGlow = backGlow;
    this.contactUs = contactUs;
    this.coursesOffer = coursesOffer;
    this.fragmentHrHomeBtn = fragmentHrHomeBtn;
    this.fragmentHrPaymentBtn = fragmentHrPaymentBtn;
    this.fragmentHrProfileBtn = fragmentHrProfileBtn;
    this.homeHrFragmentButton = homeHrFragmentButton;
    this.hrRecyclerView = hrRecyclerView;
    this.linearLayoutBarHr = linearLayoutBarHr;
    this.loadingIndicatorHrFragment = loadingIndicatorHrFragment;
    this.placmentTest = placmentTest;
  }

  @NonNull
  public static FragmentHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. When attachToRoot is false, root
    // only supplies layout params and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHrBinding>inflateInternal(inflater, R.layout.fragment_hr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentHrBinding>inflateInternal(inflater, R.layout.fragment_hr, null, false, component);
  }

  public static FragmentHrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_hr layout, because the lookup goes by
    // the layout id passed here.
    return (FragmentHrBinding)bind(component, view, R.layout.fragment_hr);
  }
}
