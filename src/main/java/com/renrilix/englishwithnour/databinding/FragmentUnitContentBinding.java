/*
 * Holds the four lesson Buttons of the fragment_unit_content layout, plus the static ways to
 * obtain the binding. Every inflate overload reaches inflateInternal with
 * R.layout.fragment_unit_content, and both bind overloads reach ViewDataBinding.bind with the same
 * id. The overloads that lack a component fill in DataBindingUtil.getDefaultComponent(). The
 * subclass finds the buttons and passes them to the protected constructor, which stores each one
 * once.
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
 * Holds the views of the fragment_unit_content layout that have ids.
 */
public abstract class FragmentUnitContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button fgLessonConversation;

  @NonNull
  public final android.widget.Button fgLessonGrammar;

  @NonNull
  public final android.widget.Button fgLessonPronunciation;

  @NonNull
  public final android.widget.Button fgLessonVocab;

  /**
   * Arguments follow field order: conversation, grammar, pronunciation, vocab. This differs from
   * the slot order in FragmentUnitContentBindingImpl, so callers must match buttons by name, not
   * by slot.
   */
  protected FragmentUnitContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button fgLessonConversation,
      android.widget.Button fgLessonGrammar,
      android.widget.Button fgLessonPronunciation,
      android.widget.Button fgLessonVocab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgLessonConversation = fgLessonConversation;
    this.fgLessonGrammar = fgLessonGrammar;
    this.fgLessonPronunciation = fgLessonPronunciation;
    this.fgLessonVocab = fgLessonVocab;
  }

  @NonNull
  public static FragmentUnitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, and the binding is still
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnitContentBinding>inflateInternal(inflater, R.layout.fragment_unit_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnitContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnitContentBinding>inflateInternal(inflater, R.layout.fragment_unit_content, null, false, component);
  }

  public static FragmentUnitContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id steering the library to build this binding type.
    return (FragmentUnitContentBinding)bind(component, view, R.layout.fragment_unit_content);
  }
}
