/*
 * Declares the view holder for the login button layout: three text views plus a bindable Template,
 * with setTemplate left to a concrete subclass. Every static inflate and bind entry point ends in
 * inflateInternal or the base bind with layout view_login_button, and the shorter overloads fill
 * in DataBindingUtil's default component. The first two text views can also be reached under a
 * second pair of names.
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

public abstract class LoginButtonBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView labelView;

  @NonNull
  public final GkTextView valueView;

  @NonNull
  public final GkTextView hintView;

  /**
   * LoginFragment's names for labelView (the login button) and valueView (the registration button).
   */
  @NonNull
  public final GkTextView loginButton;

  @NonNull
  public final GkTextView registerButton;

  @Bindable
  protected Template template;

  protected LoginButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView labelView, GkTextView valueView, GkTextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.valueView = valueView;
    this.hintView = hintView;
    // The aliases hold the same instances passed as labelView and valueView, so a listener or
    // style set through either name affects the same view.
    this.loginButton = labelView;
    this.registerButton = valueView;
  }

  /**
   * getTemplate only returns the protected field, so it shows whatever the implementation stores
   * there.
   */
  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static LoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag is handed on as given: true adds the inflated view to root, false only
    // uses root for layout params.
    return ViewDataBinding.<LoginButtonBinding>inflateInternal(inflater, R.layout.view_login_button, root, attachToRoot, component);
  }

  @NonNull
  public static LoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<LoginButtonBinding>inflateInternal(inflater, R.layout.view_login_button, null, false, component);
  }

  public static LoginButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_login_button for the cast to this type to hold.
    return (LoginButtonBinding)bind(component, view, R.layout.view_login_button);
  }
}
