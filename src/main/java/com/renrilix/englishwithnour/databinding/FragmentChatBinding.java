/*
 * Declares the binding type for the chat fragment layout. It exposes a placeholder view, a chat
 * view and a skip button as final fields, set once by the subclass constructor. Instances come
 * either from inflating R.layout.fragment_chat through the inflate overloads or from wrapping an
 * existing tree with bind.
 */
package com.renrilix.englishwithnour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.views.chatView.ChatView;
import com.renrilix.englishwithnour.views.placeHolderView.PlaceHolderView;

public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type. Java tells them apart by context, so PlaceHolderView
   * in a type position still refers to the class.
   */
  @NonNull
  public final PlaceHolderView PlaceHolderView;

  @NonNull
  public final ChatView fgChatChatView;

  @NonNull
  public final Button skipChat;

  /**
   * The subclass passes views in this parameter order, which differs from their slot order.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlaceHolderView PlaceHolderView, ChatView fgChatChatView, Button skipChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PlaceHolderView = PlaceHolderView;
    this.fgChatChatView = fgChatChatView;
    this.skipChat = skipChat;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new tree to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.fragment_chat to this type.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
