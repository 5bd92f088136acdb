/*
 * Gives typed access to the true_or_false_view layout's four id-bearing views: a true button and a
 * false button, each made of a FrameLayout container holding an ImageView. Static methods inflate
 * the layout or bind an existing view of it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding with R.layout.true_or_false_view. Concrete subclasses pass the four views in
 * through the protected constructor.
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
 * Holds the views of the true_or_false_view layout that have ids.
 */
public abstract class TrueOrFalseViewBinding extends ViewDataBinding {
  /**
   * Container of the false button, which is separate from falseButtonImage inside it.
   */
  @NonNull
  public final android.widget.FrameLayout falseButtonContainer;

  @NonNull
  public final android.widget.ImageView falseButtonImage;

  /**
   * Container of the true button, which is separate from trueButtonImage inside it.
   */
  @NonNull
  public final android.widget.FrameLayout trueButtonContainer;

  @NonNull
  public final android.widget.ImageView trueButtonImage;

  /**
   * Parameters come in alphabetical field order, false before true and container before image.
   * Callers must keep that order, because all four views share only two types and a swap would
   * still compile.
   */
  protected TrueOrFalseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout falseButtonContainer,
      android.widget.ImageView falseButtonImage,
      android.widget.FrameLayout trueButtonContainer,
      android.widget.ImageView trueButtonImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.falseButtonContainer = falseButtonContainer;
    this.falseButtonImage = falseButtonImage;
    this.trueButtonContainer = trueButtonContainer;
    this.trueButtonImage = trueButtonImage;
  }

  @NonNull
  public static TrueOrFalseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only gives layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrueOrFalseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrueOrFalseViewBinding>inflateInternal(inflater, R.layout.true_or_false_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrueOrFalseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrueOrFalseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the tree comes back detached and without container layout parameters.
    return ViewDataBinding.<TrueOrFalseViewBinding>inflateInternal(inflater, R.layout.true_or_false_view, null, false, component);
  }

  public static TrueOrFalseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrueOrFalseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views inflated from true_or_false_view.
    return (TrueOrFalseViewBinding)bind(component, view, R.layout.true_or_false_view);
  }
}
