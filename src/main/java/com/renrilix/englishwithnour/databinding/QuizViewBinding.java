/*
 * Gives typed, non-null handles to the seven views of the quiz_view layout: the question sentence,
 * a speaker button, next and skip buttons, and three answer views for choose, correct-complete and
 * true-or-false questions. The inflate overloads build a new tree from R.layout.quiz_view, and
 * bind wraps an existing one. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. The constructor only stores the views that a subclass
 * finds.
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
import com.renrilix.englishwithnour.views.quizView.ChooseView;
import com.renrilix.englishwithnour.views.quizView.CorrectCompleteView;
import com.renrilix.englishwithnour.views.quizView.TrueOrFalseView;

public abstract class QuizViewBinding extends ViewDataBinding {
  @NonNull
  public final ChooseView chooseView;

  @NonNull
  public final CorrectCompleteView correctCompleteView;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView questionSentence;

  @NonNull
  public final TrueOrFalseView qvTrueOrFalseView;

  @NonNull
  public final Button skip;

  @NonNull
  public final ImageButton speakerButton;

  /**
   * Keeps each looked-up view in a final field; _localFieldCount tells ViewDataBinding how many
   * observable fields to watch.
   */
  protected QuizViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChooseView chooseView, CorrectCompleteView correctCompleteView, Button next,
      TextView questionSentence, TrueOrFalseView qvTrueOrFalseView, Button skip,
      ImageButton speakerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseView = chooseView;
    this.correctCompleteView = correctCompleteView;
    this.next = next;
    this.questionSentence = questionSentence;
    this.qvTrueOrFalseView = qvTrueOrFalseView;
    this.skip = skip;
    this.speakerButton = speakerButton;
  }

  @NonNull
  public static QuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.quiz_view; with attachToRoot false, root lends only layout params and the
    // caller adds the returned view.
    return ViewDataBinding.<QuizViewBinding>inflateInternal(inflater, R.layout.quiz_view, root, attachToRoot, component);
  }

  @NonNull
  public static QuizViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout_ attributes wait until the caller attaches the
    // view.
    return ViewDataBinding.<QuizViewBinding>inflateInternal(inflater, R.layout.quiz_view, null, false, component);
  }

  @NonNull
  public static QuizViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on the view or creates one; the quiz_view layout id
    // selects the class, which keeps the cast valid.
    return (QuizViewBinding)bind(component, view, R.layout.quiz_view);
  }
}
