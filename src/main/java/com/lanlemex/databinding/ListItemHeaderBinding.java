/*
 * Gives typed access to the header text view of R.layout.list_item_header and holds no bindable
 * values, so callers set the text on headerText directly. Each inflate overload funnels into
 * inflateInternal with that layout, and bind wraps a view that already holds it.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.view.components.GkTextView;

public abstract class ListItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView headerText;

  protected ListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    // headerText is final, so it points at the same view for the life of the binding.
    this.headerText = headerText;
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so most callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header, null, false, component);
  }

  public static ListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can build the binding for this view, and the cast
    // narrows the library's general ViewDataBinding result to this type.
    return (ListItemHeaderBinding)bind(component, view, R.layout.list_item_header);
  }
}
