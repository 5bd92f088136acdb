/*
 * Types the two id-bearing views of the fragment_test_app layout, a DummyGifView and a TextView,
 * as public final fields, and offers static inflate and bind entry points. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and delegates. As a result every path
 * ends in inflateInternal or ViewDataBinding.bind with R.layout.fragment_test_app. The fields are
 * set once in the constructor from views the subclass has already found.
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
 * Holds the views of the fragment_test_app layout that have ids.
 */
public abstract class FragmentTestAppBinding extends ViewDataBinding {
  @NonNull
  public final com.renrilix.englishwithnour.views.videoPlayer.DummyGifView DummyGifViewTestAppFragment;

  @NonNull
  public final android.widget.TextView bottomMessageOnboarding;

  protected FragmentTestAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renrilix.englishwithnour.views.videoPlayer.DummyGifView DummyGifViewTestAppFragment,
      android.widget.TextView bottomMessageOnboarding) {
    // The superclass is built first, as Java requires, and the fields are assigned after it; both
    // view arguments come from the subclass's bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.DummyGifViewTestAppFragment = DummyGifViewTestAppFragment;
    this.bottomMessageOnboarding = bottomMessageOnboarding;
  }

  @NonNull
  public static FragmentTestAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the returned binding this type; with attachToRoot false, root supplies
    // only layout parameters.
    return ViewDataBinding.<FragmentTestAppBinding>inflateInternal(inflater, R.layout.fragment_test_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestAppBinding>inflateInternal(inflater, R.layout.fragment_test_app, null, false, component);
  }

  public static FragmentTestAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTestAppBinding)bind(component, view, R.layout.fragment_test_app);
  }
}
