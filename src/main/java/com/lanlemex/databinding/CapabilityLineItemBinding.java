/*
 * Ties the capability line item layout to two text views and one Template value. Each static
 * inflate and bind method ends in a library call that inflates or attaches
 * R.layout.layout_capability_line_item and returns the binding. The short overloads only add
 * DataBindingUtil's default component. The Template sits in a bindable field whose setter is
 * abstract, so a concrete subclass decides how it reaches labelView and valueView.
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

public abstract class CapabilityLineItemBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView labelView;

  @NonNull
  public final GkTextView valueView;

  @Bindable
  protected Template mTemplate;

  /**
   * Takes the views already found in the inflated layout. The super call stores the root and
   * binding component before the two view fields are assigned, and both fields are final, so they
   * cannot be swapped later.
   */
  protected CapabilityLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView labelView, GkTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @Nullable
  public Template getTemplate() {
    // Returns the field as it stands, which is null until something assigns a Template.
    return mTemplate;
  }

  @NonNull
  public static CapabilityLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CapabilityLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CapabilityLineItemBinding>inflateInternal(inflater, R.layout.layout_capability_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static CapabilityLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CapabilityLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false here, so the returned view has no parent and the
    // caller must add it somewhere.
    return ViewDataBinding.<CapabilityLineItemBinding>inflateInternal(inflater, R.layout.layout_capability_line_item, null, false, component);
  }

  public static CapabilityLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapabilityLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CapabilityLineItemBinding)bind(component, view, R.layout.layout_capability_line_item);
  }

  public abstract void setTemplate(@Nullable Template template);
}
