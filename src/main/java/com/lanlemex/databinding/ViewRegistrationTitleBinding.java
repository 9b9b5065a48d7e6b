/*
 * Declares the binding for the view_registration_title layout: a single text view held as a final
 * field and one template variable with an abstract setter. The inflate overloads create the layout
 * with ViewDataBinding.inflateInternal, and bind wraps an already-inflated view. The versions
 * without a component use DataBindingUtil's default.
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

public abstract class ViewRegistrationTitleBinding extends ViewDataBinding {
  @Bindable
  protected Template template;

  @NonNull
  public final GkTextView textView;

  /**
   * _localFieldCount is how many observable fields the base class tracks for this binding.
   */
  protected ViewRegistrationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static ViewRegistrationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRegistrationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewRegistrationTitleBinding>inflateInternal(inflater, R.layout.view_registration_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewRegistrationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRegistrationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<ViewRegistrationTitleBinding>inflateInternal(inflater, R.layout.view_registration_title, null, false, bindingComponent);
  }

  public static ViewRegistrationTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRegistrationTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view of view_registration_title.
    return (ViewRegistrationTitleBinding)bind(bindingComponent, view, R.layout.view_registration_title);
  }
}
