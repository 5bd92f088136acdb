/*
 * Declares the binding type for the advanced pronunciation fragment layout. It exposes twelve
 * views as non-null final fields: a recycler view, a GIF view, a progress bar, three image buttons
 * in a linear bar, an image button, two buttons and two constraint layouts. The subclass
 * constructor assigns the fields once. Callers obtain an instance either by inflating
 * R.layout.fragment_adv_pron through one of the inflate overloads, or by wrapping an existing tree
 * with bind. The overloads without a component argument fill in DataBindingUtil's default
 * component and then delegate to the deprecated overloads that take one.
 */
package com.renrilix.englishwithnour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.views.videoPlayer.DummyGifView;

public abstract class FragmentAdvPronBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView AdvPronRecyclerView;

  @NonNull
  public final DummyGifView DummyGifViewAdvPronFragment;

  @NonNull
  public final ConstraintLayout backGlow;

  @NonNull
  public final ImageButton contactUs;

  @NonNull
  public final ConstraintLayout coursesOffer;

  @NonNull
  public final ImageView fragmentAdvPronHomeBtn;

  @NonNull
  public final ImageView fragmentAdvPronPaymentBtn;

  @NonNull
  public final ImageView fragmentAdvPronProfileBtn;

  @NonNull
  public final Button homeAdvPronFragmentButton;

  @NonNull
  public final LinearLayout linearLayoutBarAdvPron;

  @NonNull
  public final ProgressBar loadingIndicatorAdvPronFragment;

  @NonNull
  public final Button placmentTest;

  /**
   * Parameters are listed in field-name order, so the subclass must pass each view in the matching
   * position. Because adjacent parameters share types such as ConstraintLayout and ImageView, a
   * swap would still compile and would silently bind the wrong view.
   */
  protected FragmentAdvPronBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView AdvPronRecyclerView, DummyGifView DummyGifViewAdvPronFragment,
      ConstraintLayout backGlow, ImageButton contactUs, ConstraintLayout coursesOffer,
      ImageView fragmentAdvPronHomeBtn, ImageView fragmentAdvPronPaymentBtn,
      ImageView fragmentAdvPronProfileBtn, Button homeAdvPronFragmentButton,
      LinearLayout linearLayoutBarAdvPron, ProgressBar loadingIndicatorAdvPronFragment,
      Button placmentTest) {
    // _localFieldCount sizes the superclass's table of observed fields; a value of 0 means none
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.AdvPronRecyclerView = AdvPronRecyclerView;
    this.DummyGifViewAdvPronFragment = DummyGifViewAdvPronFragment;
    this.backGlow = backGlow;
    this.contactUs = contactUs;
    this.coursesOffer = coursesOffer;
    this.fragmentAdvPronHomeBtn = fragmentAdvPronHomeBtn;
    this.fragmentAdvPronPaymentBtn = fragmentAdvPronPaymentBtn;
    this.fragmentAdvPronProfileBtn = fragmentAdvPronProfileBtn;
    this.homeAdvPronFragmentButton = homeAdvPronFragmentButton;
    this.linearLayoutBarAdvPron = linearLayoutBarAdvPron;
    this.loadingIndicatorAdvPronFragment = loadingIndicatorAdvPronFragment;
    this.placmentTest = placmentTest;
  }

  @NonNull
  public static FragmentAdvPronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the four-argument overload as the single path
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvPronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_adv_pron. root provides layout parameters, and the tree is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAdvPronBinding>inflateInternal(inflater, R.layout.fragment_adv_pron, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvPronBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvPronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root view is not yet in any container.
    return ViewDataBinding.<FragmentAdvPronBinding>inflateInternal(inflater, R.layout.fragment_adv_pron, null, false, component);
  }

  public static FragmentAdvPronBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvPronBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.fragment_adv_pron to this type.
    return (FragmentAdvPronBinding)bind(component, view, R.layout.fragment_adv_pron);
  }
}
