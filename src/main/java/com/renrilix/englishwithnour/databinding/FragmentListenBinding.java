/*
 * Holds typed references to the views of the fragment_listen layout, so callers can reach each one
 * without a findViewById lookup. The abstract class declares one final field per view that has an
 * id. Its static inflate and bind factories pass the work to the ViewDataBinding base, which looks
 * up the concrete binding for R.layout.fragment_listen and returns it. Use inflate to build a new
 * view tree, or bind to wrap a tree that is already inflated. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). Each field is assigned once in the
 * constructor and never changes.
 */
package com.renrilix.englishwithnour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.ceryle.radiorealbutton.RadioRealButton;
import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.views.videoPlayer.DummyGifView;

@SuppressWarnings("unchecked")
public abstract class FragmentListenBinding extends ViewDataBinding {
  @NonNull
  public final RadioRealButton answer1Button;

  @NonNull
  public final RadioRealButton answer2Button;

  @NonNull
  public final RadioRealButtonGroup answersGroup;

  @NonNull
  public final Button checkListenButton;

  @NonNull
  public final ConstraintLayout correctAnswerLayout;

  @NonNull
  public final TextView correctAnswerTextListen;

  @NonNull
  public final DummyGifView festivalGif;

  @NonNull
  public final Guideline listenCenterGuide;

  @NonNull
  public final ImageButton listenCorrectAnswerButton;

  @NonNull
  public final ImageButton listenCorrectAnswerSlowButton;

  @NonNull
  public final ConstraintLayout listenViewContainer;

  @NonNull
  public final ConstraintLayout loadingListenViewContainer;

  @NonNull
  public final Button nextListenButton;

  @NonNull
  public final Button prevListenButton;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final DummyGifView resultGif;

  @NonNull
  public final TextView textLoading;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * listeners. The subclass passes 0, and the view arguments arrive in field order, already cast.
   */
  protected FragmentListenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioRealButton answer1Button, RadioRealButton answer2Button,
      RadioRealButtonGroup answersGroup, Button checkListenButton,
      ConstraintLayout correctAnswerLayout, TextView correctAnswerTextListen,
      DummyGifView festivalGif, Guideline listenCenterGuide, ImageButton listenCorrectAnswerButton,
      ImageButton listenCorrectAnswerSlowButton, ConstraintLayout listenViewContainer,
      ConstraintLayout loadingListenViewContainer, Button nextListenButton, Button prevListenButton,
      ProgressBar progressBar2, TextView questionText, DummyGifView resultGif,
      TextView textLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer1Button = answer1Button;
    this.answer2Button = answer2Button;
    this.answersGroup = answersGroup;
    this.checkListenButton = checkListenButton;
    this.correctAnswerLayout = correctAnswerLayout;
    this.correctAnswerTextListen = correctAnswerTextListen;
    this.festivalGif = festivalGif;
    this.listenCenterGuide = listenCenterGuide;
    this.listenCorrectAnswerButton = listenCorrectAnswerButton;
    this.listenCorrectAnswerSlowButton = listenCorrectAnswerSlowButton;
    this.listenViewContainer = listenViewContainer;
    this.loadingListenViewContainer = loadingListenViewContainer;
    this.nextListenButton = nextListenButton;
    this.prevListenButton = prevListenButton;
    this.progressBar2 = progressBar2;
    this.questionText = questionText;
    this.resultGif = resultGif;
    this.textLoading = textLoading;
  }

  /**
   * root supplies layout params for the inflated tree. When attachToRoot is true, the new view is
   * also added to root; when false, it stays detached and the caller must add it.
   */
  @NonNull
  public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_listen through DataBindingUtil and returns the
   * binding for the resulting root, typed through the generic argument.
   */
  @Deprecated
  @NonNull
  public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListenBinding>inflateInternal(inflater, R.layout.fragment_listen, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the root view gets no layout params from a container and is
   * returned unattached.
   */
  @NonNull
  public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the same detached result as the overload above,
    // but uses the caller's component.
    return ViewDataBinding.<FragmentListenBinding>inflateInternal(inflater, R.layout.fragment_listen, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_listen, because binding is resolved
   * against that layout id.
   */
  @NonNull
  public static FragmentListenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (FragmentListenBinding)bind(component, view, R.layout.fragment_listen);
  }
}
