/*
 * Holds the two custom views of the fragment_pron layout, a PlaceHolderView and a PronViewGif, and
 * provides static factories that inflate that layout or wrap an existing root. Calls that omit a
 * component take DataBindingUtil's default component and delegate to the overloads that accept
 * one. Those overloads pass R.layout.fragment_pron to ViewDataBinding and cast the result to this
 * type.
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
 * Holds the views of the fragment_pron layout that have ids.
 */
public abstract class FragmentPronBinding extends ViewDataBinding {
  @NonNull
  public final com.renrilix.englishwithnour.views.placeHolderView.PlaceHolderView placeHolder;

  @NonNull
  public final com.renrilix.englishwithnour.views.pronView.PronViewGif pronView;

  /**
   * The first view parameter is placeHolder, even though its slot number is higher than
   * pronView's; the subclass must keep that pairing.
   */
  protected FragmentPronBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renrilix.englishwithnour.views.placeHolderView.PlaceHolderView placeHolder,
      com.renrilix.englishwithnour.views.pronView.PronViewGif pronView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeHolder = placeHolder;
    this.pronView = pronView;
  }

  @NonNull
  public static FragmentPronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentPronBinding>inflateInternal(inflater, R.layout.fragment_pron, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPronBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentPronBinding>inflateInternal(inflater, R.layout.fragment_pron, null, false, component);
  }

  public static FragmentPronBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPronBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view using the fragment_pron layout id and casts it to
    // this class.
    return (FragmentPronBinding)bind(component, view, R.layout.fragment_pron);
  }
}
