/*
 * Exposes the single id-bearing view of the fragment_payme layout, payMessage, and offers static
 * factories that either inflate that layout or attach to a root that is already inflated. Each
 * overload without a component argument fills in DataBindingUtil's default component and passes
 * through to the overload that takes one. Those overloads hand the layout id to ViewDataBinding,
 * and the concrete binding comes back typed as this abstract class.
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
 * Holds the views of the fragment_payme layout that have ids.
 */
public abstract class FragmentPaymeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; FragmentPaymeBindingImpl fills it from slot 1 of its mapped view
   * array, which holds the view with id pay_message.
   */
  @NonNull
  public final android.widget.TextView payMessage;

  protected FragmentPaymeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView payMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payMessage = payMessage;
  }

  @NonNull
  public static FragmentPaymeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPaymeBinding>inflateInternal(inflater, R.layout.fragment_payme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the binding's
    // root view to a container itself.
    return ViewDataBinding.<FragmentPaymeBinding>inflateInternal(inflater, R.layout.fragment_payme, null, false, component);
  }

  public static FragmentPaymeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through the fragment_payme layout id and casts the
    // result to this type.
    return (FragmentPaymeBinding)bind(component, view, R.layout.fragment_payme);
  }
}
