/*
 * Gives typed access to the four views with ids in the custom_media_player layout, and offers two
 * ways to get a binding: inflate the layout anew or bind a view that already holds it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one. Every path therefore ends in a ViewDataBinding call
 * keyed by R.layout.custom_media_player. The view references are set once in the constructor, so a
 * binding stays tied to the views it was built with.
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
 * Holds the views of the custom_media_player layout that have ids.
 */
public abstract class CustomMediaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final com.renrilix.englishwithnour.views.videoPlayer.DummyTutorView DummyTutorView;

  @NonNull
  public final com.renrilix.englishwithnour.views.videoPlayer.DummyImageView cvDummyImagePlayer;

  @NonNull
  public final com.renrilix.englishwithnour.views.videoPlayer.DummyVideoView cvDummyVideoPlayer;

  @NonNull
  public final com.renrilix.englishwithnour.views.videoPlayer.YouTubeFrame mediaPlayerYoutubeFrame;

  /**
   * Only subclasses call this. They must pass the views in this parameter order, because each
   * argument is stored in the field at the same position. The local field count goes straight to
   * ViewDataBinding.
   */
  protected CustomMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renrilix.englishwithnour.views.videoPlayer.DummyTutorView DummyTutorView,
      com.renrilix.englishwithnour.views.videoPlayer.DummyImageView cvDummyImagePlayer,
      com.renrilix.englishwithnour.views.videoPlayer.DummyVideoView cvDummyVideoPlayer,
      com.renrilix.englishwithnour.views.videoPlayer.YouTubeFrame mediaPlayerYoutubeFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DummyTutorView = DummyTutorView;
    this.cvDummyImagePlayer = cvDummyImagePlayer;
    this.cvDummyVideoPlayer = cvDummyVideoPlayer;
    this.mediaPlayerYoutubeFrame = mediaPlayerYoutubeFrame;
  }

  @NonNull
  public static CustomMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is process-wide and is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, a non-null root only
    // supplies layout parameters for the new root view.
    return ViewDataBinding.<CustomMediaPlayerBinding>inflateInternal(inflater, R.layout.custom_media_player, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view, so the caller has to add
    // it to a container itself.
    return ViewDataBinding.<CustomMediaPlayerBinding>inflateInternal(inflater, R.layout.custom_media_player, null, false, component);
  }

  public static CustomMediaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMediaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from custom_media_player, since the base bind
    // resolves the binding for that layout id.
    return (CustomMediaPlayerBinding)bind(component, view, R.layout.custom_media_player);
  }
}
