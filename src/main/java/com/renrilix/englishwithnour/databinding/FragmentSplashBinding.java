/*
 * Exposes the twelve id-bearing views of the fragment_splash layout, ten Buttons and two
 * TextViews, as final fields set once by the constructor. Static factories either inflate that
 * layout or bind a root that is already inflated. Overloads that omit a component take
 * DataBindingUtil's default component and forward to the overloads that accept one. Those
 * overloads pass R.layout.fragment_splash to ViewDataBinding and cast the result to this abstract
 * type.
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
 * Holds the views of the fragment_splash layout that have ids.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button advPronounce;

  /**
   * One of the two TextViews here; every other view field in this class is a Button.
   */
  @NonNull
  public final android.widget.TextView chooseYourCourseTitle;

  @NonNull
  public final android.widget.Button convButton;

  @NonNull
  public final android.widget.Button general;

  @NonNull
  public final android.widget.Button hrButton;

  @NonNull
  public final android.widget.Button iletsButton;

  /**
   * The second TextView, used by the name massage exactly as the field is declared.
   */
  @NonNull
  public final android.widget.TextView massage;

  @NonNull
  public final android.widget.Button newGeneral;

  @NonNull
  public final android.widget.Button newPronounce;

  /**
   * A Button like the others; the field name only says which id it came from, not what a click
   * does.
   */
  @NonNull
  public final android.widget.Button playStore;

  @NonNull
  public final android.widget.Button pronounce;

  /**
   * Also a Button; which views get click listeners is not decided in this class.
   */
  @NonNull
  public final android.widget.Button skipUpdate;

  /**
   * The twelve view parameters come in field declaration order after the three values handed to
   * ViewDataBinding. A subclass must pass each view in the matching position, or the cast types
   * will not line up.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button advPronounce,
      android.widget.TextView chooseYourCourseTitle,
      android.widget.Button convButton,
      android.widget.Button general,
      android.widget.Button hrButton,
      android.widget.Button iletsButton,
      android.widget.TextView massage,
      android.widget.Button newGeneral,
      android.widget.Button newPronounce,
      android.widget.Button playStore,
      android.widget.Button pronounce,
      android.widget.Button skipUpdate) {
    // The component, root and local field count go to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.advPronounce = advPronounce;
    this.chooseYourCourseTitle = chooseYourCourseTitle;
    this.convButton = convButton;
    this.general = general;
    this.hrButton = hrButton;
    this.iletsButton = iletsButton;
    this.massage = massage;
    this.newGeneral = newGeneral;
    this.newPronounce = newPronounce;
    this.playStore = playStore;
    this.pronounce = pronounce;
    this.skipUpdate = skipUpdate;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through the fragment_splash layout id and casts it
    // to this class.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
