/*
 * Abstract binding for the activity_main layout that gives direct access to its two FrameLayouts,
 * container and overlay, and holds two bindable variables, an ItemModel and a Template. A caller
 * gets an instance from inflate, which builds the view tree from the layout, or from bind, which
 * wraps a view tree already built from it. A concrete subclass implements the setters, and the
 * getters here read back whatever those setters stored.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout overlay;

  /**
   * getItemType and getTemplate read these fields directly, so they return only what a subclass
   * setter has written here, or null before any set.
   */
  @Bindable
  protected ItemModel itemType;

  @Bindable
  protected Template template;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.overlay = overlay;
  }

  public abstract void setItemType(@Nullable ItemModel itemType);

  @Nullable
  public ItemModel getItemType() {
    return itemType;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view, which the caller must
    // place in a hierarchy, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_main, because the binding is
    // resolved for that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
