/*
 * Exposes the four id-bearing views of auto_media_player as final fields: a media player view, a
 * subtitle text, and previous and next buttons. Its inflate and bind entry points route to the
 * data binding base class with the auto_media_player layout id. Overloads without a component
 * parameter supply the default binding component and forward to the ones that take it.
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
 * Holds the views of the auto_media_player layout that have ids.
 */
public abstract class AutoMediaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final com.renrilix.englishwithnour.views.videoPlayer.MediaPlayerView MediaPlayerView;

  @NonNull
  public final android.widget.Button next;

  @NonNull
  public final android.widget.Button previous;

  @NonNull
  public final android.widget.TextView subTitleText;

  /**
   * Takes the views in field order, which differs from their slot order in the subclass's mapped
   * array: the subclass passes slots 1, 4, 3 and 2.
   */
  protected AutoMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renrilix.englishwithnour.views.videoPlayer.MediaPlayerView MediaPlayerView,
      android.widget.Button next,
      android.widget.Button previous,
      android.widget.TextView subTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MediaPlayerView = MediaPlayerView;
    this.next = next;
    this.previous = previous;
    this.subTitleText = subTitleText;
  }

  @NonNull
  public static AutoMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<AutoMediaPlayerBinding>inflateInternal(inflater, R.layout.auto_media_player, root, attachToRoot, component);
  }

  @NonNull
  public static AutoMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AutoMediaPlayerBinding>inflateInternal(inflater, R.layout.auto_media_player, null, false, component);
  }

  public static AutoMediaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoMediaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result, which assumes the view was inflated from auto_media_player.
    return (AutoMediaPlayerBinding)bind(component, view, R.layout.auto_media_player);
  }
}
