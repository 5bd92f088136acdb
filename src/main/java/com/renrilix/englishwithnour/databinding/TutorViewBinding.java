/*
 * Gives typed access to the tutor_view layout's six id-bearing views. These are a GIF image view,
 * an image view and a text view whose ids start with SoundView, a nested ConstraintLayout
 * container, a Guideline, and a text view for text alone. The field names keep the ids' own
 * capitalisation, so GifImageView, SoundViewImageView and SoundViewTextView begin with capitals.
 * Static methods inflate the layout or bind an existing view. The overloads without a component
 * add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding with R.layout.tutor_view.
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
 * Holds the views of the tutor_view layout that have ids.
 */
public abstract class TutorViewBinding extends ViewDataBinding {
  /**
   * Its type is the GIF library's view class, so code using it relies on that library being on the
   * classpath.
   */
  @NonNull
  public final pl.droidsonroids.gif.GifImageView GifImageView;

  @NonNull
  public final android.widget.ImageView SoundViewImageView;

  @NonNull
  public final android.widget.TextView SoundViewTextView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dataContainerView;

  /**
   * A ConstraintLayout helper that positions other views; it is not drawn as visible content.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline1;

  @NonNull
  public final android.widget.TextView tutorTextOnlyText;

  /**
   * Views arrive in field order, with the capitalised names sorting before the lowercase ones. The
   * two TextView parameters, SoundViewTextView and tutorTextOnlyText, share a type, so swapping
   * them would still compile.
   */
  protected TutorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      pl.droidsonroids.gif.GifImageView GifImageView,
      android.widget.ImageView SoundViewImageView,
      android.widget.TextView SoundViewTextView,
      androidx.constraintlayout.widget.ConstraintLayout dataContainerView,
      androidx.constraintlayout.widget.Guideline guideline1,
      android.widget.TextView tutorTextOnlyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GifImageView = GifImageView;
    this.SoundViewImageView = SoundViewImageView;
    this.SoundViewTextView = SoundViewTextView;
    this.dataContainerView = dataContainerView;
    this.guideline1 = guideline1;
    this.tutorTextOnlyText = tutorTextOnlyText;
  }

  @NonNull
  public static TutorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends layout parameters but does not receive the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorViewBinding>inflateInternal(inflater, R.layout.tutor_view, root, attachToRoot, component);
  }

  @NonNull
  public static TutorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, giving a detached tree.
    return ViewDataBinding.<TutorViewBinding>inflateInternal(inflater, R.layout.tutor_view, null, false, component);
  }

  public static TutorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on views inflated from tutor_view.
    return (TutorViewBinding)bind(component, view, R.layout.tutor_view);
  }
}
