/*
 * Holds the two id-bearing views of the fragment_speech_navigation layout, a MicViewGif and a
 * TextView. Static factories either inflate that layout or bind a root that is already inflated.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * overloads that take one. Those overloads pass R.layout.fragment_speech_navigation to
 * ViewDataBinding and return the binding typed as this abstract class.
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
 * Holds the views of the fragment_speech_navigation layout that have ids.
 */
public abstract class FragmentSpeechNavigationBinding extends ViewDataBinding {
  @NonNull
  public final com.renrilix.englishwithnour.views.micView.MicViewGif micViewNavigationFragment;

  @NonNull
  public final android.widget.TextView textNavigationFragment;

  /**
   * The mic view is the first parameter even though its slot number is higher, so the subclass
   * must pass slot 2 before slot 1.
   */
  protected FragmentSpeechNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renrilix.englishwithnour.views.micView.MicViewGif micViewNavigationFragment,
      android.widget.TextView textNavigationFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.micViewNavigationFragment = micViewNavigationFragment;
    this.textNavigationFragment = textNavigationFragment;
  }

  @NonNull
  public static FragmentSpeechNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeechNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the inflated tree a child of root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentSpeechNavigationBinding>inflateInternal(inflater, R.layout.fragment_speech_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeechNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeechNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view.
    return ViewDataBinding.<FragmentSpeechNavigationBinding>inflateInternal(inflater, R.layout.fragment_speech_navigation, null, false, component);
  }

  public static FragmentSpeechNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeechNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an existing view by the fragment_speech_navigation layout id and
    // narrows it to this class.
    return (FragmentSpeechNavigationBinding)bind(component, view, R.layout.fragment_speech_navigation);
  }
}
