/*
 * Gives typed access to the slide_view_item layout's one id-bearing view, an image view. Static
 * methods either inflate that layout or bind an existing view of it. The plain overloads add
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones, which pass the work to
 * ViewDataBinding with R.layout.slide_view_item.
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
 * Holds the views of the slide_view_item layout that have ids.
 */
public abstract class SlideViewItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  /**
   * The subclass supplies the image view it found. The local field count goes to ViewDataBinding
   * as is.
   */
  protected SlideViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static SlideViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout parameters and the inflated tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlideViewItemBinding>inflateInternal(inflater, R.layout.slide_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static SlideViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container layout parameters are applied and nothing is attached.
    return ViewDataBinding.<SlideViewItemBinding>inflateInternal(inflater, R.layout.slide_view_item, null, false, component);
  }

  public static SlideViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from slide_view_item.
    return (SlideViewItemBinding)bind(component, view, R.layout.slide_view_item);
  }
}
