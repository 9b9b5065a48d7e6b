/*
 * Binds the layout_shop_opening_times layout, referencing a Guideline, an icon, a text view and a
 * ProgressBar, and holds three bindable variables: a SpannableString, a boxed Integer progress
 * value and a Template. Callers inflate or bind the layout and then set those variables through
 * abstract setters implemented by a subclass, while the getters return the stored fields.
 * Default-component overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take a component.
 */
package com.lanlemex.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;

public abstract class LayoutShopOpeningTimesBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline draws nothing; it only serves as a positioning anchor for other
   * views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final GkTextView timesText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * SpannableString rather than String, so any spans attached to the text stay with it.
   */
  @Bindable
  protected SpannableString spannableText;

  /**
   * Boxed Integer, so it is null until the setter runs; a caller unboxing getProgressValue must
   * check for null first.
   */
  @Bindable
  protected Integer progressValue;

  @Bindable
  protected Template template;

  /**
   * Four views arrive by position in the same order as the fields are declared, and each is stored
   * once for the binding's lifetime.
   */
  protected LayoutShopOpeningTimesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView icon, GkTextView timesText,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.icon = icon;
    this.timesText = timesText;
    this.progressBar = progressBar;
  }

  public abstract void setSpannableText(@Nullable SpannableString spannableText);

  @Nullable
  public SpannableString getSpannableText() {
    return spannableText;
  }

  /**
   * Null is accepted and replaces the stored value, so getProgressValue can return null again
   * after a value was set.
   */
  public abstract void setProgressValue(@Nullable Integer progressValue);

  @Nullable
  public Integer getProgressValue() {
    return progressValue;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static LayoutShopOpeningTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutShopOpeningTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<LayoutShopOpeningTimesBinding>inflateInternal(inflater, R.layout.layout_shop_opening_times, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShopOpeningTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutShopOpeningTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back detached.
    return ViewDataBinding.<LayoutShopOpeningTimesBinding>inflateInternal(inflater, R.layout.layout_shop_opening_times, null, false, component);
  }

  public static LayoutShopOpeningTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutShopOpeningTimesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from layout_shop_opening_times; the result is cast to this type.
    return (LayoutShopOpeningTimesBinding)bind(component, view, R.layout.layout_shop_opening_times);
  }
}
