/*
 * Wraps the live_video_view layout, which has no views with ids, so the binding adds no fields
 * beyond the root held by the base class. Overloads without a component fetch DataBindingUtil's
 * default component and forward to deprecated ones that call inflateInternal with this layout id.
 * bind wraps an existing tree of the same layout.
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
 * Holds the views of the live_video_view layout that have ids.
 */
public abstract class LiveVideoViewBinding extends ViewDataBinding {
  protected LiveVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to that parent.
    return ViewDataBinding.<LiveVideoViewBinding>inflateInternal(inflater, R.layout.live_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveVideoViewBinding>inflateInternal(inflater, R.layout.live_video_view, null, false, component);
  }

  public static LiveVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the base result is valid only for a view inflated from live_video_view.
    return (LiveVideoViewBinding)bind(component, view, R.layout.live_video_view);
  }
}
