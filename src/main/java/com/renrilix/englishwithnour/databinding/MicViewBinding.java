/*
 * Gives typed access to the three views of the mic_view layout that carry ids: one text view and
 * two ripple backgrounds. It also offers static entry points that either inflate that layout or
 * bind a view already inflated from it. Each inflate or bind overload without a component forwards
 * to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). ViewDataBinding then
 * builds the concrete binding. Subclasses supply the looked-up views through the protected
 * constructor.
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
 * Holds the views of the mic_view layout that have ids.
 */
public abstract class MicViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView micMassage;

  @NonNull
  public final com.skyfishjy.library.RippleBackground micOffImageRippleBg;

  @NonNull
  public final com.skyfishjy.library.RippleBackground micOnImageRippleBg;

  /**
   * Subclasses pass the views they found. The local field count goes straight to ViewDataBinding,
   * and each view is stored exactly as given.
   */
  protected MicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView micMassage,
      com.skyfishjy.library.RippleBackground micOffImageRippleBg,
      com.skyfishjy.library.RippleBackground micOnImageRippleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.micMassage = micMassage;
    this.micOffImageRippleBg = micOffImageRippleBg;
    this.micOnImageRippleBg = micOnImageRippleBg;
  }

  @NonNull
  public static MicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MicViewBinding>inflateInternal(inflater, R.layout.mic_view, root, attachToRoot, component);
  }

  @NonNull
  public static MicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent at all, the root view gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MicViewBinding>inflateInternal(inflater, R.layout.mic_view, null, false, component);
  }

  public static MicViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MicViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from mic_view. The layout id tells ViewDataBinding which
    // binding to build for it.
    return (MicViewBinding)bind(component, view, R.layout.mic_view);
  }
}
