/*
 * Exposes the ten id-bearing views of the ilets_fragment layout as public final fields, filled by
 * a concrete subclass through the protected constructor. The inflate overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to deprecated overloads that
 * call inflateInternal with this layout's id. The pair that takes a parent passes attachToRoot
 * through, while the pair that takes none uses a null parent and false. The bind pair wraps a view
 * tree already inflated from this layout.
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
 * Holds the views of the ilets_fragment layout that have ids.
 */
public abstract class IletsFragmentBinding extends ViewDataBinding {
  /**
   * Comes from the view with id DummyGifViewiletsFragment, so the field keeps that id's capital
   * first letter.
   */
  @NonNull
  public final com.renrilix.englishwithnour.views.videoPlayer.DummyGifView DummyGifViewiletsFragment;

  @NonNull
  public final android.widget.ImageView fragmentIletsHomeBtn;

  @NonNull
  public final android.widget.ImageView fragmentIletsPaymentBtn;

  @NonNull
  public final android.widget.ImageView fragmentIletsProfileBtn;

  @NonNull
  public final android.widget.Button homeIletsFragmentButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView iletsRecyclerView;

  @NonNull
  public final android.widget.LinearLayout linearLayoutBarIlets;

  @NonNull
  public final android.widget.ProgressBar loadingIndicatorIletsFragment;

  @NonNull
  public final android.widget.Button placmentTest;

  @NonNull
  public final android.widget.Button voiceOrders;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout's id order, so a
   * subclass must pass each view in this sequence; the fields are final and set only here.
   */
  protected IletsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renrilix.englishwithnour.views.videoPlayer.DummyGifView DummyGifViewiletsFragment,
      android.widget.ImageView fragmentIletsHomeBtn,
      android.widget.ImageView fragmentIletsPaymentBtn,
      android.widget.ImageView fragmentIletsProfileBtn,
      android.widget.Button homeIletsFragmentButton,
      androidx.recyclerview.widget.RecyclerView iletsRecyclerView,
      android.widget.LinearLayout linearLayoutBarIlets,
      android.widget.ProgressBar loadingIndicatorIletsFragment,
      android.widget.Button placmentTest,
      android.widget.Button voiceOrders) {
    // The subclass passes a local field count of 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.DummyGifViewiletsFragment = DummyGifViewiletsFragment;
    this.fragmentIletsHomeBtn = fragmentIletsHomeBtn;
    this.fragmentIletsPaymentBtn = fragmentIletsPaymentBtn;
    this.fragmentIletsProfileBtn = fragmentIletsProfileBtn;
    this.homeIletsFragmentButton = homeIletsFragmentButton;
    this.iletsRecyclerView = iletsRecyclerView;
    this.linearLayoutBarIlets = linearLayoutBarIlets;
    this.loadingIndicatorIletsFragment = loadingIndicatorIletsFragment;
    this.placmentTest = placmentTest;
    this.voiceOrders = voiceOrders;
  }

  @NonNull
  public static IletsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IletsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IletsFragmentBinding>inflateInternal(inflater, R.layout.ilets_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IletsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IletsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot leave the inflated root detached.
    return ViewDataBinding.<IletsFragmentBinding>inflateInternal(inflater, R.layout.ilets_fragment, null, false, component);
  }

  public static IletsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IletsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from ilets_fragment; for other layouts the base
    // class returns a different binding type.
    return (IletsFragmentBinding)bind(component, view, R.layout.ilets_fragment);
  }
}
