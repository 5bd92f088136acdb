/*
 * Wraps the live_media_player layout, which has no id-bearing views, so the binding offers only
 * the root held by the base class. The inflate overloads without a component add DataBindingUtil's
 * default one and forward to deprecated overloads that call inflateInternal with this layout id.
 * bind wraps a tree already inflated from this layout.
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
 * Holds the views of the live_media_player layout that have ids.
 */
public abstract class LiveMediaPlayerBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the layout exposes no views besides the root.
   */
  protected LiveMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveMediaPlayerBinding>inflateInternal(inflater, R.layout.live_media_player, root, attachToRoot, component);
  }

  @NonNull
  public static LiveMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<LiveMediaPlayerBinding>inflateInternal(inflater, R.layout.live_media_player, null, false, component);
  }

  public static LiveMediaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMediaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from live_media_player.
    return (LiveMediaPlayerBinding)bind(component, view, R.layout.live_media_player);
  }
}
