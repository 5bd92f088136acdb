/*
 * Gives typed, non-null handles to the twenty-one views of the pron_view_2 layout, so callers can
 * reach the word label, speaker buttons, mic view, result texts, progress bar, GIF views and
 * guidelines without calling findViewById. The static inflate overloads build a new view tree from
 * R.layout.pron_view_2, and bind wraps a tree that already exists. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the overloads that take
 * one. The abstract class only stores the views passed to its constructor; a subclass finds them
 * in the tree and supplies them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.views.micView.MicViewGif;
import com.renrilix.englishwithnour.views.videoPlayer.DummyGifView;

import ir.alirezaiyan.progressbar.LevelProgressBar;

public abstract class PronView2Binding extends ViewDataBinding {
  @NonNull
  public final DummyGifView DummyGifView;

  @NonNull
  public final DummyGifView festivalGif;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final LevelProgressBar percentIndicator;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView pronViewCorrectionResult;

  @NonNull
  public final MicViewGif pronViewMicView;

  @NonNull
  public final Button pronViewNext;

  @NonNull
  public final Button pronViewPrev;

  @NonNull
  public final TextView pronViewResult;

  @NonNull
  public final TextView pronViewResultSecondry;

  @NonNull
  public final ImageButton pronViewSpeaker;

  @NonNull
  public final ImageButton pronViewSpeakerSlow;

  @NonNull
  public final TextView pronViewWord;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final DummyGifView resultGif;

  @NonNull
  public final TextView textHowToPron;

  @NonNull
  public final ConstraintLayout topResultContainer;

  /**
   * Takes each view already looked up by the subclass and keeps it in a final field that never
   * changes afterwards; _localFieldCount tells ViewDataBinding how many observable fields this
   * binding watches.
   */
  protected PronView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DummyGifView DummyGifView, DummyGifView festivalGif, Guideline guideline7,
      Guideline guideline8, Guideline guideline9, Guideline guidelineCenter,
      LevelProgressBar percentIndicator, TextView percentText, TextView pronViewCorrectionResult,
      MicViewGif pronViewMicView, Button pronViewNext, Button pronViewPrev,
      TextView pronViewResult, TextView pronViewResultSecondry, ImageButton pronViewSpeaker,
      ImageButton pronViewSpeakerSlow, TextView pronViewWord, ConstraintLayout resultContainer,
      DummyGifView resultGif, TextView textHowToPron, ConstraintLayout topResultContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DummyGifView = DummyGifView;
    this.festivalGif = festivalGif;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.guidelineCenter = guidelineCenter;
    this.percentIndicator = percentIndicator;
    this.percentText = percentText;
    this.pronViewCorrectionResult = pronViewCorrectionResult;
    this.pronViewMicView = pronViewMicView;
    this.pronViewNext = pronViewNext;
    this.pronViewPrev = pronViewPrev;
    this.pronViewResult = pronViewResult;
    this.pronViewResultSecondry = pronViewResultSecondry;
    this.pronViewSpeaker = pronViewSpeaker;
    this.pronViewSpeakerSlow = pronViewSpeakerSlow;
    this.pronViewWord = pronViewWord;
    this.resultContainer = resultContainer;
    this.resultGif = resultGif;
    this.textHowToPron = textHowToPron;
    this.topResultContainer = topResultContainer;
  }

  @NonNull
  public static PronView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app installed one through
    // DataBindingUtil.setDefaultComponent, so most calls pass null here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PronView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pron_view_2 and returns the binding tied to the new tree;
    // with attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<PronView2Binding>inflateInternal(inflater, R.layout.pron_view_2, root, attachToRoot, component);
  }

  @NonNull
  public static PronView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PronView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
    // any parent until the caller attaches the view.
    return ViewDataBinding.<PronView2Binding>inflateInternal(inflater, R.layout.pron_view_2, null, false, component);
  }

  @NonNull
  public static PronView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PronView2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on the view, or builds one; the layout id tells the
    // lookup which binding class to construct, which is why the cast to PronView2Binding holds.
    return (PronView2Binding)bind(component, view, R.layout.pron_view_2);
  }
}
