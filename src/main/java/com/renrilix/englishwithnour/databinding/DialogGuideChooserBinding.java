/*
 * Declares the binding type for the guide chooser dialog layout. It exposes three image buttons
 * and their three text labels as final fields, which are set once by the subclass constructor. The
 * static inflate methods build the view tree from R.layout.dialog_guide_chooser and return the
 * matching binding. bind wraps a tree that was already inflated from that layout.
 */
package com.renrilix.englishwithnour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilix.englishwithnour.R;

public abstract class DialogGuideChooserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView learnBtn;

  @NonNull
  public final TextView learnTv;

  @NonNull
  public final ImageView practiceBtn;

  @NonNull
  public final TextView practiceTv;

  @NonNull
  public final ImageView quizBtn;

  @NonNull
  public final TextView quizTv;

  /**
   * Subclasses pass in the views found in the inflated tree. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected DialogGuideChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView learnBtn, TextView learnTv, ImageView practiceBtn, TextView practiceTv,
      ImageView quizBtn, TextView quizTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnBtn = learnBtn;
    this.learnTv = learnTv;
    this.practiceBtn = practiceBtn;
    this.practiceTv = practiceTv;
    this.quizBtn = quizBtn;
    this.quizTv = quizTv;
  }

  @NonNull
  public static DialogGuideChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set through DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new tree, and the tree is added to root as a child
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogGuideChooserBinding>inflateInternal(inflater, R.layout.dialog_guide_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<DialogGuideChooserBinding>inflateInternal(inflater, R.layout.dialog_guide_chooser, null, false, component);
  }

  public static DialogGuideChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for this layout id and casts the result to this type.
    return (DialogGuideChooserBinding)bind(component, view, R.layout.dialog_guide_chooser);
  }
}
