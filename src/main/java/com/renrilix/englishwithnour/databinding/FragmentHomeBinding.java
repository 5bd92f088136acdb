/*
 * Gives typed access to the nine buttons with ids in the fragment_home layout. A binding comes
 * from inflating the layout or from binding a view that already holds it. Overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads call ViewDataBinding with R.layout.fragment_home. The button
 * references are final and set once by the constructor.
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
 * Holds the views of the fragment_home layout that have ids.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button fgBuy;

  @NonNull
  public final android.widget.Button fgChooseCourse;

  @NonNull
  public final android.widget.Button fgHomeContactUs;

  @NonNull
  public final android.widget.Button fgHomeExam;

  @NonNull
  public final android.widget.Button fgHomeHowToUse;

  @NonNull
  public final android.widget.Button fgHomeLesson;

  @NonNull
  public final android.widget.Button fgHomeLetsStudy;

  @NonNull
  public final android.widget.Button fgHomeLetsTalk;

  @NonNull
  public final android.widget.Button fgHomeSettings;

  /**
   * Every parameter is a Button, so the compiler cannot catch a swapped argument. Subclasses must
   * pass them in exactly this order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button fgBuy,
      android.widget.Button fgChooseCourse,
      android.widget.Button fgHomeContactUs,
      android.widget.Button fgHomeExam,
      android.widget.Button fgHomeHowToUse,
      android.widget.Button fgHomeLesson,
      android.widget.Button fgHomeLetsStudy,
      android.widget.Button fgHomeLetsTalk,
      android.widget.Button fgHomeSettings) {
    // Base initialisation has to come first, because Java requires it before the final fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fgBuy = fgBuy;
    this.fgChooseCourse = fgChooseCourse;
    this.fgHomeContactUs = fgHomeContactUs;
    this.fgHomeExam = fgHomeExam;
    this.fgHomeHowToUse = fgHomeHowToUse;
    this.fgHomeLesson = fgHomeLesson;
    this.fgHomeLetsStudy = fgHomeLetsStudy;
    this.fgHomeLetsTalk = fgHomeLetsTalk;
    this.fgHomeSettings = fgHomeSettings;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before this returns.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_home, the layout whose id is
    // passed to the base bind.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
