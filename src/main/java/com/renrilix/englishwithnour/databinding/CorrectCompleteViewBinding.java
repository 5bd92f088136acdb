/*
 * Exposes the four id-bearing views of correct_complete_view as final fields: a FrameLayout, an
 * EditText, an ImageView for the result and a done Button. Its inflate and bind entry points reach
 * the data binding base class with the correct_complete_view layout id. Overloads without a
 * component argument fill in the default binding component.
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
 * Holds the views of the correct_complete_view layout that have ids.
 */
public abstract class CorrectCompleteViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button ccvEditDoneButton;

  @NonNull
  public final android.widget.EditText ccvEditText;

  @NonNull
  public final android.widget.ImageView ccvEditTextResult;

  @NonNull
  public final android.widget.FrameLayout ccvTextInputLayout;

  /**
   * Parameters come in field order, which is alphabetical by name, not slot order: the subclass
   * passes slots 4, 2, 3 and 1.
   */
  protected CorrectCompleteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button ccvEditDoneButton,
      android.widget.EditText ccvEditText,
      android.widget.ImageView ccvEditTextResult,
      android.widget.FrameLayout ccvTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccvEditDoneButton = ccvEditDoneButton;
    this.ccvEditText = ccvEditText;
    this.ccvEditTextResult = ccvEditTextResult;
    this.ccvTextInputLayout = ccvTextInputLayout;
  }

  @NonNull
  public static CorrectCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CorrectCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only provides its layout
    // params.
    return ViewDataBinding.<CorrectCompleteViewBinding>inflateInternal(inflater, R.layout.correct_complete_view, root, attachToRoot, component);
  }

  @NonNull
  public static CorrectCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CorrectCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and without attaching.
    return ViewDataBinding.<CorrectCompleteViewBinding>inflateInternal(inflater, R.layout.correct_complete_view, null, false, component);
  }

  /**
   * Uses the default binding component.
   */
  public static CorrectCompleteViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectCompleteViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from correct_complete_view.
    return (CorrectCompleteViewBinding)bind(component, view, R.layout.correct_complete_view);
  }
}
