/*
 * Holds typed references to the eleven views of fragment_new_pron_style that carry ids: two
 * RecyclerViews, a HorizontalScrollView, a LinearLayout named levelContainer, a bar LinearLayout,
 * four ImageViews, a ProgressBar and a DummyGifView. The fields are final and assigned only in the
 * constructor. The inflate overloads without a component fill in DataBindingUtil's default and
 * forward to deprecated overloads, which call inflateInternal with
 * R.layout.fragment_new_pron_style. bind attaches to a view tree that already exists.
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
 * Holds the views of the fragment_new_pron_style layout that have ids.
 */
public abstract class FragmentNewPronStyleBinding extends ViewDataBinding {
  @NonNull
  public final com.renrilix.englishwithnour.views.videoPlayer.DummyGifView DummyGifViewNewPronFragment;

  @NonNull
  public final android.widget.ImageView fragmentNewPronHomeBtn;

  @NonNull
  public final android.widget.ImageView fragmentNewPronPaymentBtn;

  @NonNull
  public final android.widget.ImageView fragmentNewPronProfileBtn;

  @NonNull
  public final android.widget.ImageView fragmentNewPronTopicsBtn;

  @NonNull
  public final android.widget.HorizontalScrollView horizontalScrollNewPron;

  @NonNull
  public final android.widget.LinearLayout levelContainer;

  @NonNull
  public final android.widget.LinearLayout linearLayoutBarNewPron;

  @NonNull
  public final android.widget.ProgressBar loadingIndicatorNewPronStyleFragment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newPronStyleRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newPronStyleTopicsRecyclerView;

  /**
   * Fields are assigned in parameter order, and FragmentNewPronStyleBindingImpl passes its array
   * slots in the same order. The four ImageView parameters must stay matched by position, because
   * their type alone cannot catch a swap.
   */
  protected FragmentNewPronStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renrilix.englishwithnour.views.videoPlayer.DummyGifView DummyGifViewNewPronFragment,
      android.widget.ImageView fragmentNewPronHomeBtn,
      android.widget.ImageView fragmentNewPronPaymentBtn,
      android.widget.ImageView fragmentNewPronProfileBtn,
      android.widget.ImageView fragmentNewPronTopicsBtn,
      android.widget.HorizontalScrollView horizontalScrollNewPron,
      android.widget.LinearLayout levelContainer,
      android.widget.LinearLayout linearLayoutBarNewPron,
      android.widget.ProgressBar loadingIndicatorNewPronStyleFragment,
      androidx.recyclerview.widget.RecyclerView newPronStyleRecyclerView,
      androidx.recyclerview.widget.RecyclerView newPronStyleTopicsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DummyGifViewNewPronFragment = DummyGifViewNewPronFragment;
    this.fragmentNewPronHomeBtn = fragmentNewPronHomeBtn;
    this.fragmentNewPronPaymentBtn = fragmentNewPronPaymentBtn;
    this.fragmentNewPronProfileBtn = fragmentNewPronProfileBtn;
    this.fragmentNewPronTopicsBtn = fragmentNewPronTopicsBtn;
    this.horizontalScrollNewPron = horizontalScrollNewPron;
    this.levelContainer = levelContainer;
    this.linearLayoutBarNewPron = linearLayoutBarNewPron;
    this.loadingIndicatorNewPronStyleFragment = loadingIndicatorNewPronStyleFragment;
    this.newPronStyleRecyclerView = newPronStyleRecyclerView;
    this.newPronStyleTopicsRecyclerView = newPronStyleTopicsRecyclerView;
  }

  @NonNull
  public static FragmentNewPronStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this overload avoids the deprecated
    // component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPronStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the type argument only sets the static type
    // of the result.
    return ViewDataBinding.<FragmentNewPronStyleBinding>inflateInternal(inflater, R.layout.fragment_new_pron_style, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPronStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPronStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false creates the root view detached, and no parent supplies its layout
    // params.
    return ViewDataBinding.<FragmentNewPronStyleBinding>inflateInternal(inflater, R.layout.fragment_new_pron_style, null, false, component);
  }

  public static FragmentNewPronStyleBinding bind(@NonNull View view) {
    // Unlike inflate, this expects view to be an existing fragment_new_pron_style root and creates
    // no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPronStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (FragmentNewPronStyleBinding)bind(component, view, R.layout.fragment_new_pron_style);
  }
}
