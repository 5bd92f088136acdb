/*
 * Gives typed access to the three views with ids in the fragment_fblogin layout: a FrameLayout
 * container, the Facebook SDK LoginButton and a plain skip button. Inflate and bind overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads call ViewDataBinding with R.layout.fragment_fblogin. The
 * references are final and set only in the constructor.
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
 * Holds the views of the fragment_fblogin layout that have ids.
 */
public abstract class FragmentFbloginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout facebookLoginButtonLayout;

  @NonNull
  public final com.facebook.login.widget.LoginButton loginButton;

  @NonNull
  public final android.widget.Button skip;

  /**
   * Arguments are stored in the fields of the same position, so subclasses must keep this order:
   * container, login button, skip.
   */
  protected FragmentFbloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout facebookLoginButtonLayout,
      com.facebook.login.widget.LoginButton loginButton,
      android.widget.Button skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLoginButtonLayout = facebookLoginButtonLayout;
    this.loginButton = loginButton;
    this.skip = skip;
  }

  @NonNull
  public static FragmentFbloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFbloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot requires a non-null root, since the inflated tree is added to it.
    return ViewDataBinding.<FragmentFbloginBinding>inflateInternal(inflater, R.layout.fragment_fblogin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFbloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFbloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached from any parent, and the caller places the returned root view itself.
    return ViewDataBinding.<FragmentFbloginBinding>inflateInternal(inflater, R.layout.fragment_fblogin, null, false, component);
  }

  public static FragmentFbloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFbloginBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for fragment_fblogin on the given view, and the cast trusts that the
    // view came from that layout.
    return (FragmentFbloginBinding)bind(component, view, R.layout.fragment_fblogin);
  }
}
