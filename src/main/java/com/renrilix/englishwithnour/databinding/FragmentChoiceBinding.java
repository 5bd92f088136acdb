/*
 * Declares the binding type for the level choice fragment layout. It exposes three FrameLayout
 * level buttons with their TextView captions, a calculate button, and four constraint Guidelines
 * as non-null final fields, all set once by the subclass constructor. The static inflate overloads
 * create the tree from R.layout.fragment_choice, and bind wraps a tree that was already inflated.
 * Overloads without a component argument use DataBindingUtil's default component and then delegate
 * to the deprecated overloads that take one.
 */
package com.renrilix.englishwithnour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilix.englishwithnour.R;

public abstract class FragmentChoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView advancedText1;

  @NonNull
  public final Button calcLevelBtn;

  /**
   * Guidelines are invisible ConstraintLayout helpers. Exposing them lets code move them at run
   * time, for example with setGuidelinePercent, which shifts every view constrained to them.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView elementaryText1;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView intermediateText1;

  /**
   * The level buttons are FrameLayout containers rather than Button widgets, so any click handling
   * is set on the container.
   */
  @NonNull
  public final FrameLayout lvl1Btn;

  @NonNull
  public final FrameLayout lvl2Btn;

  @NonNull
  public final FrameLayout lvl3Btn;

  /**
   * Eleven views arrive in field-name order. Since several neighbors share a type, such as the
   * four Guidelines and three FrameLayouts, passing them in the wrong order still compiles but
   * swaps the fields.
   */
  protected FragmentChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advancedText1, Button calcLevelBtn, Guideline centerGuideline,
      TextView elementaryText1, Guideline guideline4, Guideline guideline5, Guideline guideline6,
      TextView intermediateText1, FrameLayout lvl1Btn, FrameLayout lvl2Btn, FrameLayout lvl3Btn) {
    // _localFieldCount tells the superclass how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedText1 = advancedText1;
    this.calcLevelBtn = calcLevelBtn;
    this.centerGuideline = centerGuideline;
    this.elementaryText1 = elementaryText1;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.intermediateText1 = intermediateText1;
    this.lvl1Btn = lvl1Btn;
    this.lvl2Btn = lvl2Btn;
    this.lvl3Btn = lvl3Btn;
  }

  @NonNull
  public static FragmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_choice. root gives layout parameters and receives the tree as a
    // child only when attachToRoot is true.
    return ViewDataBinding.<FragmentChoiceBinding>inflateInternal(inflater, R.layout.fragment_choice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view still needs to be added to a container.
    return ViewDataBinding.<FragmentChoiceBinding>inflateInternal(inflater, R.layout.fragment_choice, null, false, component);
  }

  public static FragmentChoiceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.fragment_choice to this type.
    return (FragmentChoiceBinding)bind(component, view, R.layout.fragment_choice);
  }
}
