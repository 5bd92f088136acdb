/*
 * Gives fragment code typed access to the eleven views of fragment_lessons that carry ids, through
 * public final fields fixed at construction, and adds static factories. Each inflate overload
 * without a component supplies DataBindingUtil's default one and delegates to a deprecated
 * overload, which calls inflateInternal with R.layout.fragment_lessons. bind does the same for a
 * view that is already inflated. The animated view's field keeps the name DummyGifViewHRFragment,
 * matching the R.id used in this layout's table.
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
 * Holds the views of the fragment_lessons layout that have ids.
 */
public abstract class FragmentLessonsBinding extends ViewDataBinding {
  @NonNull
  public final com.renrilix.englishwithnour.views.videoPlayer.DummyGifView DummyGifViewHRFragment;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout backGlow;

  @NonNull
  public final android.widget.ImageButton contactUs;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout coursesOffer;

  @NonNull
  public final android.widget.ImageView fragmentLessonHomeBtn;

  @NonNull
  public final android.widget.ImageView fragmentLessonPaymentBtn;

  @NonNull
  public final android.widget.ImageView fragmentLessonProfileBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lessonsRecyclerView;

  @NonNull
  public final android.widget.LinearLayout linearLayoutBarLesson;

  @NonNull
  public final android.widget.ProgressBar loadingIndicatorLessonFragment;

  @NonNull
  public final android.widget.Button placmentTest;

  /**
   * Parameter order is the contract with FragmentLessonsBindingImpl, which passes the views by
   * position. Views of the same type, such as the three ImageViews, would be swapped without any
   * type error if the order changed.
   */
  protected FragmentLessonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renrilix.englishwithnour.views.videoPlayer.DummyGifView DummyGifViewHRFragment,
      androidx.constraintlayout.widget.ConstraintLayout backGlow,
      android.widget.ImageButton contactUs,
      androidx.constraintlayout.widget.ConstraintLayout coursesOffer,
      android.widget.ImageView fragmentLessonHomeBtn,
      android.widget.ImageView fragmentLessonPaymentBtn,
      android.widget.ImageView fragmentLessonProfileBtn,
      androidx.recyclerview.widget.RecyclerView lessonsRecyclerView,
      android.widget.LinearLayout linearLayoutBarLesson,
      android.widget.ProgressBar loadingIndicatorLessonFragment,
      android.widget.Button placmentTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DummyGifViewHRFragment = DummyGifViewHRFragment;
    this.backGlow = backGlow;
    this.contactUs = contactUs;
    this.coursesOffer = coursesOffer;
    this.fragmentLessonHomeBtn = fragmentLessonHomeBtn;
    this.fragmentLessonPaymentBtn = fragmentLessonPaymentBtn;
    this.fragmentLessonProfileBtn = fragmentLessonProfileBtn;
    this.lessonsRecyclerView = lessonsRecyclerView;
    this.linearLayoutBarLesson = linearLayoutBarLesson;
    this.loadingIndicatorLessonFragment = loadingIndicatorLessonFragment;
    this.placmentTest = placmentTest;
  }

  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root. root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLessonsBinding>inflateInternal(inflater, R.layout.fragment_lessons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument form with a null parent and attachToRoot set to false, but
    // uses the caller's component.
    return ViewDataBinding.<FragmentLessonsBinding>inflateInternal(inflater, R.layout.fragment_lessons, null, false, component);
  }

  public static FragmentLessonsBinding bind(@NonNull View view) {
    // Use this for a view inflated elsewhere, for example by the fragment's own inflater. It wraps
    // the view without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLessonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the base ViewDataBinding, so the view must come from
    // fragment_lessons.
    return (FragmentLessonsBinding)bind(component, view, R.layout.fragment_lessons);
  }
}
