/*
 * Gives typed access to the eight views with ids in the fragment_conversation layout: a list,
 * three image buttons, a bar layout, a progress bar, a button and a DummyGifView. A binding comes
 * from inflating the layout or from binding an existing view. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one. Every path therefore reaches ViewDataBinding with
 * R.layout.fragment_conversation. The fields are final, so after construction the binding can only
 * point at the views it was given.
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
 * Holds the views of the fragment_conversation layout that have ids.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final com.renrilix.englishwithnour.views.videoPlayer.DummyGifView DummyGifViewConvFragment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView conversationRecyclerView;

  @NonNull
  public final android.widget.ImageView fragmentConvHomeBtn;

  @NonNull
  public final android.widget.ImageView fragmentConvPaymentBtn;

  @NonNull
  public final android.widget.ImageView fragmentConvProfileBtn;

  @NonNull
  public final android.widget.LinearLayout linearLayoutBarConv;

  @NonNull
  public final android.widget.ProgressBar loadingIndicatorConversationFragment;

  @NonNull
  public final android.widget.Button placmentTest;

  /**
   * Subclasses must pass the views in exactly this parameter order. The order is not the order the
   * views appear in the layout, so a subclass has to match each argument by type and name.
   */
  protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renrilix.englishwithnour.views.videoPlayer.DummyGifView DummyGifViewConvFragment,
      androidx.recyclerview.widget.RecyclerView conversationRecyclerView,
      android.widget.ImageView fragmentConvHomeBtn,
      android.widget.ImageView fragmentConvPaymentBtn,
      android.widget.ImageView fragmentConvProfileBtn,
      android.widget.LinearLayout linearLayoutBarConv,
      android.widget.ProgressBar loadingIndicatorConversationFragment,
      android.widget.Button placmentTest) {
    // Calls the base class first, because Java requires it before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.DummyGifViewConvFragment = DummyGifViewConvFragment;
    this.conversationRecyclerView = conversationRecyclerView;
    this.fragmentConvHomeBtn = fragmentConvHomeBtn;
    this.fragmentConvPaymentBtn = fragmentConvPaymentBtn;
    this.fragmentConvProfileBtn = fragmentConvProfileBtn;
    this.linearLayoutBarConv = linearLayoutBarConv;
    this.loadingIndicatorConversationFragment = loadingIndicatorConversationFragment;
    this.placmentTest = placmentTest;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the process-wide default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root has already been added to root.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view's XML layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from this layout id, and the cast expects the view to have been inflated
    // from fragment_conversation.
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
