/*
 * Gives typed, non-null handles to the seven views of the pron_view layout: the word label, a
 * speaker button, the next button, the result text, the mic view, and a dummy image player and a
 * dummy video player. The inflate overloads build a new tree from R.layout.pron_view, and bind
 * wraps an existing tree. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the ones that take one. A subclass locates the views and passes them to
 * the constructor, which only stores them.
 */
package com.renrilix.englishwithnour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.views.micView.MicViewGif;
import com.renrilix.englishwithnour.views.videoPlayer.DummyImageView;
import com.renrilix.englishwithnour.views.videoPlayer.DummyVideoView;

public abstract class PronViewBinding extends ViewDataBinding {
  @NonNull
  public final DummyImageView pronViewDummyImgPlayer;

  @NonNull
  public final DummyVideoView pronViewDummyPlayer;

  @NonNull
  public final MicViewGif pronViewMicView;

  @NonNull
  public final Button pronViewNext;

  @NonNull
  public final TextView pronViewResult;

  @NonNull
  public final ImageButton pronViewSpeaker;

  @NonNull
  public final TextView pronViewWord;

  /**
   * Stores each view that the subclass looked up; _localFieldCount sizes ViewDataBinding's table
   * of watched observable fields.
   */
  protected PronViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DummyImageView pronViewDummyImgPlayer, DummyVideoView pronViewDummyPlayer,
      MicViewGif pronViewMicView, Button pronViewNext, TextView pronViewResult,
      ImageButton pronViewSpeaker, TextView pronViewWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pronViewDummyImgPlayer = pronViewDummyImgPlayer;
    this.pronViewDummyPlayer = pronViewDummyPlayer;
    this.pronViewMicView = pronViewMicView;
    this.pronViewNext = pronViewNext;
    this.pronViewResult = pronViewResult;
    this.pronViewSpeaker = pronViewSpeaker;
    this.pronViewWord = pronViewWord;
  }

  @NonNull
  public static PronViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PronViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pron_view; when attachToRoot is false, root only supplies layout params
    // and the caller must add the returned root view.
    return ViewDataBinding.<PronViewBinding>inflateInternal(inflater, R.layout.pron_view, root, attachToRoot, component);
  }

  @NonNull
  public static PronViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PronViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout_ attributes are not resolved until the caller attaches
    // the view.
    return ViewDataBinding.<PronViewBinding>inflateInternal(inflater, R.layout.pron_view, null, false, component);
  }

  @NonNull
  public static PronViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PronViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already tagged on the view or builds one; the pron_view layout id picks the
    // binding class, so the cast holds.
    return (PronViewBinding)bind(component, view, R.layout.pron_view);
  }
}
