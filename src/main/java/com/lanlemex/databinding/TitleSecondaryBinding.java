/*
 * Exposes the layout_title_secondary layout: one GkTextView for the title plus bindable Template
 * and title string values. The getters return stored fields that are null until set, and the
 * setters are abstract and left to a subclass. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.layout_title_secondary, using DataBindingUtil's default component
 * when none is supplied.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;

public abstract class TitleSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView titleView;

  @Bindable
  protected Template template;

  @Bindable
  protected String title;

  /**
   * titleView arrives already located in the inflated layout; _localFieldCount goes to the
   * superclass unchanged.
   */
  protected TitleSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static TitleSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleSecondaryBinding>inflateInternal(inflater, R.layout.layout_title_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static TitleSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the inflated title has no parent.
    return ViewDataBinding.<TitleSecondaryBinding>inflateInternal(inflater, R.layout.layout_title_secondary, null, false, component);
  }

  public static TitleSecondaryBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<TitleSecondaryBinding>bind(component, view, R.layout.layout_title_secondary);
  }
}
