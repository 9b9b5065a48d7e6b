/*
 * Binds R.layout.layout_divider as a typed object that exposes no views and only holds two
 * bindable values, a title and a callback. A subclass implements the abstract setters, and the
 * getters return the protected fields it fills. The inflate and bind overloads all pass the same
 * layout id to the binding framework. The forms without a component argument use DataBindingUtil's
 * default component.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public abstract class LayoutDividerBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;
  @Bindable
  protected com.lanlemex.view.common.callbacks.ItemModel mCallback;
  /**
   * Takes only the component, root and local field count, because this binding keeps no view
   * references.
   */
  protected LayoutDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Abstract: the subclass stores the title in mTitle, and getTitle returns null until then.
   */
  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }
  /**
   * getCallback returns the value this setter stored through the subclass, or null if none was
   * set.
   */
  public abstract void setCallback(@Nullable com.lanlemex.view.common.callbacks.ItemModel Callback);
  @Nullable
  public com.lanlemex.view.common.callbacks.ItemModel getCallback() {
    return mCallback;
  }
  @NonNull
  public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller attaches the
    // root.
    return inflate(inflater, null, false, bindingComponent);
  }
  @NonNull
  public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
      , boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which implementation is created, and the cast narrows it to
    // LayoutDividerBinding.
    return (LayoutDividerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_divider, root, attachToRoot, bindingComponent);
  }
  public static LayoutDividerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutDividerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from R.layout.layout_divider for the cast to hold.
    return (LayoutDividerBinding)bind(bindingComponent, view, R.layout.layout_divider);
  }
}
