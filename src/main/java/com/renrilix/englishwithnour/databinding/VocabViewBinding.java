/*
 * Gives typed access to the vocab_view layout's seven id-bearing views. They are a text view for
 * each of wordEn, wordAr and sentence, an image view, next and previous buttons, and a speaker
 * image button. Static methods inflate that layout or bind an already inflated view. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and call the deprecated ones,
 * which hand off to ViewDataBinding with R.layout.vocab_view. Views are stored only through the
 * protected constructor.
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
 * Holds the views of the vocab_view layout that have ids.
 */
public abstract class VocabViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView dummyImageView;

  /**
   * A plain Button, unlike speaker, which is an ImageButton.
   */
  @NonNull
  public final android.widget.Button next;

  @NonNull
  public final android.widget.Button previous;

  @NonNull
  public final android.widget.TextView sentence;

  @NonNull
  public final android.widget.ImageButton speaker;

  @NonNull
  public final android.widget.TextView wordAr;

  @NonNull
  public final android.widget.TextView wordEn;

  /**
   * Parameters follow alphabetical field order. next and previous share the Button type, and
   * sentence, wordAr and wordEn share TextView, so a swap among them would still compile but wire
   * the wrong view.
   */
  protected VocabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView dummyImageView,
      android.widget.Button next,
      android.widget.Button previous,
      android.widget.TextView sentence,
      android.widget.ImageButton speaker,
      android.widget.TextView wordAr,
      android.widget.TextView wordEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyImageView = dummyImageView;
    this.next = next;
    this.previous = previous;
    this.sentence = sentence;
    this.speaker = speaker;
    this.wordAr = wordAr;
    this.wordEn = wordEn;
  }

  @NonNull
  public static VocabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the tree detached and uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VocabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VocabViewBinding>inflateInternal(inflater, R.layout.vocab_view, root, attachToRoot, component);
  }

  @NonNull
  public static VocabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VocabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters apply and nothing is attached.
    return ViewDataBinding.<VocabViewBinding>inflateInternal(inflater, R.layout.vocab_view, null, false, component);
  }

  public static VocabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VocabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from vocab_view, whose layout id selects the binding.
    return (VocabViewBinding)bind(component, view, R.layout.vocab_view);
  }
}
