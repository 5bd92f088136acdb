/*
 * Holds typed references to the views of the fragment_new_general layout, so code can use them
 * directly instead of looking them up by id. There is one final field per view with an id, and
 * each is assigned once in the constructor. The static inflate and bind methods hand off to
 * ViewDataBinding, which finds the concrete binding for R.layout.fragment_new_general. The short
 * overloads supply DataBindingUtil.getDefaultComponent() and call the versions that take a
 * component.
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

@SuppressWarnings("unchecked")
public abstract class FragmentNewGeneralBinding extends ViewDataBinding {
  /**
   * The field name keeps the capital letter of its view id, DummyGifViewNewGeneralFragment, unlike
   * the lower-camel names derived from the snake-case ids.
   */
  @NonNull
  public final DummyGifView DummyGifViewNewGeneralFragment;

  @NonNull
  public final ConstraintLayout backGlow;

  @NonNull
  public final ImageButton contactUs;

  @NonNull
  public final ConstraintLayout coursesOffer;

  @NonNull
  public final ImageView fragmentNewGeneralHomeBtn;

  @NonNull
  public final ImageView fragmentNewGeneralPaymentBtn;

  @NonNull
  public final ImageView fragmentNewGeneralProfileBtn;

  @NonNull
  public final Button homeNewGeneralFragmentButton;

  @NonNull
  public final LinearLayout linearLayoutBarNewGeneral;

  @NonNull
  public final ProgressBar loadingIndicatorNewGeneralFragment;

  @NonNull
  public final RecyclerView newGeneralRecyclerView;

  /**
   * Named placmentTest after the id placment_test. Renaming it means changing the layout id too,
   * or the subclass's slot lookup no longer matches.
   */
  @NonNull
  public final Button placmentTest;

  /**
   * Views arrive already cast, in the same order as the fields, and each is assigned once here.
   * _localFieldCount is the number of observable fields for the base class to watch.
   */
  protected FragmentNewGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DummyGifView DummyGifViewNewGeneralFragment, ConstraintLayout backGlow,
      ImageButton contactUs, ConstraintLayout coursesOffer, ImageView fragmentNewGeneralHomeBtn,
      ImageView fragmentNewGeneralPaymentBtn, ImageView fragmentNewGeneralProfileBtn,
      Button homeNewGeneralFragmentButton, LinearLayout linearLayoutBarNewGeneral,
      ProgressBar loadingIndicatorNewGeneralFragment, RecyclerView newGeneralRecyclerView,
      Button placmentTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DummyGifViewNewGeneralFragment = DummyGifViewNewGeneralFragment;
    this.backGlow = backGlow;
    this.contactUs = contactUs;
    this.coursesOffer = coursesOffer;
    this.fragmentNewGeneralHomeBtn = fragmentNewGeneralHomeBtn;
    this.fragmentNewGeneralPaymentBtn = fragmentNewGeneralPaymentBtn;
    this.fragmentNewGeneralProfileBtn = fragmentNewGeneralProfileBtn;
    this.homeNewGeneralFragmentButton = homeNewGeneralFragmentButton;
    this.linearLayoutBarNewGeneral = linearLayoutBarNewGeneral;
    this.loadingIndicatorNewGeneralFragment = loadingIndicatorNewGeneralFragment;
    this.newGeneralRecyclerView = newGeneralRecyclerView;
    this.placmentTest = placmentTest;
  }

  /**
   * root gives the inflated tree its layout params. With attachToRoot set to true, the tree is
   * also added to root.
   */
  @NonNull
  public static FragmentNewGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_new_general with the given component and returns
   * the binding for the root.
   */
  @Deprecated
  @NonNull
  public static FragmentNewGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewGeneralBinding>inflateInternal(inflater, R.layout.fragment_new_general, root, attachToRoot, component);
  }

  /**
   * With no parent, the new tree has no container layout params and is left unattached.
   */
  @NonNull
  public static FragmentNewGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false keeps the inflated root detached.
    return ViewDataBinding.<FragmentNewGeneralBinding>inflateInternal(inflater, R.layout.fragment_new_general, null, false, component);
  }

  /**
   * view must be the root of a fragment_new_general tree, because the binding is resolved by that
   * layout id.
   */
  @NonNull
  public static FragmentNewGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a ViewDataBinding, which this cast narrows to the layout's own type.
    return (FragmentNewGeneralBinding)bind(component, view, R.layout.fragment_new_general);
  }
}
