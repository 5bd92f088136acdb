/*
 * Gives typed access to the topics_card_layout layout's one id-bearing view, the topic image.
 * Static methods inflate the layout or bind a view that already uses it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand off to
 * ViewDataBinding with R.layout.topics_card_layout.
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
 * Holds the views of the topics_card_layout layout that have ids.
 */
public abstract class TopicsCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView topicImage;

  /**
   * Keeps the image view the subclass located. The local field count is forwarded unchanged.
   */
  protected TopicsCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView topicImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicImage = topicImage;
  }

  @NonNull
  public static TopicsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root serves only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicsCardLayoutBinding>inflateInternal(inflater, R.layout.topics_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TopicsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached tree without container layout parameters.
    return ViewDataBinding.<TopicsCardLayoutBinding>inflateInternal(inflater, R.layout.topics_card_layout, null, false, component);
  }

  public static TopicsCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicsCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from topics_card_layout, because that layout id selects the binding.
    return (TopicsCardLayoutBinding)bind(component, view, R.layout.topics_card_layout);
  }
}
