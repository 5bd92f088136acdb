/*
 * Provides typed fields for the lessons LinearLayout and the title TextView of level_layout, set
 * once by a subclass through the protected constructor. Inflating without a component uses
 * DataBindingUtil's default one and forwards to the deprecated overloads, which call
 * inflateInternal with this layout id. bind wraps a tree already inflated from this layout.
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
 * Holds the views of the level_layout layout that have ids.
 */
public abstract class LevelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout lessonsLinearLayout;

  @NonNull
  public final android.widget.TextView levelLayoutTitle;

  /**
   * The container comes first and the title second, the reverse of their slot order in the
   * subclass.
   */
  protected LevelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout lessonsLinearLayout,
      android.widget.TextView levelLayoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonsLinearLayout = lessonsLinearLayout;
    this.levelLayoutTitle = levelLayoutTitle;
  }

  @NonNull
  public static LevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the inflated view is added
    // to that parent.
    return ViewDataBinding.<LevelLayoutBinding>inflateInternal(inflater, R.layout.level_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LevelLayoutBinding>inflateInternal(inflater, R.layout.level_layout, null, false, component);
  }

  public static LevelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LevelLayoutBinding)bind(component, view, R.layout.level_layout);
  }
}
