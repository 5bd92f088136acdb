/*
 * Gives typed access to the eight id-bearing views of the fragment_settings layout: two
 * ImageViews, three TextViews and three SeekBars. Static factories either inflate that layout or
 * bind a root that already exists. Overloads without a component use DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads pass
 * R.layout.fragment_settings to ViewDataBinding and cast the result back to this abstract type.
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
 * Holds the views of the fragment_settings layout that have ids.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView baldCharacterButton;

  @NonNull
  public final android.widget.ImageView nancyCharacterButton;

  @NonNull
  public final android.widget.TextView settingsAccValue;

  @NonNull
  public final android.widget.SeekBar settingsPitchSeekbar;

  @NonNull
  public final android.widget.TextView settingsPitchValue;

  @NonNull
  public final android.widget.SeekBar settingsSpeechPickerSeekbar;

  @NonNull
  public final android.widget.SeekBar settingsSpeedSeekbar;

  @NonNull
  public final android.widget.TextView settingsSpeedValue;

  /**
   * The eight parameters follow field declaration order, which differs from slot order; each goes
   * once into a final field.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView baldCharacterButton,
      android.widget.ImageView nancyCharacterButton,
      android.widget.TextView settingsAccValue,
      android.widget.SeekBar settingsPitchSeekbar,
      android.widget.TextView settingsPitchValue,
      android.widget.SeekBar settingsSpeechPickerSeekbar,
      android.widget.SeekBar settingsSpeedSeekbar,
      android.widget.TextView settingsSpeedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baldCharacterButton = baldCharacterButton;
    this.nancyCharacterButton = nancyCharacterButton;
    this.settingsAccValue = settingsAccValue;
    this.settingsPitchSeekbar = settingsPitchSeekbar;
    this.settingsPitchValue = settingsPitchValue;
    this.settingsSpeechPickerSeekbar = settingsSpeechPickerSeekbar;
    this.settingsSpeedSeekbar = settingsSpeedSeekbar;
    this.settingsSpeedValue = settingsSpeedValue;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added under root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an existing view through the fragment_settings layout id and casts
    // it to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
