/*
 * Gives typed access to the five id-bearing views of the fragment_profile layout: a RecyclerView,
 * an ImageView and three TextViews. Static factories either inflate that layout or wrap a root
 * that is already inflated. The overloads without a component substitute DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads pass
 * R.layout.fragment_profile to ViewDataBinding, and the result is returned as this abstract type.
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
 * Holds the views of the fragment_profile layout that have ids.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView achievmentsRv;

  @NonNull
  public final android.widget.ImageView levelIcon;

  @NonNull
  public final android.widget.TextView levelText;

  @NonNull
  public final android.widget.TextView pointsText;

  /**
   * Filled from slot 2, the view with id profile_name, even though it is the last constructor
   * parameter.
   */
  @NonNull
  public final android.widget.TextView profileName;

  /**
   * Parameters come in field declaration order, not in the slot order the implementation maps
   * views into; each is stored once into a final field.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView achievmentsRv,
      android.widget.ImageView levelIcon,
      android.widget.TextView levelText,
      android.widget.TextView pointsText,
      android.widget.TextView profileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievmentsRv = achievmentsRv;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.profileName = profileName;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false root only
    // lends layout parameters.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller is responsible for adding the root view to the fragment's
    // container.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the fragment_profile layout id and narrows it
    // to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
