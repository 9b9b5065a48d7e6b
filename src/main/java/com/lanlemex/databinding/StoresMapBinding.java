/*
 * Gives typed access to R.layout.fragment_stores_map, whose only held views are two included
 * layouts, a toolbar and a map container, each kept as its own binding. Two bindable variables, a
 * template and a visibility flag, are written by a subclass's abstract setters and read back by
 * the getters. inflate builds the view tree and bind wraps one already inflated; the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class StoresMapBinding extends ViewDataBinding {
  @NonNull
  public final SingleLayerContentMenuBinding toolbar;

  @NonNull
  public final SingleLayerClickBackgroundBinding mapBinding;

  @Bindable
  protected Template mTemplate;

  @Bindable
  protected Boolean mVisible;

  protected StoresMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleLayerContentMenuBinding toolbar, SingleLayerClickBackgroundBinding mapBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Both child bindings are linked to this one so their rebind requests are routed through this
    // binding; each link uses the field just assigned.
    setContainedBinding(this.toolbar);;
    this.mapBinding = mapBinding;
    setContainedBinding(this.mapBinding);;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    // Null until setVisible runs, so a caller must not unbox it before then.
    return mVisible;
  }

  @NonNull
  public static StoresMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoresMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and attachToRoot also adds the inflated view to root.
    return ViewDataBinding.<StoresMapBinding>inflateInternal(inflater, R.layout.fragment_stores_map, root, attachToRoot, component);
  }

  @NonNull
  public static StoresMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoresMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoresMapBinding>inflateInternal(inflater, R.layout.fragment_stores_map, null, false, component);
  }

  public static StoresMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoresMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoresMapBinding)bind(component, view, R.layout.fragment_stores_map);
  }
}
