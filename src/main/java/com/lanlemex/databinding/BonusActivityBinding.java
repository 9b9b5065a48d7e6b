/*
 * Exposes the views and bindable values of the activity_bonus layout: two FrameLayout containers
 * captured at construction, plus a Template and an ItemModel that the layout reads. The setters
 * are abstract, so a concrete subclass stores each value and refreshes the views, while the
 * getters here only return the stored field. Each inflate and bind overload resolves to
 * ViewDataBinding with R.layout.activity_bonus and fills in DataBindingUtil's default component
 * when the caller gives none.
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

public abstract class BonusActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @Bindable
  protected Template template;

  @Bindable
  protected ItemModel item;

  /**
   * Takes both containers already located in the inflated layout; _localFieldCount passes to the
   * superclass unchanged.
   */
  protected BonusActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftContainer, FrameLayout rightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  public abstract void setItem(@Nullable ItemModel item);

  @Nullable
  public ItemModel getItem() {
    return item;
  }

  @NonNull
  public static BonusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BonusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BonusActivityBinding>inflateInternal(inflater, R.layout.activity_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static BonusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BonusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned layout is not attached anywhere.
    return ViewDataBinding.<BonusActivityBinding>inflateInternal(inflater, R.layout.activity_bonus, null, false, component);
  }

  public static BonusActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_bonus instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BonusActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<BonusActivityBinding>bind(component, view, R.layout.activity_bonus);
  }
}
