/*
 * Gives typed access to the nine views with ids in the fragment_gide layout, a DummyGifView and
 * eight buttons. A binding comes from inflating the layout or from binding a view that already
 * holds it. The overloads without a component argument pass DataBindingUtil's default component on
 * to the deprecated ones. Those reach ViewDataBinding with R.layout.fragment_gide. The view
 * references are final and assigned once in the constructor.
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
 * Holds the views of the fragment_gide layout that have ids.
 */
public abstract class FragmentGideBinding extends ViewDataBinding {
  @NonNull
  public final com.renrilix.englishwithnour.views.videoPlayer.DummyGifView DummyGifView;

  @NonNull
  public final android.widget.Button convButton;

  @NonNull
  public final android.widget.Button gramButton;

  @NonNull
  public final android.widget.Button hr2Button;

  @NonNull
  public final android.widget.Button hrButton;

  @NonNull
  public final android.widget.Button nextButton;

  @NonNull
  public final android.widget.Button pronButton;

  @NonNull
  public final android.widget.Button settingsButton;

  @NonNull
  public final android.widget.Button vocabButton;

  /**
   * The buttons are taken in this parameter order rather than their order in the layout. A
   * subclass must line each one up by name, since every argument here has the same Button type
   * after the first.
   */
  protected FragmentGideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renrilix.englishwithnour.views.videoPlayer.DummyGifView DummyGifView,
      android.widget.Button convButton,
      android.widget.Button gramButton,
      android.widget.Button hr2Button,
      android.widget.Button hrButton,
      android.widget.Button nextButton,
      android.widget.Button pronButton,
      android.widget.Button settingsButton,
      android.widget.Button vocabButton) {
    // Runs the base initialisation before the final fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.DummyGifView = DummyGifView;
    this.convButton = convButton;
    this.gramButton = gramButton;
    this.hr2Button = hr2Button;
    this.hrButton = hrButton;
    this.nextButton = nextButton;
    this.pronButton = pronButton;
    this.settingsButton = settingsButton;
    this.vocabButton = vocabButton;
  }

  @NonNull
  public static FragmentGideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters, and the view is
    // not added to it.
    return ViewDataBinding.<FragmentGideBinding>inflateInternal(inflater, R.layout.fragment_gide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with neither parent nor attachment, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentGideBinding>inflateInternal(inflater, R.layout.fragment_gide, null, false, component);
  }

  public static FragmentGideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_gide, because the base bind works from that
    // layout id.
    return (FragmentGideBinding)bind(component, view, R.layout.fragment_gide);
  }
}
