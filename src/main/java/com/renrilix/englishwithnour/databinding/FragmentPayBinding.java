/*
 * Exposes the offer TextView and the pay Button of fragment_pay, and supplies static inflate and
 * bind entry points. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call into ViewDataBinding with R.layout.fragment_pay.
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
 * Holds the views of the fragment_pay layout that have ids.
 */
public abstract class FragmentPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView offerText;

  @NonNull
  public final android.widget.Button payButton;

  /**
   * FragmentPayBindingImpl passes the two views from array slots 1 and 2, in this order.
   */
  protected FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView offerText,
      android.widget.Button payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerText = offerText;
    this.payButton = payButton;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the caller adds the returned root
    // to a container itself.
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, null, false, component);
  }

  public static FragmentPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_pay for the cast to hold.
    return (FragmentPayBinding)bind(component, view, R.layout.fragment_pay);
  }
}
