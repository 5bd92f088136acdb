/*
 * Holds typed references to the views of the fragment_new_conversation layout. Each view with an
 * id gets one final field, set once in the constructor. The static factories delegate to
 * ViewDataBinding, which resolves the concrete binding for R.layout.fragment_new_conversation.
 * inflate builds a new tree and bind wraps one that is already inflated. Overloads that omit the
 * component fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.renrilix.englishwithnour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.views.micView.MicViewGif;

@SuppressWarnings("unchecked")
public abstract class FragmentNewConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainerConversationFragment;

  @NonNull
  public final TextView conversationFragmentTitle;

  @NonNull
  public final ConstraintLayout loadingContainerConversationFragment;

  @NonNull
  public final TextView messageFromLayout;

  @NonNull
  public final TextView messageMeLayout;

  @NonNull
  public final MicViewGif micViewConversationFragment;

  @NonNull
  public final Button nextListenButton;

  @NonNull
  public final Button prevListenButton;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView resultTextConversationFragment;

  @NonNull
  public final TextView textLoading;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The view arguments
   * must match the field order below, because each one is assigned positionally.
   */
  protected FragmentNewConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentContainerConversationFragment,
      TextView conversationFragmentTitle, ConstraintLayout loadingContainerConversationFragment,
      TextView messageFromLayout, TextView messageMeLayout, MicViewGif micViewConversationFragment,
      Button nextListenButton, Button prevListenButton, ProgressBar progressBar2,
      TextView resultTextConversationFragment, TextView textLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainerConversationFragment = contentContainerConversationFragment;
    this.conversationFragmentTitle = conversationFragmentTitle;
    this.loadingContainerConversationFragment = loadingContainerConversationFragment;
    this.messageFromLayout = messageFromLayout;
    this.messageMeLayout = messageMeLayout;
    this.micViewConversationFragment = micViewConversationFragment;
    this.nextListenButton = nextListenButton;
    this.prevListenButton = prevListenButton;
    this.progressBar2 = progressBar2;
    this.resultTextConversationFragment = resultTextConversationFragment;
    this.textLoading = textLoading;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Either way, root supplies its
   * layout params.
   */
  @NonNull
  public static FragmentNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload uses the caller's component, which the base class hands to inflation for custom
   * binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root,
    // cast to this type.
    return ViewDataBinding.<FragmentNewConversationBinding>inflateInternal(inflater, R.layout.fragment_new_conversation, root, attachToRoot, component);
  }

  /**
   * This overload has no container, so the returned root has no layout params from a parent and is
   * not attached.
   */
  @NonNull
  public static FragmentNewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes the inflated root independent of any parent.
    return ViewDataBinding.<FragmentNewConversationBinding>inflateInternal(inflater, R.layout.fragment_new_conversation, null, false, component);
  }

  /**
   * view must be the root of a tree that was inflated from fragment_new_conversation.
   */
  @NonNull
  public static FragmentNewConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the layout id and narrows the general ViewDataBinding result to
    // this type.
    return (FragmentNewConversationBinding)bind(component, view, R.layout.fragment_new_conversation);
  }
}
