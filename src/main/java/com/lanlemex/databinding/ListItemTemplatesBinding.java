/*
 * Binds the two-label templates list item layout to a pair of Template values. firstLabel and
 * secondLabel are fixed at construction, while mFirstTemplate and mSecondTemplate change through
 * abstract setters that a concrete subclass implements. Every inflate and bind overload resolves
 * to R.layout.list_item_templates, and the short forms add DataBindingUtil's default component.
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

public abstract class ListItemTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView firstLabel;

  @NonNull
  public final GkTextView secondLabel;

  /**
   * The two templates are independent fields, so either can be null while the other holds a value,
   * and each has its own setter and getter.
   */
  @Bindable
  protected Template mFirstTemplate;

  @Bindable
  protected Template mSecondTemplate;

  protected ListItemTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView firstLabel, GkTextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Nullable
  public Template getFirstTemplate() {
    // Null until a value is assigned.
    return mFirstTemplate;
  }

  @Nullable
  public Template getSecondTemplate() {
    return mSecondTemplate;
  }

  @NonNull
  public static ListItemTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ListItemTemplatesBinding>inflateInternal(inflater, R.layout.list_item_templates, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached and without layout parameters
    // from any parent.
    return ViewDataBinding.<ListItemTemplatesBinding>inflateInternal(inflater, R.layout.list_item_templates, null, false, component);
  }

  public static ListItemTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTemplatesBinding)bind(component, view, R.layout.list_item_templates);
  }

  public abstract void setFirstTemplate(@Nullable Template firstTemplate);

  public abstract void setSecondTemplate(@Nullable Template secondTemplate);
}
