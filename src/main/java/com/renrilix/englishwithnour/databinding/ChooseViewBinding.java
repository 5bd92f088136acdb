/*
 * Exposes the twenty id-bearing views of choose_view as final fields: four answer slots of five
 * views each. Each slot has a FrameLayout container, an ImageView and a TextView for the answer
 * itself, and two ImageViews for its result. The inflate and bind entry points route to the data
 * binding base class with the choose_view layout id. Overloads without a component argument pass
 * the default binding component to the ones that take it.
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
 * Holds the views of the choose_view layout that have ids.
 */
public abstract class ChooseViewBinding extends ViewDataBinding {
  /**
   * Fields run answer by answer as image, result image, result text and text, with the four
   * containers after all of them; the constructor takes them in the same order.
   */
  @NonNull
  public final android.widget.ImageView answer1Image;

  @NonNull
  public final android.widget.ImageView answer1ResultImage;

  /**
   * Typed as an ImageView despite its name, like the other answerNResultText fields, so it can
   * show a drawable but has no setText.
   */
  @NonNull
  public final android.widget.ImageView answer1ResultText;

  @NonNull
  public final android.widget.TextView answer1Text;

  @NonNull
  public final android.widget.ImageView answer2Image;

  @NonNull
  public final android.widget.ImageView answer2ResultImage;

  @NonNull
  public final android.widget.ImageView answer2ResultText;

  @NonNull
  public final android.widget.TextView answer2Text;

  @NonNull
  public final android.widget.ImageView answer3Image;

  @NonNull
  public final android.widget.ImageView answer3ResultImage;

  @NonNull
  public final android.widget.ImageView answer3ResultText;

  @NonNull
  public final android.widget.TextView answer3Text;

  @NonNull
  public final android.widget.ImageView answer4Image;

  @NonNull
  public final android.widget.ImageView answer4ResultImage;

  @NonNull
  public final android.widget.ImageView answer4ResultText;

  @NonNull
  public final android.widget.TextView answer4Text;

  /**
   * In the mapped array, answer N's container sits at slot 5N minus 4, so answer 3's is slot 11,
   * directly ahead of that answer's other four views.
   */
  @NonNull
  public final android.widget.FrameLayout chooseViewAnswer1Container;

  @NonNull
  public final android.widget.FrameLayout chooseViewAnswer2Container;

  @NonNull
  public final android.widget.FrameLayout chooseViewAnswer3Container;

  @NonNull
  public final android.widget.FrameLayout chooseViewAnswer4Container;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; ChooseViewBindingImpl
   * passes 0.
   */
  protected ChooseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView answer1Image,
      android.widget.ImageView answer1ResultImage,
      android.widget.ImageView answer1ResultText,
      android.widget.TextView answer1Text,
      android.widget.ImageView answer2Image,
      android.widget.ImageView answer2ResultImage,
      android.widget.ImageView answer2ResultText,
      android.widget.TextView answer2Text,
      android.widget.ImageView answer3Image,
      android.widget.ImageView answer3ResultImage,
      android.widget.ImageView answer3ResultText,
      android.widget.TextView answer3Text,
      android.widget.ImageView answer4Image,
      android.widget.ImageView answer4ResultImage,
      android.widget.ImageView answer4ResultText,
      android.widget.TextView answer4Text,
      android.widget.FrameLayout chooseViewAnswer1Container,
      android.widget.FrameLayout chooseViewAnswer2Container,
      android.widget.FrameLayout chooseViewAnswer3Container,
      android.widget.FrameLayout chooseViewAnswer4Container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer1Image = answer1Image;
    this.answer1ResultImage = answer1ResultImage;
    this.answer1ResultText = answer1ResultText;
    this.answer1Text = answer1Text;
    this.answer2Image = answer2Image;
    this.answer2ResultImage = answer2ResultImage;
    this.answer2ResultText = answer2ResultText;
    this.answer2Text = answer2Text;
    this.answer3Image = answer3Image;
    this.answer3ResultImage = answer3ResultImage;
    this.answer3ResultText = answer3ResultText;
    this.answer3Text = answer3Text;
    this.answer4Image = answer4Image;
    this.answer4ResultImage = answer4ResultImage;
    this.answer4ResultText = answer4ResultText;
    this.answer4Text = answer4Text;
    this.chooseViewAnswer1Container = chooseViewAnswer1Container;
    this.chooseViewAnswer2Container = chooseViewAnswer2Container;
    this.chooseViewAnswer3Container = chooseViewAnswer3Container;
    this.chooseViewAnswer4Container = chooseViewAnswer4Container;
  }

  @NonNull
  public static ChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here or in the parentless variant below, each with the
    // choose_view layout id.
    return ViewDataBinding.<ChooseViewBinding>inflateInternal(inflater, R.layout.choose_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent supplies layout params and the
    // view stays detached until the caller adds it.
    return ViewDataBinding.<ChooseViewBinding>inflateInternal(inflater, R.layout.choose_view, null, false, component);
  }

  /**
   * Uses the default binding component.
   */
  public static ChooseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type, so the view must come from choose_view.
    return (ChooseViewBinding)bind(component, view, R.layout.choose_view);
  }
}
