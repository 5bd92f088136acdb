/*
 * Types the two id-bearing views of the fragment_video layout, an AutoMediaPlayer and a
 * PlaceHolderView, and provides static factories for the binding. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions. Those pass
 * R.layout.fragment_video to inflateInternal or ViewDataBinding.bind. The two fields are final and
 * are set once by the protected constructor after the superclass is built.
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
 * Holds the views of the fragment_video layout that have ids.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final com.renrilix.englishwithnour.views.videoPlayer.AutoMediaPlayer AutoMediaPlayer;

  @NonNull
  public final com.renrilix.englishwithnour.views.placeHolderView.PlaceHolderView placeHolder;

  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renrilix.englishwithnour.views.videoPlayer.AutoMediaPlayer AutoMediaPlayer,
      com.renrilix.englishwithnour.views.placeHolderView.PlaceHolderView placeHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AutoMediaPlayer = AutoMediaPlayer;
    this.placeHolder = placeHolder;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself, for
    // example by returning it from a fragment.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
