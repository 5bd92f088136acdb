/*
 * Offers typed fields for the two id-bearing views of lesson_item, an ImageView and a TextView,
 * which a subclass passes to the protected constructor. Inflate overloads without a component add
 * DataBindingUtil's default one and forward to deprecated overloads that call inflateInternal with
 * this layout id. bind wraps an existing tree from the same layout.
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
 * Holds the views of the lesson_item layout that have ids.
 */
public abstract class LessonItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.TextView lessonItemText;

  /**
   * The image view comes before the text view; a subclass must keep this order.
   */
  protected LessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView2,
      android.widget.TextView lessonItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.lessonItemText = lessonItemText;
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LessonItemBinding>inflateInternal(inflater, R.layout.lesson_item, root, attachToRoot, component);
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is inflated and left unattached.
    return ViewDataBinding.<LessonItemBinding>inflateInternal(inflater, R.layout.lesson_item, null, false, component);
  }

  public static LessonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the base class result cast to this type, which holds only for views inflated from
    // lesson_item.
    return (LessonItemBinding)bind(component, view, R.layout.lesson_item);
  }
}
