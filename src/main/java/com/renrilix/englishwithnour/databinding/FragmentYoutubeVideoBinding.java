/*
 * Gives typed access to the fragment_youtube_video layout. The inflate overloads without a
 * component fill in DataBindingUtil's default component and forward to deprecated overloads, which
 * call inflateInternal with this layout's id, while bind attaches to a view tree that is already
 * inflated. A concrete subclass supplies the YouTubeFrame found in the tree through the protected
 * constructor.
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
 * Holds the views of the fragment_youtube_video layout that have ids.
 */
public abstract class FragmentYoutubeVideoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null, so the layout must contain the youtube_frame
   * id for this field to hold a view.
   */
  @NonNull
  public final com.renrilix.englishwithnour.views.videoPlayer.YouTubeFrame youtubeFrame;

  protected FragmentYoutubeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renrilix.englishwithnour.views.videoPlayer.YouTubeFrame youtubeFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubeFrame = youtubeFrame;
  }

  @NonNull
  public static FragmentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYoutubeVideoBinding>inflateInternal(inflater, R.layout.fragment_youtube_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated without a parent and left
    // unattached.
    return ViewDataBinding.<FragmentYoutubeVideoBinding>inflateInternal(inflater, R.layout.fragment_youtube_video, null, false, component);
  }

  public static FragmentYoutubeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYoutubeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_youtube_video; the layout id is passed
    // so the base class can pick the matching binding.
    return (FragmentYoutubeVideoBinding)bind(component, view, R.layout.fragment_youtube_video);
  }
}
