/*
 * Holds typed view references and two bindable inputs, a StoreItem and a Template, for the
 * list_item_stores layout, and leaves the setters abstract for a concrete subclass that writes the
 * values into the views. The static inflate overloads create a binding by inflating that layout,
 * and bindView wraps a view already inflated from it. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.stores.model.StoreItem;

public abstract class ListItemStoresBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GkTextView subtitleText;

  @NonNull
  public final GkTextView valueText;

  @Bindable
  protected StoreItem store;

  @Bindable
  protected Template template;

  /**
   * The superclass receives the local field count, which sizes its tracking of observed objects;
   * the view references are final and set only here.
   */
  protected ListItemStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView titleText, ConstraintLayout contentLayout, GkTextView subtitleText,
      GkTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public abstract void setTemplate(@Nullable Template template);

  public abstract void setStore(@Nullable StoreItem store);

  @Nullable
  public StoreItem getStore() {
    return store;
  }

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static ListItemStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is false, the parent only supplies layout
    // parameters and the caller adds the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemStoresBinding>inflateInternal(inflater, R.layout.list_item_stores, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must put the returned root view
    // into a container itself.
    return ViewDataBinding.<ListItemStoresBinding>inflateInternal(inflater, R.layout.list_item_stores, null, false, bindingComponent);
  }

  public static ListItemStoresBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStoresBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemStoresBinding>bind(bindingComponent, view, R.layout.list_item_stores);
  }
}
