/*
 * Holds the VocabView and the PlaceHolderView found in the fragment_vocab layout, plus the static
 * inflate and bind entry points for FragmentVocabBinding. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward. The deprecated ones hand
 * R.layout.fragment_vocab to inflateInternal or ViewDataBinding.bind and return the result typed
 * as this class. Both fields are set once by the protected constructor, after the superclass has
 * taken the root.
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
 * Holds the views of the fragment_vocab layout that have ids.
 */
public abstract class FragmentVocabBinding extends ViewDataBinding {
  @NonNull
  public final com.renrilix.englishwithnour.views.vocabView.VocabView VocabView;

  @NonNull
  public final com.renrilix.englishwithnour.views.placeHolderView.PlaceHolderView placeHolder;

  protected FragmentVocabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renrilix.englishwithnour.views.vocabView.VocabView VocabView,
      com.renrilix.englishwithnour.views.placeHolderView.PlaceHolderView placeHolder) {
    // Runs before the field assignments, as Java requires; the superclass receives the root view
    // and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.VocabView = VocabView;
    this.placeHolder = placeHolder;
  }

  @NonNull
  public static FragmentVocabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVocabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVocabBinding>inflateInternal(inflater, R.layout.fragment_vocab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVocabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVocabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The binding's root starts detached; with a null parent, layout attributes on the layout's
    // root element are not applied.
    return ViewDataBinding.<FragmentVocabBinding>inflateInternal(inflater, R.layout.fragment_vocab, null, false, component);
  }

  public static FragmentVocabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVocabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVocabBinding)bind(component, view, R.layout.fragment_vocab);
  }
}
